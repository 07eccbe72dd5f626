/*
 * Serializable clock record that travels between the clock list and detail screens as the
 * fragment_data_bean intent extra. signInTime and signOutTime have getters only. The detail screen
 * reads them to choose the sign button's label and whether the button is enabled.
 */
package com.alvivik.road.construction.lib.ui.home.clockin.bean;

import java.io.Serializable;

public class BhClockBean implements Serializable {
    /**
     * Sent to the server by signClock to identify which record is being signed.
     */
    private String id;
    private String startDate;
    private String cailiaoleixing;
    private String biaoduanId;
    private String biaoduanName;
    private String startUserId;
    private String curingPlanDayId;
    private String supervisor;
    private String shebeiName;
    /**
     * While this is null or empty, ClockDetailActivity treats the record as not yet signed in.
     */
    private String signInTime;
    private String signOutTime;

    public void setId(String id) {
        this.id = id;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setCailiaoleixing(String cailiaoleixing) {
        this.cailiaoleixing = cailiaoleixing;
    }

    public void setBiaoduanId(String biaoduanId) {
        this.biaoduanId = biaoduanId;
    }

    public void setBiaoduanName(String biaoduanName) {
        this.biaoduanName = biaoduanName;
    }

    public void setStartUserId(String startUserId) {
        this.startUserId = startUserId;
    }

    public void setCuringPlanDayId(String curingPlanDayId) {
        this.curingPlanDayId = curingPlanDayId;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    public void setShebeiName(String shebeiName) {
        this.shebeiName = shebeiName;
    }

    public String getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getCailiaoleixing() {
        return cailiaoleixing;
    }

    public String getBiaoduanName() {
        return biaoduanName;
    }

    public String getShebeiName() {
        return shebeiName;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public String getSignOutTime() {
        return signOutTime;
    }
}
