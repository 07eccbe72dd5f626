package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean;

import java.io.Serializable;

/**
 * 设备当前生产的一盘：沥青看油石比和温度，水稳看水泥剂量和含水量
 */
public class CurrentProduceBean implements Serializable {
    private String time;
    private String total;
    private String dos;
    private String mixTemp;
    private String cement;
    private String water;

    public String getTime() {
        return time;
    }

    public String getTotal() {
        return total;
    }

    public String getDos() {
        return dos;
    }

    public String getMixTemp() {
        return mixTemp;
    }

    public String getCement() {
        return cement;
    }

    public String getWater() {
        return water;
    }
}
