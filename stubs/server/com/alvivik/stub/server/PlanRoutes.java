// Part of the stand-in backend: overall plans, reference plans, day plans and clock-ins; saved plans
// and signs are kept in memory.
package com.alvivik.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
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
        s.route("clock/getClockList", r -> list(s, r, "clockIns", "projectId", "menuIcon"));
        s.route("clock/sign", r -> {
            r.user();
            JsonObject clock = Data.byId(s.data.getAsJsonArray("clockIns"), r.param("id"));
            clock.addProperty(clock.has("signInTime") ? "signOutTime" : "signInTime", String.format("%tF %<tR", LocalDateTime.now()));
            return clock;
        });
    }

    private static List<JsonObject> list(StubServer s, StubServer.Request r, String collection, String... keys) {
        r.user();
        return Data.filter(s.data.getAsJsonArray(collection), r, keys);
    }
}
