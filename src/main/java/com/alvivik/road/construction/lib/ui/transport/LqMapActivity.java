package com.alvivik.road.construction.lib.ui.transport;

import android.view.View;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.amap.api.maps.MapView;

import java.util.List;

// TODO(transport)
public class LqMapActivity extends BaseRoadConstructionActivity {
    MapView mapView;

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
