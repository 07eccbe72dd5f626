/*
 * Read-only record of four strings: name, biaoduanName, address and state. VideoListActivity shows
 * them as columns and in a dialog.
 */
package com.alvivik.road.construction.lib.ui.home.video;

public class VideoBean {
    private String name;
    private String biaoduanName;
    private String address;
    private String state;

    public String getName() {
        return name;
    }

    public String getBiaoduanName() {
        return biaoduanName;
    }

    public String getAddress() {
        return address;
    }

    public String getState() {
        return state;
    }
}
