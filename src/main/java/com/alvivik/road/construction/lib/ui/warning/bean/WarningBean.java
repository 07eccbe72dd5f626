/*
 * One warning record held as five string fields with getters only; WarningAdapter formats them
 * into a two-line row.
 */
package com.alvivik.road.construction.lib.ui.warning.bean;

public class WarningBean {
    private String content;
    private String moduleName;
    private String biaoduanName;
    private String warnDate;
    private String level;

    public String getContent() {
        return content;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getBiaoduanName() {
        return biaoduanName;
    }

    public String getWarnDate() {
        return warnDate;
    }

    public String getLevel() {
        return level;
    }
}
