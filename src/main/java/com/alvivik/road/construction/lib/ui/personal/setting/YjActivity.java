package com.alvivik.road.construction.lib.ui.personal.setting;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

// TODO(personal)
public class YjActivity extends BaseRoadConstructionActivity {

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
