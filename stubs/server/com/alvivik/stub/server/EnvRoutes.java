// Part of the stand-in backend: environment monitoring points, their [time, value] readings per series, the newest app version.
package com.alvivik.stub.server;

import com.google.gson.JsonObject;

class EnvRoutes {
    static void register(StubServer s) {
        s.route("environment/getPointList", r -> {
            r.user();
            return Data.filter(s.data.getAsJsonArray("envPoints"), r, "projectId");
        });
        s.route("environment/getReadings", r -> {
            r.user();
            return s.data.getAsJsonObject("envSeries").getAsJsonObject(r.param("pointId")).get(r.param("type"));
        });
        s.route("version/getNewestVersion", r -> {
            JsonObject version = s.data.getAsJsonObject("appVersion").deepCopy();
            version.addProperty("apkUrl", s.address() + StubServer.PREFIX + "version/road.apk");
            return version;
        });
        s.route("version/road.apk", r -> new StubServer.Raw("application/octet-stream", new byte[65536]));
    }
}
