// Stand-in for the AMap 3D SDK: a camera change, applied by AMap.moveCamera to the view's size.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

import java.util.function.BiFunction;

public final class CameraUpdate {
    final BiFunction<Integer, Integer, CameraPosition> toPosition;

    CameraUpdate(BiFunction<Integer, Integer, CameraPosition> toPosition) {
        this.toPosition = toPosition;
    }
}
