// Stand-in for the AMap 3D SDK: a marker's options; the stand-in AMap overrides the rest.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void showInfoWindow() {
    }

    public void hideInfoWindow() {
    }

    public void remove() {
    }
}
