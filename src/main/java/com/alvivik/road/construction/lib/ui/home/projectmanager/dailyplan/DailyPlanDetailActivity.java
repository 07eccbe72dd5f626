package com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;

import java.util.List;

// TODO(plan)
public class DailyPlanDetailActivity extends BaseRoadConstructionActivity {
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
}
