package com.alvivik.road.construction.lib.ui.personal.event;

/**
 * 微信授权回调拿到的 code
 */
public class OnReceiveCodeEvent {
    private String code;

    public OnReceiveCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
