package com.alvivik.road.construction.lib.ui.home.projectmanager;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.home.bean.ProjectBean;
import com.alvivik.road.construction.lib.ui.home.bean.TokenBean;
import com.google.gson.Gson;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** Logged-in state and list clicks for the plan and clock-in tests. */
public class PlanTestUtil {

    public static void login(TestBackend backend, String projectId) {
        Gson gson = new Gson();
        BaseInfoSP sp = BaseInfoSP.getInstance();
        sp.saveInfo(RuntimeEnvironment.getApplication(), "token_local", gson.fromJson("{token:'" + backend.server.issueToken("u1") + "'}", TokenBean.class));
        sp.saveInfo(RuntimeEnvironment.getApplication(), "current_project", gson.fromJson("{id:'" + projectId + "'}", ProjectBean.class));
    }

    /** Runs queued clicks and layout passes. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void clickRow(RecyclerView list, int position) {
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }
}
