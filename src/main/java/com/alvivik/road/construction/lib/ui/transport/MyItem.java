/*
 * A point for ClusterManager whose position is fixed at construction and read for both clustering
 * and marker placement.
 */
package com.alvivik.road.construction.lib.ui.transport;

import com.amap.api.maps.model.LatLng;

/**
 * 参与点聚合的一个点
 */
public class MyItem {
    private final LatLng position;

    public MyItem(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
