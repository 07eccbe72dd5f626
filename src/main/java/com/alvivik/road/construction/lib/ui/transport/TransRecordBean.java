package com.alvivik.road.construction.lib.ui.transport;

import java.io.Serializable;

/**
 * 运输、摊铺、碾压的一条记录：设备在某时刻的位置、桩号、温度和速度
 */
public class TransRecordBean implements Serializable {
    private String shebeiName;
    private String date;
    private String time;
    private String zhuanghao;
    private float temperature;
    private float speed;
    private double lat;
    private double lng;

    public String getShebeiName() {
        return shebeiName;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getZhuanghao() {
        return zhuanghao;
    }

    public float getTemperature() {
        return temperature;
    }

    public float getSpeed() {
        return speed;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
