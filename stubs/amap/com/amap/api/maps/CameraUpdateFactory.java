// Stand-in for the AMap 3D SDK: builds camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((width, height) -> new CameraPosition(target, zoom));
    }

    /** Fits the bounds in the view less the padding, at most zoom 20. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        return new CameraUpdate((width, height) -> {
            double pxPerDegree = Math.min((width - 2 * padding) / (ne.longitude - sw.longitude),
                    (height - 2 * padding) / (ne.latitude - sw.latitude));
            return new CameraPosition(new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2),
                    (float) Math.min(20, Math.log(pxPerDegree * 360 / 256) / Math.log(2)));
        });
    }
}
