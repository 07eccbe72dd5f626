package com.alvivik.road.construction.lib.ui.util;

import android.content.Context;

// TODO(personal)
public class UserUtil {

    public static void cancelAll(Context context) {
    }
}
