package com.alvivik.road.construction.lib.ui.personal;

import android.view.View;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;

import java.util.List;

// TODO(personal)
public class ProjectManagerActivity extends BaseRoadConstructionActivity {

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
