/*
 * Reads and writes booleans and strings in one private SharedPreferences file named by SP_NAME.
 */
package com.alvivik.road.construction.lib.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtil {
    private static final String SP_NAME = "road_construction";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String key, boolean value) {
        // apply writes to disk in the background, and the getters see the new value at once.
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void putValue(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * Returns defValue when the key is absent.
     */
    public static boolean getValue(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static String getValue(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    /**
     * Removes a single key, not the whole file.
     */
    public static void clearData(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
