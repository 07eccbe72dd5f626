/*
 * Settings list screen for WeChat warning subscriptions. It puts its three filter form fields into
 * the inherited filters map under "mode", "projectName" and "bname". It then hands the list key,
 * the title, its views and the field names to the inherited setup call, which drives the rest of
 * the screen.
 */
package com.alvivik.road.construction.lib.ui.personal.setting;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class YjActivity extends SettingListActivity {

    SuperRecyclerView superRecyclerView;
    DrawerLayout drawerLayout;
    View viewRight;
    LinearLayout layoutTitle;
    FormActionLayout formMode;
    FormActionLayout formPro;
    FormActionLayout formBname;
    Button buttonSure;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_yj;
    }

    @Override
    public void init() {
        // The filters map must be filled before setup runs, since setup is the last step of init.
        filters.put("mode", formMode);
        filters.put("projectName", formPro);
        filters.put("bname", formBname);
        setup("wxSubscriptions", "微信预警订阅", null, superRecyclerView, layoutTitle, drawerLayout, viewRight, "mode", "warnType", "bname");
    }
}
