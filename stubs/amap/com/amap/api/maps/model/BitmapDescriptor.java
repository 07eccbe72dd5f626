// Stand-in for the AMap 3D SDK: a marker icon, kept as what it was made from (a resource id or a view); nothing draws it.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
