/*
 * Immutable event that carries one code string, set in the constructor.
 */
package com.alvivik.road.construction.lib.ui.personal.event;

public class OnReceiveCodeEvent {
    private String code;

    public OnReceiveCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
