/*
 * Read-only row made of id, dTime and cementBili strings. ShuiWenDetailMixingAdapter shows the
 * last two.
 */
package com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean;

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
