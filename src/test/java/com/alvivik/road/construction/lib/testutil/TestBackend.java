package com.alvivik.road.construction.lib.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvivik.road.construction.lib.RoadModuleInit;
import com.alvivik.stub.server.StubServer;
import com.alvivik.roadconstruction.thrid.ui.LoginActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** The replacement backend started in-process for a test, with the app pointed at it. */
public class TestBackend {
    public final StubServer server;

    public TestBackend() {
        try {
            server = new StubServer(0).start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        RoadModuleInit.init(RuntimeEnvironment.getApplication(), server.address(), LoginActivity.class);
    }

    /** Also idles the looper: ButterKnife's click debounce is re-enabled by a posted task. */
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
