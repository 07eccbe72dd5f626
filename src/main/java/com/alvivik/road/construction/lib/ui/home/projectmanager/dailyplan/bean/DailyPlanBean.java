/*
 * Serializable daily plan row shown by DailyPlanDetailActivity. Its id is sent as tag_id to open
 * the detail view. planName, workLane and totalDun are the names that screen passes as keys to
 * InfoRowUtil, so keep those field names and keys matching.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.bean;

import java.io.Serializable;

public class DailyPlanBean implements Serializable {
    private String biaoduanName;
    private String isSend;
    private String startDate;
    private String upDown;
    private String planStartZhStr;
    private Double planEndZh;
    private String planEndZhStr;
    private String id;
    private String planName;
    private String workLane;
    private String totalDun;

    public String getBiaoduanName() {
        return biaoduanName;
    }

    public String getIsSend() {
        return isSend;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUpDown() {
        return upDown;
    }

    public String getPlanStartZhStr() {
        return planStartZhStr;
    }

    public Double getPlanEndZh() {
        return planEndZh;
    }

    public String getPlanEndZhStr() {
        return planEndZhStr;
    }

    public String getId() {
        return id;
    }

    public String getWorkLane() {
        return workLane;
    }
}
