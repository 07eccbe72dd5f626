// Stand-in for the AMap 3D SDK (renderer and tile server not runnable here): map coordinates to view pixels at the current camera.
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
        double size = WebMercator.worldSize(camera.zoom);
        double dx = (WebMercator.x(point.longitude) - WebMercator.x(camera.target.longitude)) * size;
        double dy = (WebMercator.y(point.latitude) - WebMercator.y(camera.target.latitude)) * size;
        return new Point((int) Math.round(map.width() / 2.0 + dx), (int) Math.round(map.height() / 2.0 + dy));
    }
}
