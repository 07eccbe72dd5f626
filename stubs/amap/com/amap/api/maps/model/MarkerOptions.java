// Stand-in for the AMap 3D SDK: what a new marker starts with.
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
