/*
 * Read-only holder of ten string values with a getter each and no setters. It holds type, id,
 * start time, tender id and name, and cailiaoleixing, startUserId, curingPlanDayId, supervisor and
 * banhezhanName. Each getter returns its field as stored, so a value never set comes back as null.
 */
package com.alvivik.road.construction.lib.ui.query.quality.event;

public class ExtraBean {
    private String type;
    private String id;
    private String startTime;
    private String cailiaoleixing;
    private String biaoduanId;
    private String biaoduanName;
    private String startUserId;
    private String curingPlanDayId;
    private String supervisor;
    private String banhezhanName;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCailiaoleixing() {
        return cailiaoleixing;
    }

    public String getBiaoduanId() {
        return biaoduanId;
    }

    public String getBiaoduanName() {
        return biaoduanName;
    }

    public String getStartUserId() {
        return startUserId;
    }

    public String getCuringPlanDayId() {
        return curingPlanDayId;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public String getBanhezhanName() {
        return banhezhanName;
    }
}
