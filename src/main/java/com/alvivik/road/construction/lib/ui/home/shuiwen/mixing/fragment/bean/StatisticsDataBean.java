package com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean;

import java.util.List;

/**
 * 水稳历史统计的一页
 */
public class StatisticsDataBean {
    private List<StatisticsListBean> data;

    public List<StatisticsListBean> getData() {
        return data;
    }
}
