/*
 * Serializable project reference that holds only an id and travels inside TokenBean.
 */
package com.alvivik.road.construction.lib.ui.home.bean;

import java.io.Serializable;

public class ProjectBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
