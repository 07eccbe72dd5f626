/*
 * Shows on a map where the menu's vehicles or machines are working now. Once the map has loaded,
 * it requests the working list for the menu's module and drops a marker for each record at its
 * latitude and longitude. It then moves the camera to fit them all; any click fits the view again.
 */
package com.alvivik.road.construction.lib.ui.transport;

import android.os.Message;
import android.view.View;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前在作业的车辆、机械在地图上的位置
 */
public class LqMapActivity extends BaseRoadConstructionActivity {
    MapView mapView;
    final List<Marker> markers = new ArrayList<>();
    private MenuBean menuBean;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_lq_map;
    }

    @Override
    public void init() {
        // The map view's lifecycle is driven by hand: onCreate here and onDestroy in this
        // activity's onDestroy.
        mapView.onCreate(null);
        HomeLogic logic = (HomeLogic) registLogic(new HomeLogic(this, this));
        // The request waits until the map reports it has loaded.
        mapView.getMap().setOnMapLoadedListener(() -> logic.getTransWorkingList(menuBean.getMenuIcon(), R.id.get_trans_working_list));
    }

    @Override
    protected void initToolbar() {
        menuBean = (MenuBean) getIntent().getSerializableExtra("home_menu_data");
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle("当前" + menuBean.getMenuName()).build();
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        // Each reply adds to the marker list; earlier markers stay on the map and in the list.
        for (TransRecordBean bean : ((BaseResult<List<TransRecordBean>>) msg.obj).getData()) {
            markers.add(mapView.getMap().addMarker(new MarkerOptions().position(new LatLng(bean.getLat(), bean.getLng()))));
        }
        showAll();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    public void onClick(View v) {
        showAll();
    }

    private void showAll() {
        // With no markers there are no bounds to fit, so the camera is left as it is.
        if (markers.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : markers) {
            builder.include(marker.getPosition());
        }
        // 100 is the padding in pixels around the fitted bounds.
        mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }
}
