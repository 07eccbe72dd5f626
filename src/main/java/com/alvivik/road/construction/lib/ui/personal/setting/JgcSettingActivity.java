package com.alvivik.road.construction.lib.ui.personal.setting;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

// TODO(personal)
public class JgcSettingActivity extends BaseRoadConstructionActivity {

    SuperRecyclerView superRecyclerView;
    LinearLayout linearLayout;
    TextView title;
    DrawerLayout drawerLayout;
    View layoutRightFilter;
    FormActionLayout formBname;

    @Override
    public int getLayoutID() {
        // TODO(personal)
        return 0;
    }

    @Override
    public void init() {
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void afterReloginAction(List<Integer> reloginRequestCodes) {
    }

    public void onClick(View v) {
    }
}
