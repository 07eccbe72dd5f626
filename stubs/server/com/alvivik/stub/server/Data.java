// Part of the stand-in backend: filtering and paging of the collections in data.json.
package com.alvivik.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class Data {

    public static JsonObject byId(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiException(500, "数据不存在");
    }

    public static String str(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * The items whose fields equal the request's parameters. keys pairs a field with the parameter that
     * filters it as "field" or "field=param"; an empty parameter does not filter.
     */
    public static List<JsonObject> filter(JsonArray items, StubServer.Request request, String... keys) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            boolean match = true;
            for (String key : keys) {
                String field = key.contains("=") ? key.substring(0, key.indexOf('=')) : key;
                String wanted = request.param(key.contains("=") ? key.substring(key.indexOf('=') + 1) : key);
                if (!wanted.isEmpty() && !wanted.equals(str(item, field))) {
                    match = false;
                }
            }
            if (match) {
                result.add(item);
            }
        }
        return result;
    }

    /** One page as BasePageBean: records, total, current. */
    public static JsonObject page(List<JsonObject> items, int current, int size) {
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(items.size(), current * size); i++) {
            records.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", items.size());
        page.addProperty("current", current);
        return page;
    }
}
