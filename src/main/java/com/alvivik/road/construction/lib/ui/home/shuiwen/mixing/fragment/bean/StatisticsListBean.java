package com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean;

/**
 * 水稳历史统计的一行：时间、水泥剂量
 */
public class StatisticsListBean {
    private String id;
    private String dTime;
    private String cementBili;

    public String getId() {
        return id;
    }

    public String getDTime() {
        return dTime;
    }

    public String getCementBili() {
        return cementBili;
    }
}
