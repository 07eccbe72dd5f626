/*
 * Read-only holder for one report row: tender id and name, start and end time, and jiegoucheng.
 * The daily and weekly report lists use it for row text and for building detail URLs.
 */
package com.alvivik.road.construction.lib.ui.query.quality.bean;

public class RecordsBean {
    private String biaoduanid;
    private String biaoduanName;
    private String startTime;
    private String endTime;
    private String jiegoucheng;

    public String getBiaoduanid() {
        return biaoduanid;
    }

    public String getBiaoduanName() {
        return biaoduanName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getJiegoucheng() {
        return jiegoucheng;
    }
}
