/*
 * Read-only push message with a title, content, a creation time and a JSON extra object.
 * MessageFragment passes the extra as text to ReportHelper.handlePush when the message is tapped.
 */
package com.alvivik.road.construction.lib.ui.message;

import com.google.gson.JsonObject;

public class MessageBean {
    private String title;
    private String content;
    private String createTime;
    // ReportHelper.handlePush 读取的推送内容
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
