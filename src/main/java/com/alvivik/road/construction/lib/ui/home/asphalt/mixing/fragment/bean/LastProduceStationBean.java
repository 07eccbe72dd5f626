/*
 * Read-only strings with no setters. HistoryFragment takes shebeiid and equalsDate from the
 * instance held by MixtureMixingActivity to start its history query.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean;

public class LastProduceStationBean {
    private String shebeiid;
    private String biaoduanid;
    private String jiegoucheng;
    private String cailiaoleixing;
    private String equalsDate;

    public String getShebeiid() {
        return shebeiid;
    }

    public String getBiaoduanid() {
        return biaoduanid;
    }

    public String getJiegoucheng() {
        return jiegoucheng;
    }

    public String getCailiaoleixing() {
        return cailiaoleixing;
    }

    public String getEqualsDate() {
        return equalsDate;
    }
}
