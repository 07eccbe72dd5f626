/*
 * Base class for map screens built on an AMap MapView. init creates the map from the saved state
 * and installs the activity as the info-window adapter. It also creates a ClusterManager, which
 * sends cluster clicks to handleClickCluster and takes item icons from getItemIcon. Once the map
 * has loaded, it calls onMapLoadCallBack. The lifecycle overrides forward each step to the
 * MapView, which needs them to draw and to release its resources.
 */
package com.alvivik.road.construction.lib.ui.home.map;

import android.os.Bundle;
import android.view.View;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.transport.MyItem;
import com.alvivik.road.construction.lib.ui.transport.clusterutil.clustering.ClusterManager;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import butterknife.BindView;

/**
 * 地图页基类：转发 MapView 生命周期，管理点聚合，地图加载完成后回调 onMapLoadCallBack
 */
public abstract class BaseMapActivity extends BaseRoadConstructionActivity implements AMap.InfoWindowAdapter {
    @BindView(R.id.map_view)
    MapView mapView;

    protected AMap aMap;
    protected ClusterManager<MyItem> mClusterManager;
    /**
     * Kept from onCreate because the MapView is created later, in init. It is stored before
     * super.onCreate so it is already set even if init runs inside that call.
     */
    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_mixing_map;
    }

    @Override
    public void init() {
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setInfoWindowAdapter(this);
        mClusterManager = new ClusterManager<>(aMap, this::handleClickCluster, this::getItemIcon);
        aMap.setOnMapLoadedListener(this::onMapLoadCallBack);
    }

    protected void updateMap(LatLng latLng, int zoom) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    /**
     * Does nothing here; subclasses override it to react to a tapped cluster.
     */
    protected void handleClickCluster() {
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null from both adapter methods leaves AMap to draw its default info window.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    protected abstract void onMapLoadCallBack();

    protected abstract int getItemIcon(MyItem item);
}
