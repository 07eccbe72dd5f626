/*
 * Serializable user data in which only wxNickName can change after creation; username and deptType
 * have getters only.
 */
package com.alvivik.road.construction.lib.ui.home.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    private String username;
    private String deptType;
    private String wxNickName;

    public String getUsername() {
        return username;
    }

    public String getDeptType() {
        return deptType;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }
}
