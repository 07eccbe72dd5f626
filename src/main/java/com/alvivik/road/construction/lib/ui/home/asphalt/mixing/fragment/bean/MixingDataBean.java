/*
 * One mixing record as strings: identifiers and names, dTime, dOs, dAsphalt, dPower1Bili to
 * dPower2Bili and dStone1Bili to dStone8Bili. HistoryFragment parses dOs and dAsphalt with
 * Float.valueOf, so a null or non-numeric value in either makes charting that response throw.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean;

public class MixingDataBean {
    private String id;
    private String dTime;
    private String projectName;
    private String shebeiname;
    private String typeName;
    /**
     * Parsed to a float and plotted on HistoryFragment's line chart as 油石比.
     */
    private String dOs;
    /**
     * Parsed to a float and plotted on HistoryFragment's bar chart as 沥青用量.
     */
    private String dAsphalt;
    private String dPower1Bili;
    private String dPower2Bili;
    private String dStone1Bili;
    private String dStone2Bili;
    private String dStone3Bili;
    private String dStone4Bili;
    private String dStone5Bili;
    private String dStone6Bili;
    private String dStone7Bili;
    private String dStone8Bili;

    public String getId() {
        return id;
    }

    public String getDTime() {
        return dTime;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getShebeiname() {
        return shebeiname;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDOs() {
        return dOs;
    }

    public String getDAsphalt() {
        return dAsphalt;
    }

    public String getDPower1Bili() {
        return dPower1Bili;
    }

    public String getDPower2Bili() {
        return dPower2Bili;
    }

    public String getDStone1Bili() {
        return dStone1Bili;
    }

    public String getDStone2Bili() {
        return dStone2Bili;
    }

    public String getDStone3Bili() {
        return dStone3Bili;
    }

    public String getDStone4Bili() {
        return dStone4Bili;
    }

    public String getDStone5Bili() {
        return dStone5Bili;
    }

    public String getDStone6Bili() {
        return dStone6Bili;
    }

    public String getDStone7Bili() {
        return dStone7Bili;
    }

    public String getDStone8Bili() {
        return dStone8Bili;
    }
}
