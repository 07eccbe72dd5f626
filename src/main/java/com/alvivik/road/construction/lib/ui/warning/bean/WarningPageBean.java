package com.alvivik.road.construction.lib.ui.warning.bean;

import com.alvivik.road.construction.lib.base.BasePageBean;

import java.util.List;
import java.util.Map;

/**
 * 预警分页，附各筛选项的可选值
 */
public class WarningPageBean extends BasePageBean<WarningBean> {
    private Map<String, List<String>> options;

    public Map<String, List<String>> getOptions() {
        return options;
    }
}
