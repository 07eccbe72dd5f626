// Part of the stand-in backend: a project's asphalt mixing stations and each device's current production.
package com.alvivik.stub.server;

import java.util.Map;

class MapRoutes {
    static void register(StubServer s) {
        s.route("mixing/getMixingStationByProjectId", r -> {
            r.user();
            return Data.filter(s.data.getAsJsonArray("mixingStations"), r, "projectid=projectId");
        });
        StubServer.Route produce = r -> {
            r.user();
            return Map.of("code", 200, "msg", "success", "data", Data.filter(s.data.getAsJsonArray("mixingProduce"), r, "shebeiid"));
        };
        s.route("mixing/getProduceInfoByDeviceId", produce);
        s.route("shuiwen/getProduceInfoByDeviceId", produce);
    }
}
