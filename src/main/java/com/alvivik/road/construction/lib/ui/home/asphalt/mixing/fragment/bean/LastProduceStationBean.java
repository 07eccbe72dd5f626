package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean;

/**
 * 最近一次生产的拌合站及其结构层、材料类型、日期
 */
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
