package com.alvivik.road.construction.lib.base;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

class EventBusHelper {

    /**
     * EventBus.register 对没有 @Subscribe 方法的类会抛异常
     */
    static boolean hasSubscriber(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
