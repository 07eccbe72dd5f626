package com.alvivik.road.construction.lib.ui.personal;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.home.bean.ProjectBean;
import com.alvivik.road.construction.lib.ui.home.bean.TokenBean;
import com.alvivik.road.construction.lib.ui.home.bean.UserBean;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The backend with zhangsan (u1) logged in on project p1 as the app stores it, and shared UI steps. */
@RunWith(RobolectricTestRunner.class)
public abstract class PersonalTestBase {
    protected TestBackend backend;
    protected String token;

    @Before
    public void logIn() {
        backend = new TestBackend();
        logIn("u1", "{username: 'zhangsan', deptType: '信息化监控单位', wxNickName: '张三'}");
    }

    protected void logIn(String userId, String userJson) {
        token = backend.server.issueToken(userId);
        save("token_local", new Gson().fromJson("{token: '" + token + "'}", TokenBean.class));
        save("current_project", new Gson().fromJson("{id: 'p1'}", ProjectBean.class));
        save("user_info", new Gson().fromJson(userJson, UserBean.class));
    }

    private static void save(String key, java.io.Serializable value) {
        BaseInfoSP.getInstance().saveInfo(RuntimeEnvironment.getApplication(), key, value);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** Clicks, then idles so that the bound views' debounce lets the next click through. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks value in the row's option list once the backend's options are in. */
    protected static void choose(FormActionLayout form, String value) {
        TestBackend.await(() -> {
            AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
            if (shown == null || !shown.isShowing()) {
                form.performClick();
            }
            return shown != null && shown.isShowing();
        });
        CharSequence[] items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Arrays.asList(items).indexOf(value));
    }

    /** Runs the drawer's slide (it moves when drawn) to its end; true when panel is open. */
    protected static boolean settle(DrawerLayout drawer, View panel) {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(panel);
    }
}
