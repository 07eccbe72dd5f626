// Part of the stand-in backend: overall plans, reference plans, day plans and clock-ins; saved plans
// and signs are kept in memory.
package com.alvivik.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

class PlanRoutes {

    static void register(StubServer s) {
        s.route("plan/getTotallyPlan", r -> {
            List<JsonObject> found = list(s, r, "plans", "projectId");
            JsonObject plan = found.isEmpty() ? new JsonObject() : found.get(0).deepCopy();
            if (found.isEmpty()) {
                plan.add("programs", new JsonArray());
            }
            plan.addProperty("projectName", Data.str(Data.byId(s.data.getAsJsonArray("projects"), r.param("projectId")), "projectName"));
            JsonArray tenders = new JsonArray();
            for (JsonObject tender : Data.filter(s.data.getAsJsonArray("tenders"), r, "projectid=projectId")) {
                tenders.add(Data.str(tender, "biaoduanName"));
            }
            plan.add("biaoduanNames", tenders);
            return plan;
        });
        s.route("plan/saveTotallyPlan", r -> {
            JsonArray plans = s.data.getAsJsonArray("plans");
            list(s, r, "plans", "projectId").forEach(plans::remove);
            plans.add(r.body);
            return null;
        });
        s.route("plan/getReferencePlanList", r -> list(s, r, "referencePlans", "projectId"));
        s.route("plan/getDailyPlanList", r -> list(s, r, "dayPlans", "projectId", "id"));
        s.route("clock/getClockList", r -> list(s, r, "clockIns", "projectId", "menuIcon", "id"));
        s.route("clock/sign", r -> {
            r.user();
            JsonObject clock = Data.byId(s.data.getAsJsonArray("clockIns"), r.param("id"));
            String key = Data.str(clock, "signInTime").isEmpty() ? "signInTime" : "signOutTime";
            if (!Data.str(clock, key).isEmpty()) {
                throw new StubServer.ApiException(500, "已签退");
            }
            clock.addProperty(key, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            return clock;
        });
    }

    /** The items that match the request (token checked); an unknown id is an error. */
    private static List<JsonObject> list(StubServer s, StubServer.Request r, String collection, String... keys) {
        r.user();
        List<JsonObject> items = Data.filter(s.data.getAsJsonArray(collection), r, keys);
        if (!r.param("id").isEmpty() && items.isEmpty()) {
            throw new StubServer.ApiException(500, "数据不存在");
        }
        return items;
    }
}
