/*
 * Holds an alert type value that can only be read, not set, through this class.
 */
package com.alvivik.road.construction.lib.ui.query.score.bean;

public class QueryWarningTypeParamBean {
    private String alertType;

    public String getAlertType() {
        return alertType;
    }
}
