// Part of the stand-in backend: day and week reports and their HTML pages, tenders, structure layers, modules,
// scores, the schedule, online devices and the warning-type statistics, computed from data.json.
package com.alvivik.stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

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

    private static List<JsonObject> within(List<JsonObject> items, String field, String from, String to) {
        return items.stream().filter(o -> Data.str(o, field).compareTo(from) >= 0 && (to.isEmpty() || Data.str(o, field).compareTo(to) <= 0))
                .collect(Collectors.toList());
    }

    private static List<JsonObject> warnings(StubServer s, StubServer.Request r) {
        return list(s, "warnings", r, "projectId=pid", "module").stream().filter(o -> Data.str(o, "content").contains(r.param("alertType")))
                .collect(Collectors.toList());
    }

    private static List<JsonObject> latestScores(StubServer s, StubServer.Request r) {
        List<JsonObject> scores = list(s, "scores", r, "projectId=pid");
        String last = values(scores, "date", 10).pollLast();
        return within(scores, "date", last, last);
    }

    private static TreeSet<String> values(List<JsonObject> items, String field, int len) {
        return items.stream().map(o -> Data.str(o, field)).map(v -> v.substring(0, Math.min(len, v.length()))).collect(Collectors.toCollection(TreeSet::new));
    }

    // {name, value} per distinct field value: the sum of valueKey, or the count when it is null
    private static List<Map<String, Object>> group(List<JsonObject> items, String field, String valueKey) {
        Map<String, Double> sums = new TreeMap<>();
        items.forEach(o -> sums.merge(Data.str(o, field), valueKey == null ? 1 : o.get(valueKey).getAsDouble(), Double::sum));
        return sums.entrySet().stream().map(e -> Map.<String, Object>of("name", e.getKey(), "value", e.getValue())).collect(Collectors.toList());
    }

    private static StubServer.Raw html(List<JsonObject> reports) {
        String body = reports.stream().map(o -> "<h3>" + Data.str(o, "biaoduanName") + " " + Data.str(o, "jiegoucheng") + "</h3><p>" + Data.str(o, "startTime")
                + " ~ " + Data.str(o, "endTime") + "，产量 " + Data.str(o, "output") + " 吨，" + Data.str(o, "note") + "</p>").collect(Collectors.joining());
        return new StubServer.Raw("text/html;charset=utf-8", ("<html><body>" + (body.isEmpty() ? "暂无数据" : body) + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
