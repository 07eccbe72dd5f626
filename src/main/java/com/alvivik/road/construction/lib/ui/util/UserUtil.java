/*
 * Clears every notification this app has posted, through the system NotificationManager.
 */
package com.alvivik.road.construction.lib.ui.util;

import android.app.NotificationManager;
import android.content.Context;

public class UserUtil {

    public static void cancelAll(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
