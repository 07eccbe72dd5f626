package com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean;

/**
 * 水稳历史统计的一行
 */
public class StatisticsListBean {
    private String id;

    public String getId() {
        return id;
    }
}
