// Stand-in for the AMap 3D SDK (renderer and tile server not runnable here): a marker icon, kept as its source only.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {
    final View view;
    final int resourceId;

    BitmapDescriptor(View view, int resourceId) {
        this.view = view;
        this.resourceId = resourceId;
    }
}
