/*
 * Helpers that turn a null string into a default.
 */
package com.alvivik.road.construction.lib.ui.util;

import android.text.TextUtils;

public class StringUtil {

    public static String convertEmptyIfNull(String str) {
        return str == null ? "" : str;
    }

    public static String convertStringIfNull(String str) {
        return convertStringIfNull(str, "");
    }

    /**
     * Empty counts the same as null here: null or "" gives defValue, so ("", "x") returns "x".
     */
    public static String convertStringIfNull(String str, String defValue) {
        return TextUtils.isEmpty(str) ? defValue : str;
    }
}
