// Stand-in for the AMap 3D SDK: makes marker icons.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(view);
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
