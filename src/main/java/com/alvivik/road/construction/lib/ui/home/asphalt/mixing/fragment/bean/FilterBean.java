/*
 * Serializable set of filter choices carried inside OnFilterEvent; HistoryFragment reads only
 * deviceId and currentDateString from it. tenderId has a getter but no setter in this class.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean;

import java.io.Serializable;

public class FilterBean implements Serializable {
    private String deviceId;
    private String tenderId;
    private String structrualLayer;
    private String materialType;
    /**
     * Passed as the date to HistoryFragment's loadHistoryData, which stores it as starttime.
     */
    private String currentDateString;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getTenderId() {
        return tenderId;
    }

    public String getStructrualLayer() {
        return structrualLayer;
    }

    public void setStructrualLayer(String structrualLayer) {
        this.structrualLayer = structrualLayer;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getCurrentDateString() {
        return currentDateString;
    }

    public void setCurrentDateString(String currentDateString) {
        this.currentDateString = currentDateString;
    }
}
