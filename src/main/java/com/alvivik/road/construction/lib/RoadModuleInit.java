package com.alvivik.road.construction.lib;

import android.content.Context;

/**
 * 模块初始化：应用上下文、后台地址、登录页，以及通知点击打开应用时带来的数据
 */
public class RoadModuleInit {
    private static Context appContext;
    private static String serverAddr;
    private static Class<?> jumpLoginClazz;
    private static boolean fromNotification;
    private static String notiExtra;

    public static void init(Context context, String serverAddress, Class<?> loginClazz) {
        appContext = context.getApplicationContext();
        serverAddr = serverAddress;
        jumpLoginClazz = loginClazz;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getServerAddr() {
        return serverAddr;
    }

    public static Class<?> getJumpLoginClazz() {
        return jumpLoginClazz;
    }

    public static boolean isFromNotification() {
        return fromNotification;
    }

    public static void setFromNotification(boolean fromNotification) {
        RoadModuleInit.fromNotification = fromNotification;
    }

    public static String getNotiExtra() {
        return notiExtra;
    }

    public static void setNotiExtra(String notiExtra) {
        RoadModuleInit.notiExtra = notiExtra;
    }
}
