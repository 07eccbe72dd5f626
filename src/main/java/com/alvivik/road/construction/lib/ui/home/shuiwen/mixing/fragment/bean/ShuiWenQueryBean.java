/*
 * Serializable query object holding an id, a start position and a count. It only has setters, so
 * whatever consumes it must read the fields some other way.
 */
package com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean;

import java.io.Serializable;

public class ShuiWenQueryBean implements Serializable {
    private String id;
    private int startPos;
    private int count;

    public void setId(String id) {
        this.id = id;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
