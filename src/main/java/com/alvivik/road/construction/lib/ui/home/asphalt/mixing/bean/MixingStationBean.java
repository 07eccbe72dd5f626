/*
 * Adds four read-only fields to what SupplierBean carries; nothing in this class assigns them, so
 * each stays null or false until set from outside.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean;

/**
 * 在线拌合楼：设备汇总信息加上标段、高德坐标和是否在生产
 */
public class MixingStationBean extends SupplierBean {
    private String biaoduanname;
    private String gdlng;
    private String gdlat;
    private boolean isWork;

    public String getBiaoduanname() {
        return biaoduanname;
    }

    public String getGdlng() {
        return gdlng;
    }

    public String getGdlat() {
        return gdlat;
    }

    public boolean getIsWork() {
        return isWork;
    }
}
