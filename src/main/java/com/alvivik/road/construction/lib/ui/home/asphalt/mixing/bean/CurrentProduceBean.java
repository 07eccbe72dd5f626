/*
 * Holds one production record as strings for CurrentProduceAdapter, which shows time and total on
 * every row, then either dos with mixTemp or cement with water, depending on its isAsphalt flag.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean;

public class CurrentProduceBean {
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
