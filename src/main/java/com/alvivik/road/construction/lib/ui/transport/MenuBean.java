/*
 * A serializable menu entry, passed between screens as the "home_menu_data" extra. menuName is the
 * label used in titles and tabs, menuIcon is sent to the server as the module key, and children
 * lets entries nest into a tree.
 */
package com.alvivik.road.construction.lib.ui.transport;

import java.io.Serializable;
import java.util.List;

public class MenuBean implements Serializable {
    private String menuName;
    private String menuIcon;
    private String name;
    private List<MenuBean> children;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MenuBean> getChildren() {
        return children;
    }
}
