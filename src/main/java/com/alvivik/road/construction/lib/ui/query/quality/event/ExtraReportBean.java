/*
 * Read-only holder of nine string values, each with a getter. It holds a single date, a start/end
 * time pair, a start/end date pair, a tender id, a module, jiegoucheng and cailiaoliexing. Fields
 * never set stay null, and the getters return them unchanged.
 */
package com.alvivik.road.construction.lib.ui.query.quality.event;

public class ExtraReportBean {
    private String date;
    private String biaoduanId;
    private String module;
    private String jiegoucheng;
    private String cailiaoliexing;
    private String startTime;
    private String endTime;
    private String startDate;
    private String endDate;

    public String getDate() {
        return date;
    }

    public String getBiaoduanId() {
        return biaoduanId;
    }

    public String getModule() {
        return module;
    }

    public String getJiegoucheng() {
        return jiegoucheng;
    }

    public String getCailiaoliexing() {
        return cailiaoliexing;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
