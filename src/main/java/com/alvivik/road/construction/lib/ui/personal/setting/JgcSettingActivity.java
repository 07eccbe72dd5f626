/*
 * Structure-layer settings list built on SettingListActivity. It is scoped to the current project
 * and filtered by bname, and each row shows jgc, cltype and bhzname. A row click opens
 * EditJgcSettingActivity for that row.
 */
package com.alvivik.road.construction.lib.ui.personal.setting;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class JgcSettingActivity extends SettingListActivity {

    SuperRecyclerView superRecyclerView;
    LinearLayout linearLayout;
    TextView title;
    DrawerLayout drawerLayout;
    View layoutRightFilter;
    FormActionLayout formBname;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_jgc_setting;
    }

    @Override
    public void init() {
        query.put("projectId", homeLogic.getSProject().getId());
        filters.put("bname", formBname);
        // The query and the filter must be set before this call, because setup requests options
        // straight away.
        setup("jgcSettings", "结构层设置", EditJgcSettingActivity.class, superRecyclerView, linearLayout, drawerLayout, layoutRightFilter, "jgc", "cltype", "bhzname");
    }
}
