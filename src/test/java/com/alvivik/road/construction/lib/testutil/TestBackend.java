package com.alvivik.road.construction.lib.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.road.construction.lib.RoadModuleInit;
import com.alvivik.road.construction.lib.ui.home.bean.ProjectBean;
import com.alvivik.road.construction.lib.ui.home.bean.TokenBean;
import com.alvivik.road.construction.lib.ui.home.bean.UserBean;
import com.alvivik.stub.server.Data;
import com.alvivik.stub.server.StubServer;
import com.google.gson.Gson;
import com.alvivik.roadconstruction.thrid.ui.LoginActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The replacement backend started in-process for a test, with the app pointed at it. */
public class TestBackend {
    public final StubServer server;

    public TestBackend() {
        try {
            // Port 0 lets the system pick a free port, and server.address() reports the one
            // actually bound.
            server = new StubServer(0).start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Points the module at the stub server and names LoginActivity as the screen to open when
        // the token is invalid.
        RoadModuleInit.init(RuntimeEnvironment.getApplication(), server.address(), LoginActivity.class);
    }

    /** Stores what a login of the user stores, with projectId as the current project; returns the token. */
    public String login(String userId, String projectId) {
        String token = server.issueToken(userId);
        Gson gson = new Gson();
        BaseInfoSP sp = BaseInfoSP.getInstance();
        // Only the token field is filled. The ids are spliced into JSON unescaped, so they must
        // not contain a quote.
        sp.saveInfo(RuntimeEnvironment.getApplication(), "token_local", gson.fromJson("{token:'" + token + "'}", TokenBean.class));
        sp.saveInfo(RuntimeEnvironment.getApplication(), "current_project", gson.fromJson("{id:'" + projectId + "'}", ProjectBean.class));
        sp.saveInfo(RuntimeEnvironment.getApplication(), "user_info",
                gson.fromJson(Data.byId(server.data.getAsJsonArray("users"), userId), UserBean.class));
        return token;
    }

    /** Also idles the looper: ButterKnife's click debounce is re-enabled by a posted task. */
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Makes the route fail, runs loadMore twice and returns the param that each request carried. */
    public String failTwice(String route, String param, Runnable loadMore) {
        List<String> asked = new CopyOnWriteArrayList<>();
        server.route(route, r -> {
            asked.add(r.param(param));
            // Every request to this route fails, so both load-more calls hit it.
            throw new StubServer.ApiException(500, "失败");
        });
        loadMore.run();
        // The test waits for the first failure toast before the second call, so the screen has
        // handled the failure first.
        await(() -> "失败".equals(ShadowToast.getTextOfLatestToast()));
        loadMore.run();
        await(() -> asked.size() == 2);
        // For example, "[11, 11]" means the same offset was asked for both times.
        return asked.toString();
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        // Ten-second deadline measured against the wall clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            // Replies arrive on OkHttp threads and post to the main looper; idling the looper
            // delivers them.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One last idle runs anything the satisfying callback posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
