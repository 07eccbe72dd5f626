// Part of the stand-in backend: a project's menu tree, the home page's figures and the user's messages.
package com.alvivik.stub.server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

class MainRoutes {

    static void register(StubServer s) {
        s.route("menu/getMenuByProject", r -> {
            r.user();
            return Data.filter(s.data.getAsJsonArray("menus"), r, "projectId");
        });
        s.route("message/getMessageList", r -> messages(s, r));
        s.route("home/getHomeData", r -> {
            r.params.put("read", "false");
            List<JsonObject> unread = messages(s, r);
            List<JsonObject> warnings = Data.filter(s.data.getAsJsonArray("warnings"), r, "projectId");
            long handled = warnings.stream().filter(w -> "true".equals(Data.str(w, "handled"))).count();
            JsonObject home = new JsonObject();
            home.add("dayPlan", Data.filter(s.data.getAsJsonArray("dayPlans"), r, "projectId").stream()
                    .max(Comparator.comparing(p -> Data.str(p, "startDate"))).orElse(null));
            home.addProperty("toHandleCount", unread.stream().filter(m -> "true".equals(Data.str(m, "todo"))).count());
            home.addProperty("warningCount", warnings.size());
            home.addProperty("newMsgCount", unread.size());
            home.addProperty("warningHandleRate", warnings.isEmpty() ? 0 : handled * 100 / warnings.size());
            return home;
        });
    }

    private static List<JsonObject> messages(StubServer s, StubServer.Request r) {
        r.params.put("userId", Data.str(r.user(), "id"));
        List<JsonObject> list = Data.filter(s.data.getAsJsonArray("messages"), r, "userId", "projectId", "read");
        list.sort(Comparator.comparing((JsonObject m) -> Data.str(m, "createTime")).reversed());
        return list;
    }
}
