package com.alvivik.road.construction.lib.ui.warning;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

// TODO(warning)
public class WarningInfoActivity extends BaseRoadConstructionActivity {
    SuperRecyclerView superRecyclerView;
    DrawerLayout drawerLayout;
    View viewRight;
    FormActionLayout formDateLayout;
    FormActionLayout formBname;
    FormActionLayout formGys;
    FormActionLayout formTransport;
    FormActionLayout formCarid;
    FormActionLayout formJgc;
    FormActionLayout formCltype;
    FormActionLayout formYjType;
    FormActionLayout formHllType;
    FormActionLayout formType;
    LinearLayout linSelectItem;

    @Override
    public int getLayoutID() {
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
