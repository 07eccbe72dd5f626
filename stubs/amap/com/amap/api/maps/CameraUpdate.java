// Stand-in for the AMap 3D SDK (renderer and tile server not runnable here): a camera change, applied by AMap.moveCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition current, int width, int height) {
        if (bounds == null) {
            LatLng newTarget = target != null ? target : current.target;
            float newZoom = Float.isNaN(zoom) ? current.zoom : zoom;
            return new CameraPosition(newTarget, WebMercator.clampZoom(newZoom));
        }
        double west = WebMercator.x(bounds.southwest.longitude);
        double east = WebMercator.x(bounds.northeast.longitude);
        double north = WebMercator.y(bounds.northeast.latitude);
        double south = WebMercator.y(bounds.southwest.latitude);
        double availableW = Math.max(1, width - 2 * padding);
        double availableH = Math.max(1, height - 2 * padding);
        double zoomW = east > west ? log2(availableW / (256 * (east - west))) : WebMercator.MAX_ZOOM;
        double zoomH = south > north ? log2(availableH / (256 * (south - north))) : WebMercator.MAX_ZOOM;
        LatLng centre = WebMercator.latLng((west + east) / 2, (north + south) / 2);
        return new CameraPosition(centre, WebMercator.clampZoom((float) Math.min(zoomW, zoomH)));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
