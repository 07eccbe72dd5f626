// Stand-in for the AMap 3D SDK (renderer and tile server not runnable here): Web-Mercator maths with 256px tiles.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

final class WebMercator {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;
    static final int DEFAULT_WIDTH = 1080;
    static final int DEFAULT_HEIGHT = 1920;

    private WebMercator() {
    }

    /** x in world units, 0..1 from west to east. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** y in world units, 0..1 from north to south. */
    static double y(double latitude) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    static LatLng latLng(double x, double y) {
        return new LatLng(latitude(y), x * 360 - 180);
    }
}
