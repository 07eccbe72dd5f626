package com.alvivik.road.construction.lib.ui.home.clockin;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;

import java.util.List;

// TODO(plan)
public class FontConstrClockActivity extends BaseRoadConstructionActivity {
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
