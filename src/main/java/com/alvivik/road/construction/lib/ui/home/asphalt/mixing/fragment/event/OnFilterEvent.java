/*
 * Immutable event pairing a filter type string with a FilterBean; HistoryFragment acts only when
 * the type equals "history".
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.event;

import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.FilterBean;

public class OnFilterEvent {
    private final String filterType;
    /**
     * Stored by reference, so later changes to the bean are seen by receivers.
     */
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
