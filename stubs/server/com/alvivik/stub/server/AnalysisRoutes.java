// Part of the stand-in backend: mixing analysis from mixingRecords (in time order): the last production, the day's
// dosage per bin (fields "...Bili") against mixDesign, key indicators per module and the history pages.
package com.alvivik.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.DoubleSummaryStatistics;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class AnalysisRoutes {
    static void register(StubServer s) {
        s.route("mixing/getLastProduceStation", r -> records(s, r, false).stream().reduce((a, b) -> b).map(last -> Map.of("shebeiid", Data.str(last, "shebeiid"), "biaoduanid", Data.str(last, "biaoduanid"), "jiegoucheng",
                        Data.str(last, "jiegouceng"), "cailiaoleixing", Data.str(last, "typeName"), "equalsDate", Data.str(last, "dTime").substring(0, 10))).orElse(null));
        s.route("mixing/getMaterialDosageInfo", r -> {
            List<JsonObject> day = records(s, r, true);
            JsonObject design = s.data.getAsJsonObject("mixDesign");
            List<Map<String, String>> bins = new ArrayList<>();
            for (String key : day.isEmpty() ? List.<String>of() : design.keySet()) {
                DoubleSummaryStatistics bin = day.stream().mapToDouble(rec -> rec.get(key).getAsDouble()).summaryStatistics();
                bins.add(Map.of("depotname", depot(key), "bili", fmt(bin.getAverage()), "design", fmt(design.get(key).getAsDouble()),
                        "deviation", fmt(bin.getAverage() - design.get(key).getAsDouble()), "max", fmt(bin.getMax()), "min", fmt(bin.getMin())));
            }
            JsonObject station = r.param("shebeiid").isEmpty() ? new JsonObject() : Data.filter(s.data.getAsJsonArray("mixingStations"), r, "shebeiid").get(0);
            return Map.of("biaoduanName", Data.str(station, "biaoduanname"), "shebeiName", Data.str(station, "shebeiname"), "cailiaoleixing", r.param("cailiaoleixing"),
                    "equalsDate", r.param("starttime"), "total", fmt(day.stream().mapToDouble(rec -> rec.get("dWeight").getAsDouble()).sum()), "banheStuffScaleVoList", bins);
        });
        // module cycle / tmp / os is the field d<module>, bili the bin named stone; an id asks for that record's bins
        s.route("mixing/getKeyIndicators", r -> (r.param("id").isEmpty() ? records(s, r, true) : Data.filter(s.data.getAsJsonArray("mixingRecords"), r, "id")).stream()
                .flatMap(rec -> rec.entrySet().stream()).filter(e -> e.getKey().endsWith("Bili") ? !r.param("id").isEmpty() || depot(e.getKey()).equals(r.param("stone"))
                        : e.getKey().equalsIgnoreCase("d" + r.param("module"))).map(e -> e.getValue().getAsFloat()).collect(Collectors.toList()));
        s.route("mixing/getHistoryList", r -> Data.page(records(s, r, false), Integer.parseInt(r.param("curPage")), 10));
        s.route("shuiwen/getStatisticsList", r -> {
            r.user();
            int count = Integer.parseInt(r.param("count"));
            return Map.of("data", Data.page(Data.filter(s.data.getAsJsonArray("shuiwenRecords"), r), Integer.parseInt(r.param("startPos")) / count + 1, count).get("records"));
        });
    }

    // the requested asphalt records of shebeiid (or shebeiids): starttime's day, or with oneDay false every day up to it
    private static List<JsonObject> records(StubServer s, StubServer.Request r, boolean oneDay) {
        r.user();
        String devices = r.param("shebeiids").isEmpty() ? r.param("shebeiid") + "," : r.param("shebeiids");
        return Data.filter(s.data.getAsJsonArray("mixingRecords"), r, "biaoduanid=tenderid", "jiegouceng", "typeName=cailiaoleixing").stream().filter(rec ->
                devices.contains(Data.str(rec, "shebeiid") + ",") && (oneDay ? Data.str(rec, "dTime").startsWith(r.param("starttime")) : Data.str(rec, "dTime").compareTo(r.param("starttime") + "~") <= 0)).collect(Collectors.toList());
    }

    private static String depot(String key) {
        return key.startsWith("dStone") ? key.charAt(6) + "#仓" : "矿粉" + key.charAt(6);
    }

    private static String fmt(double value) {
        return String.format("%.1f", value);
    }
}
