// Part of the stand-in backend: transport, paving and rolling records, machines at work, playback pages, tests, videos.
package com.alvivik.stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class TransportRoutes {

    static void register(StubServer s) {
        s.route("transport/getRecordList", r -> "1".equals(r.param("latestDay")) ? latestDay(records(s, r)) : records(s, r));
        s.route("transport/getWorkingList", r -> {
            Map<String, JsonObject> last = new LinkedHashMap<>();
            for (JsonObject o : latestDay(records(s, r))) {
                last.putIfAbsent(Data.str(o, "shebeiName"), o);
            }
            return last.values();
        });
        s.route("transport/playbackPage", r -> {
            StringBuilder xy = new StringBuilder();
            // [lng, -lat] of the points, oldest first
            for (JsonObject o : records(s, r)) {
                xy.insert(0, "[" + o.get("lng") + "," + -o.get("lat").getAsDouble() + "],");
            }
            // the script fits the view to the track; go(i) moves the red dot to point i
            String html = "<h4>" + r.param("shebeiName") + " " + r.param("date") + "</h4><svg id='s' width='100%'>"
                    + "<polyline id='l' fill='none' stroke='#1E6FD9' vector-effect='non-scaling-stroke'/><circle id='c' fill='red'/></svg>"
                    + "<script>var p=[" + xy + "];l.setAttribute('points',p.join(' '));var b=l.getBBox(),m=Math.max(b.width,b.height)||1e-3;"
                    + "s.setAttribute('viewBox',[b.x-m/10,b.y-m/10,m*1.2,m*1.2].join(' '));c.setAttribute('r',m/30);"
                    + "function go(i){c.setAttribute('cx',p[i-1][0]);c.setAttribute('cy',p[i-1][1]);}</script>";
            return new StubServer.Raw("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        for (String[] list : new String[][]{{"getCheckList", "checkRecords"}, {"getVideoList", "videoPoints"}}) {
            s.route("transport/" + list[0], r -> {
                r.user();
                return Data.filter(s.data.getAsJsonArray(list[1]), r, "projectId");
            });
        }
    }

    private static List<JsonObject> records(StubServer s, StubServer.Request r) {
        r.user();
        List<JsonObject> list = Data.filter(s.data.getAsJsonArray("transRecords"), r, "projectId", "module", "shebeiName", "date");
        list.sort(Comparator.comparing((JsonObject o) -> Data.str(o, "date") + Data.str(o, "time")).reversed());
        return list;
    }

    private static List<JsonObject> latestDay(List<JsonObject> list) {
        String day = list.isEmpty() ? "" : Data.str(list.get(0), "date");
        list.removeIf(o -> !day.equals(Data.str(o, "date")));
        return list;
    }
}
