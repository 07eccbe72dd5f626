/*
 * Serializable record for a total plan, so it can travel as an Intent extra to the edit screen.
 * Its programs list holds more beans of the same type, and each of those is shown as its own page.
 * Apart from select, the fields have no setters and are filled some other way. Several fields,
 * such as biaoduanName, curingDays, startDate and endDate, have no getters at all.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan.bean;

import java.io.Serializable;
import java.util.List;

public class TotallyPlanBean implements Serializable {
    /**
     * This is the only field with a setter, so it is the one piece of state the app changes
     * locally.
     */
    private boolean select;
    private String planName;
    private String workLane;
    private String planStartZhStr;
    private String planEndZhStr;
    private String curingMileage;
    private String totalDun;
    private String upDown;
    private List<String> items;
    private String projectName;
    private List<String> biaoduanNames;
    private String biaoduanName;
    private String curingDays;
    private String startDate;
    private String endDate;
    /**
     * The list nests the same type, so a program is itself a full bean, and serializing the plan
     * also writes all of its programs.
     */
    private List<TotallyPlanBean> programs;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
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

    public List<String> getItems() {
        return items;
    }

    public String getProjectName() {
        return projectName;
    }

    public List<String> getBiaoduanNames() {
        return biaoduanNames;
    }

    public List<TotallyPlanBean> getPrograms() {
        return programs;
    }
}
