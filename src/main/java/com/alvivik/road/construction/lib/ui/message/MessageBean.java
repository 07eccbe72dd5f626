package com.alvivik.road.construction.lib.ui.message;

import com.google.gson.JsonObject;

/**
 * 消息，extra 为 ReportHelper.handlePush 读取的推送内容
 */
public class MessageBean {
    private String title;
    private String content;
    private String createTime;
    private JsonObject extra;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public JsonObject getExtra() {
        return extra;
    }
}
