// Stand-in for the AMap 3D SDK: map coordinates to view pixels, 256px tiles, plain degrees.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng point) {
        CameraPosition camera = map.getCameraPosition();
        // Latitude is linear here, unlike the SDK's Mercator projection.
        double pxPerDegree = 256 * Math.pow(2, camera.zoom) / 360;
        return new Point((int) Math.round(map.width() / 2.0 + (point.longitude - camera.target.longitude) * pxPerDegree),
                (int) Math.round(map.height() / 2.0 - (point.latitude - camera.target.latitude) * pxPerDegree));
    }
}
