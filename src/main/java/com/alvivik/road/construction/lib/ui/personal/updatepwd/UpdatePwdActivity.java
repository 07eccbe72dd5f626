package com.alvivik.road.construction.lib.ui.personal.updatepwd;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;

import java.util.List;

// TODO(personal)
public class UpdatePwdActivity extends BaseRoadConstructionActivity {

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
}
