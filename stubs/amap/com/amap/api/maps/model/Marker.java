// Stand-in for the AMap 3D SDK: a marker's position; the stand-in AMap overrides the rest.
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void showInfoWindow() {
    }

    public void hideInfoWindow() {
    }

    public void remove() {
    }
}
