package com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean;

// TODO(analysis): the fields the shuiwen current-day table shows
public class ShuiWenMaterialDosageBean {

    public static class ShuiwenBanheStuffScaleVoListBean {
    }
}
