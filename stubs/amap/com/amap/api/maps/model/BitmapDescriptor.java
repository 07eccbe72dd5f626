// Stand-in for the AMap 3D SDK: a marker icon; nothing draws it.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
}
