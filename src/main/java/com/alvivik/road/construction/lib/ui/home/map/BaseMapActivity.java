package com.alvivik.road.construction.lib.ui.home.map;

import android.view.View;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.transport.MyItem;
import com.alvivik.road.construction.lib.ui.transport.clusterutil.clustering.ClusterManager;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

// TODO(map)
public abstract class BaseMapActivity extends BaseRoadConstructionActivity {
    protected AMap aMap;
    protected ClusterManager<MyItem> mClusterManager;

    @Override
    public int getLayoutID() {
        return 0;
    }

    @Override
    public void init() {
    }

    protected void updateMap(LatLng latLng, int zoom) {
    }

    protected void handleClickCluster() {
    }

    public View getInfoWindow(Marker marker) {
        return null;
    }

    protected abstract void onMapLoadCallBack();
}
