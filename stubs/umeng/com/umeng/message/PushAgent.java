// Stand-in for Umeng push's PushAgent (the served AAR fails the JVM's bytecode verifier): keeps whether push is enabled.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    private boolean enabled = true;

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void disable(IUmengCallback callback) {
        enabled = false;
        callback.onSuccess();
    }

    public boolean isEnabled() {
        return enabled;
    }
}
