/*
 * Read-only record of a check, holding name, biaoduanName, date and result strings that are
 * exposed only through getters.
 */
package com.alvivik.road.construction.lib.ui.home.check;

public class CheckBean {
    private String name;
    private String biaoduanName;
    private String date;
    private String result;

    public String getName() {
        return name;
    }

    public String getBiaoduanName() {
        return biaoduanName;
    }

    public String getDate() {
        return date;
    }

    public String getResult() {
        return result;
    }
}
