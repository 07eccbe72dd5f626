/*
 * Holds one name, read by MyAdapter.
 */
package com.alvivik.road.construction.lib.ui.transport;

public class MyData {
    private String name;

    public String getName() {
        return name;
    }
}
