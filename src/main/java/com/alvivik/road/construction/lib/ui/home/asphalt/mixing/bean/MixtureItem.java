/*
 * A map item whose position is passed to MyItem, carrying an isWork flag and the clickPos index.
 * Both are final, so a new item must be built when either changes.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean;

import com.alvivik.road.construction.lib.ui.transport.MyItem;
import com.amap.api.maps.model.LatLng;

/**
 * 地图上的一个拌合站，clickPos 为它在站点列表中的下标
 */
public class MixtureItem extends MyItem {
    private final boolean isWork;
    private final int clickPos;

    public MixtureItem(LatLng position, String shebeiId, boolean isWork, int clickPos) {
        super(position);
        this.isWork = isWork;
        this.clickPos = clickPos;
    }

    public boolean isWork() {
        return isWork;
    }

    public int getClickPos() {
        return clickPos;
    }
}
