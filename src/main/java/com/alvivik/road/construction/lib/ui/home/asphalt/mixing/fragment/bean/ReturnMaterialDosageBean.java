/*
 * Read-only response holding biaoduanName, shebeiName, cailiaoleixing, equalsDate, total and a
 * list of MaterialDosageBean. Nothing here initialises the list, so it stays null until assigned
 * from outside.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean;

import java.util.List;

public class ReturnMaterialDosageBean {
    private String biaoduanName;
    private String shebeiName;
    private String cailiaoleixing;
    private String equalsDate;
    private String total;
    private List<MaterialDosageBean> banheStuffScaleVoList;

    public String getBiaoduanName() {
        return biaoduanName;
    }

    public String getShebeiName() {
        return shebeiName;
    }

    public String getCailiaoleixing() {
        return cailiaoleixing;
    }

    public String getEqualsDate() {
        return equalsDate;
    }

    public String getTotal() {
        return total;
    }

    public List<MaterialDosageBean> getBanheStuffScaleVoList() {
        return banheStuffScaleVoList;
    }
}
