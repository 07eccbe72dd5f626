/*
 * Wrapper with a getter only, whose data field holds a list of StatisticsListBean rows.
 */
package com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean;

import java.util.List;

public class StatisticsDataBean {
    private List<StatisticsListBean> data;

    public List<StatisticsListBean> getData() {
        return data;
    }
}
