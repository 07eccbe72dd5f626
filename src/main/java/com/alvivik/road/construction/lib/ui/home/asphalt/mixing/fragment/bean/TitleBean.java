/*
 * Label pair for the table header: name is fixed at construction, while rightName is set later and
 * shown after it as "name：rightName" by generateMaterialTableLayout.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean;

public class TitleBean {
    private final String name;
    private String rightName;

    public TitleBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }
}
