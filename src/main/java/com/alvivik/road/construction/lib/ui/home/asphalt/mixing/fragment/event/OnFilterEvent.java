package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.event;

import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.FilterBean;

/**
 * 筛选结果，filterType 为 current 或 history
 */
public class OnFilterEvent {
    private final String filterType;
    private final FilterBean filterBean;

    public OnFilterEvent(String filterType, FilterBean filterBean) {
        this.filterType = filterType;
        this.filterBean = filterBean;
    }

    public String getFilterType() {
        return filterType;
    }

    public FilterBean getFilterBean() {
        return filterBean;
    }
}
