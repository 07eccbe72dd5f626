/*
 * One device record, serializable so it can travel as the "record" extra. HisplaybackActivity
 * reads date as text that starts with a four-digit year and a two-digit month, and the map screen
 * places markers from lat and lng.
 */
package com.alvivik.road.construction.lib.ui.transport;

import java.io.Serializable;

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
