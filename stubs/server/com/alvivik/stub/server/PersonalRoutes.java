// Part of the stand-in backend: the personal centre (a WeChat code is taken as the account id and nickname, as at
// login), the settings collections (list, each field's values as options, save) and the project manager's pages.
package com.alvivik.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class PersonalRoutes {

    static void register(StubServer s) {
        s.route("user/getUserInfo", r -> r.user());
        s.route("user/bindWX", r -> set(r.user(), "wxOpenId", r.param("code"), "wxNickName", r.param("code")));
        s.route("user/unbindWX", r -> set(r.user(), "wxOpenId", "", "wxNickName", ""));
        s.route("user/updatePwd", r -> {
            if (!Data.str(r.user(), "password").equals(r.param("oldPwd"))) {
                throw new StubServer.ApiException(500, "原密码错误");
            }
            return set(r.user(), "password", r.param("newPwd"));
        });
        s.data.add("feedbacks", new JsonArray());
        s.route("user/feedback", r -> {
            s.data.getAsJsonArray("feedbacks").add(set(new JsonObject(), "userId", Data.str(r.user(), "id"), "content", r.param("content")));
            return null;
        });
        s.route("user/getPushSetting", r -> set(new JsonObject(), "dayPush", Data.str(r.user(), "dayPush"), "wxPush", Data.str(r.user(), "wxPush")));
        s.route("user/savePushSetting", r -> set(r.user(), "dayPush", r.param("dayPush"), "wxPush", r.param("wxPush")));
        for (String kind : new String[]{"dayPapers", "jgcSettings", "wxSubscriptions"}) {
            JsonArray items = s.data.getAsJsonArray(kind);
            StubServer.Route list = r -> {
                r.user();
                return Data.filter(items, r, r.params.keySet().toArray(new String[0]));
            };
            s.route("setting/" + kind + "/list", list);
            s.route("setting/" + kind + "/options", r -> {
                Map<String, Set<String>> options = new LinkedHashMap<>();
                for (JsonObject item : (List<JsonObject>) list.handle(r)) {
                    for (String key : item.keySet()) {
                        options.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(Data.str(item, key));
                    }
                }
                return options;
            });
            s.route("setting/" + kind + "/save", r -> {
                r.user();
                JsonObject item = Data.byId(items, r.param("id"));
                for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                    item.add(e.getKey(), e.getValue());
                }
                return null;
            });
        }
        String[][] pages = {{"pcManage", "电脑端管理"}, {"workbench", "工作台"}, {"contract", "合同管理"}, {"mall", "商城"}};
        for (String[] page : pages) {
            s.route("page/" + page[0], r -> {
                r.user();
                return new StubServer.Raw("text/html;charset=utf-8", ("<h3>" + page[1] + "</h3>").getBytes(StandardCharsets.UTF_8));
            });
        }
    }

    private static JsonObject set(JsonObject item, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            item.addProperty(pairs[i], pairs[i + 1]);
        }
        return item;
    }
}
