package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan.bean;

import java.io.Serializable;

public class TotallyPlanBean implements Serializable {
    private boolean select;
    private String planName;
    private String workLane;
    private String planStartZhStr;
    private String planEndZhStr;
    private String curingMileage;
    private String totalDun;
    private String upDown;

    public boolean isSelect() {
        return select;
    }

    public String getPlanName() {
        return planName;
    }

    public String getWorkLane() {
        return workLane;
    }

    public String getPlanStartZhStr() {
        return planStartZhStr;
    }

    public String getPlanEndZhStr() {
        return planEndZhStr;
    }

    public String getCuringMileage() {
        return curingMileage;
    }

    public String getTotalDun() {
        return totalDun;
    }

    public String getUpDown() {
        return upDown;
    }
}
