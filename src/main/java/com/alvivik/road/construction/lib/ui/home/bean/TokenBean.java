/*
 * Serializable login result with the token, the UserBean and the project list; each member must
 * also be Serializable for Java serialisation to succeed.
 */
package com.alvivik.road.construction.lib.ui.home.bean;

import java.io.Serializable;
import java.util.List;

public class TokenBean implements Serializable {
    private String token;
    private UserBean user;
    private List<ProjectBean> projects;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public List<ProjectBean> getProjects() {
        return projects;
    }
}
