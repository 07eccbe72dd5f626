/*
 * Builds "label：value" text rows from a bean. labelKeys alternate a label and a field name, so an
 * odd count throws on the last pair. Gson turns the bean into a JSON object, and it leaves out
 * null fields, so a missing or null field shows as "--".
 */
package com.alvivik.road.construction.lib.ui.util;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class InfoRowUtil {

    public static void addRows(LinearLayout parent, Object bean, String... labelKeys) {
        parent.removeAllViews();
        JsonObject json = new Gson().toJsonTree(bean).getAsJsonObject();
        for (int i = 0; i < labelKeys.length; i += 2) {
            JsonElement value = json.get(labelKeys[i + 1]);
            TextView row = new TextView(parent.getContext());
            row.setPadding(30, 16, 30, 16);
            row.setText(labelKeys[i] + "：" + (value == null ? "--" : value.getAsString()));
            parent.addView(row);
        }
    }
}
