package com.alvivik.road.construction.lib.ui.home.asphalt.mixing;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.LastProduceStationBean;

import java.util.List;

// TODO(analysis)
public class MixtureMixingActivity extends BaseRoadConstructionActivity {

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

    public LastProduceStationBean getLastProduceStationBean() {
        return null;
    }
}
