/*
 * Empty type with one empty nested static class, holding no data.
 */
package com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean;

public class ShuiWenMaterialDosageBean {

    public static class ShuiwenBanheStuffScaleVoListBean {
    }
}
