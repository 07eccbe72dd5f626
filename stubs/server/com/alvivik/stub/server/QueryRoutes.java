// Part of the stand-in backend: day and week reports and their HTML pages, tenders, structure layers, modules,
// scores, the schedule, online devices and the warning-type statistics, computed from data.json.
package com.alvivik.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

class QueryRoutes {

    static void register(StubServer s) {
        s.route("report/getDayReportList", r -> page(r, within(list(s, "dayReports", r, "projectId"), "startTime", r.param("startTime"), r.param("endTime"))));
        s.route("report/getWeekReportList", r -> page(r, within(list(s, "weekReports", r, "biaoduanid=biaoduanId"), "startTime", r.param("startDate"), r.param("endDate"))));
        s.route("report/getLatestWorkMonth", r -> values(list(s, "dayReports", r, "biaoduanid=biaoduanId"), "startTime", 7).pollLast());
        s.route("report/getDateListWithData", r -> values(within(list(s, "dayReports", r, "biaoduanid=biaoduanId"), "startTime",
                r.param("date"), r.param("date") + "-31"), "startTime", 10));
        s.route("report/getDateRange", r -> values(within(list(s, "dayReports", r), "startTime", r.param("enableTime"), ""), "startTime", 7));
        s.route("page/toDailyReport", r -> html(within(list(s, "dayReports", r, "biaoduanid=bid", "jiegoucheng"), "startTime", r.param("startDate"), r.param("endDate"))));
        s.route("page/toWeekReport", r -> html(within(list(s, "weekReports", r, "biaoduanid"), "startTime", r.param("startDate"), r.param("endDate"))));
        s.route("project/getBidByProjectId", r -> list(s, "tenders", r, "projectid"));
        s.route("project/getStructuralLayerListByTenderId", r -> values(list(s, "dayReports", r, "biaoduanid=bid"), "jiegoucheng", 9));
        s.route("module/getModulesByUserAndProject", r -> values(list(s, "warnings", r, "projectId=pid"), "moduleName", 9));
        s.route("score/getQueryScoreData", r -> latestScores(s, r).stream().mapToDouble(o -> o.get("value").getAsDouble()).sum());
        s.route("score/getScoreDetailData", r -> group(latestScores(s, r), "name", "value"));
        s.route("score/getTotalScoreWorkDateRange", r -> values(list(s, "scores", r, "projectId=pid"), "date", 10));
        s.route("score/getTotalScoreChartsData", r -> group(within(list(s, "scores", r, "projectId=pid"), "date", r.param("startDate"), r.param("endDate")), "date", "value"));
        s.route("schedule/getScheduleData", r -> {
            List<JsonObject> chosen = within(list(s, "dayReports", r, "projectId=pid", "cailiaoliexing=cailiaoleixing"), "startTime", r.param("startDate"), r.param("endDate"));
            return Map.of("unit", "吨", "materials", values(list(s, "dayReports", r, "projectId=pid"), "cailiaoliexing", 9),
                    "days", group(chosen, "startTime", "output"), "totals", group(chosen, "biaoduanName", "output"));
        });
        s.route("device/getOnlineDeviceList", r -> list(s, "devices", r, "projectId=pid", "biaoduanId=bid", "deviceType"));
        s.route("warning/getWarningInfoDefaultParams", r -> values(list(s, "warnings", r, "projectId=pid"), "warnDate", 10));
        s.route("warning/getAllModuleByParams", r -> values(warnings(s, r), "moduleName", 9));
        s.route("warning/getWarningTypeRateChartData", r -> group(warnings(s, r), "content", null));
        for (String type : new String[]{"JIPEI", "LIAOCANG", "RollingSpeed", "COMMON"}) {
            s.route("warning/getWarningTypeAnalyseChartData" + type, r -> group(warnings(s, r), "warnDate", null));
        }
    }

    private static List<JsonObject> list(StubServer s, String collection, StubServer.Request r, String... keys) {
        r.user(); // every reply reads through here: 401 without a valid token
        return Data.filter(s.data.getAsJsonArray(collection), r, keys);
    }

    private static JsonObject page(StubServer.Request r, List<JsonObject> items) {
        return Data.page(items, Integer.parseInt(r.param("current")), Integer.parseInt(r.param("size")));
    }

    /** The items whose field lies within from..to; an empty bound is open. */
    private static List<JsonObject> within(List<JsonObject> items, String field, String from, String to) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject o : items) {
            String v = Data.str(o, field);
            if (v.compareTo(from) >= 0 && (to.isEmpty() || v.compareTo(to) <= 0)) {
                result.add(o);
            }
        }
        return result;
    }

    private static List<JsonObject> warnings(StubServer s, StubServer.Request r) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject o : list(s, "warnings", r, "projectId=pid", "module")) {
            if (Data.str(o, "content").contains(r.param("alertType"))) {
                result.add(o);
            }
        }
        return result;
    }

    private static List<JsonObject> latestScores(StubServer s, StubServer.Request r) {
        List<JsonObject> scores = list(s, "scores", r, "projectId=pid");
        String last = values(scores, "date", 10).pollLast();
        return last == null ? scores : within(scores, "date", last, last);
    }

    private static TreeSet<String> values(List<JsonObject> items, String field, int len) {
        TreeSet<String> result = new TreeSet<>();
        for (JsonObject o : items) {
            String v = Data.str(o, field);
            result.add(v.substring(0, Math.min(len, v.length())));
        }
        return result;
    }

    /** {name, value} per distinct field value: the sum of valueKey, or the count when it is null. */
    private static JsonArray group(List<JsonObject> items, String field, String valueKey) {
        Map<String, Double> sums = new TreeMap<>();
        for (JsonObject o : items) {
            sums.merge(Data.str(o, field), valueKey == null ? 1 : o.get(valueKey).getAsDouble(), Double::sum);
        }
        JsonArray result = new JsonArray();
        sums.forEach((name, value) -> {
            JsonObject item = new JsonObject();
            item.addProperty("name", name);
            item.addProperty("value", value);
            result.add(item);
        });
        return result;
    }

    private static StubServer.Raw html(List<JsonObject> reports) {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        for (JsonObject o : reports) {
            b.append("<h3>").append(Data.str(o, "biaoduanName")).append(' ').append(Data.str(o, "jiegoucheng")).append("</h3><p>")
                    .append(Data.str(o, "startTime")).append(" ~ ").append(Data.str(o, "endTime")).append("，产量 ")
                    .append(Data.str(o, "output")).append(" 吨，").append(Data.str(o, "note")).append("</p>");
        }
        b.append(reports.isEmpty() ? "暂无数据" : "").append("</body></html>");
        return new StubServer.Raw("text/html;charset=utf-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }
}
