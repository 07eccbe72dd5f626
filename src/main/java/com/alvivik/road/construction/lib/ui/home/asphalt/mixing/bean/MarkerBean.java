/*
 * Public fields only, with no behaviour, so any code holding an instance can change them.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean;

/**
 * 地图标记：坐标为字符串，addMarker 时解析
 */
public class MarkerBean {
    public String lat;
    public String lng;
    public String shebeiId;
    public String shebeiName;
    public String biaoduanName;
    public boolean isWork;
}
