package com.alvivik.roadconstruction.thrid.launch;

import com.alvivik.stub.server.StubServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Starts the app as the README says: the replacement backend, then SplashActivity under Robolectric. */
public class AppMain {
    public static void main(String[] args) throws Exception {
        // Port 0 lets the system pick a free port. The address it reports reaches the app through
        // the road.server property, which is set before any test runs.
        StubServer server = new StubServer(0).start();
        System.setProperty("road.server", server.address());
        System.out.println("Backend (stubs/server) on " + server.address());
        Result r = JUnitCore.runClasses(LaunchApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        // The server is stopped after the failures are printed.
        server.stop();
        // Robolectric leaves a non-daemon looper thread behind: exit explicitly
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
