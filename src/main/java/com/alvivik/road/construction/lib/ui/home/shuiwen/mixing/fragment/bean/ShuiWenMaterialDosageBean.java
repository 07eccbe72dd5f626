package com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean;

/**
 * 水稳当日料仓用量
 */
public class ShuiWenMaterialDosageBean {

    public static class ShuiwenBanheStuffScaleVoListBean {
    }
}
