// Part of the stand-in backend: a project's warnings filtered and paged, with each drop-down's values.
package com.alvivik.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class WarningRoutes {
    private static final String[] OPTIONS = {"biaoduanName", "warnDate", "material", "level"};

    static void register(StubServer s) {
        s.route("warning/getWarningList", r -> {
            r.user();
            JsonArray warnings = s.data.getAsJsonArray("warnings");
            JsonObject page = Data.page(Data.filter(warnings, r, "projectId", "module", "biaoduanName", "warnDate",
                    "material", "level", "supplier", "transportName", "carNo", "layer", "moduleName", "mixType"),
                    Integer.parseInt(r.param("current")), Integer.parseInt(r.param("size")));
            JsonObject options = new JsonObject();
            for (String key : OPTIONS) {
                JsonArray values = new JsonArray();
                for (JsonObject w : Data.filter(warnings, r, "projectId", "module")) {
                    if (!values.contains(w.get(key))) {
                        values.add(w.get(key));
                    }
                }
                options.add(key, values);
            }
            page.add("options", options);
            return page;
        });
    }
}
