/*
 * A page of warning records that also carries filter option lists keyed by filter name;
 * EmptyFragment loads these lists into its headers.
 */
package com.alvivik.road.construction.lib.ui.warning.bean;

import com.alvivik.road.construction.lib.base.BasePageBean;

import java.util.List;
import java.util.Map;

public class WarningPageBean extends BasePageBean<WarningBean> {
    private Map<String, List<String>> options;

    public Map<String, List<String>> getOptions() {
        return options;
    }
}
