// Stand-in for Umeng push's PushAgent: the served push 6.0.1 AAR cannot load on the JVM (its obfuscated classes
// lack stack map frames, so PushAgent fails verification), and push itself is a service that commands devices.
// Keeps only whether push is enabled.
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
