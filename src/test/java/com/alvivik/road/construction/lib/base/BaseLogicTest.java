/*
 * Robolectric tests of BaseLogic.sendRequest against the in-process stub backend. A host activity
 * records copies of the success or error message it receives. Probe routes return data, throw an
 * API error, are missing, or stand for an expired login. The tests check that replies reach the
 * host tagged with the request id, that failures show a toast, and that an invalid token is
 * deleted and the login screen opened with neither callback fired.
 */
package com.alvivik.road.construction.lib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Message;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.stub.server.StubServer;
import com.alvivik.roadconstruction.thrid.ui.LoginActivity;

import java.io.Serializable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

@RunWith(RobolectricTestRunner.class)
public class BaseLogicTest {
    /**
     * Building the backend also points the app module at its address, so it exists before any
     * request. tearDown stops it after each test.
     */
    private final TestBackend backend = new TestBackend();

    interface ProbeApi {
        @GET("alvivik-api/app/probe/{kind}")
        Call<BaseResult<String>> probe(@Path("kind") String kind);
    }

    public static class HostActivity extends BaseRoadConstructionActivity {
        /**
         * Both messages are copied with Message.obtain, so the test holds its own instance after
         * the callback returns.
         */
        Message success;
        Message error;

        @Override
        public int getLayoutID() {
            return R.layout.road_item_empty;
        }

        @Override
        public void onSuccessResponse(Message msg) {
            success = Message.obtain(msg);
        }

        @Override
        public void onErrorResponse(Message msg) {
            error = Message.obtain(msg);
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Each call builds a fresh host, so one probe's results never show up in the next. The wait
     * ends on a success, an error or the host finishing; finishing covers the token case, where
     * neither callback fires.
     */
    private HostActivity request(String kind) {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        ProbeApi api = new Retrofit.Builder().baseUrl(backend.server.address() + "/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ProbeApi.class);
        new BaseLogic(host, host).sendRequest(api.probe(kind), R.id.get_user_info);
        TestBackend.await(() -> host.success != null || host.error != null || host.isFinishing());
        return host;
    }

    @Test
    public void repliesReachTheHostByOutcome() {
        backend.server.route("probe/ok", r -> "data");
        backend.server.route("probe/fail", r -> {
            throw new StubServer.ApiException(500, "验证码错误");
        });
        HostActivity ok = request("ok");
        assertEquals(R.id.get_user_info, ok.success.what);
        assertEquals("data", ((BaseResult) ok.success.obj).getData());
        assertNull(ok.error);

        HostActivity fail = request("fail");
        assertEquals(R.id.get_user_info, fail.error.what);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // There is no route for the kind "none". The error that results carries a null obj, and
        // the toast falls back to the generic server-error text instead of a text from the server.
        HostActivity missing = request("none");
        assertNull(missing.error.obj);
        assertEquals("服务器异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invalidTokenClearsItAndOpensLogin() {
        // A stored token is seeded first, so the test can prove the expired reply removes it.
        BaseInfoSP.getInstance().saveInfo(RuntimeEnvironment.getApplication(), "token_local", (Serializable) "old");
        backend.server.route("probe/expired", r -> r.user());
        HostActivity host = request("expired");
        assertNull(host.success);
        assertNull(host.error);
        assertNull(BaseInfoSP.getInstance().getValueByKey(RuntimeEnvironment.getApplication(), "token_local"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
