package com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.home.projectmanager.PlanTestUtil;
import com.alvivik.road.construction.lib.ui.query.quality.ReportHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DailyPlanDetailActivityTest {
    private final TestBackend backend = new TestBackend();

    @After
    public void stop() {
        backend.stop();
    }

    private RecyclerView openList(String projectId) {
        PlanTestUtil.login(backend, projectId);
        RecyclerView list = Robolectric.buildActivity(DailyPlanDetailActivity.class).setup().get().findViewById(R.id.recycler_list);
        // an empty reply changes nothing on screen: give the local backend time to answer
        long replied = System.currentTimeMillis() + 500;
        TestBackend.await(() -> System.currentTimeMillis() > replied);
        PlanTestUtil.settle();
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheDayPlansOrAnEmptyRowAndShowsOneFromTheListOrFromAMessage() {
        assertEquals("暂无数据", ((TextView) openList("p2").findViewHolderForAdapterPosition(1).itemView).getText().toString());
        RecyclerView list = openList("p1");
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("（未发送）", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.tv_is_send));
        PlanTestUtil.clickRow(list, 2);
        DailyPlanDetailActivity host = (DailyPlanDetailActivity) list.getContext();
        assertEquals("d2", shadowOf(host).getNextStartedActivity().getStringExtra("tag_id"));

        ReportHelper.handlePush(host, "{type:'curing_plan',id:'d1'}");
        DailyPlanDetailActivity detail = Robolectric.buildActivity(DailyPlanDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LinearLayout info = detail.findViewById(R.id.layout_base_info);
        TestBackend.await(() -> info.getChildCount() > 0);
        PlanTestUtil.settle();
        assertEquals("养护方案：铣刨重铺", ((TextView) info.getChildAt(0)).getText().toString());
        RecyclerView one = detail.findViewById(R.id.recycler_list);
        assertEquals("K10+800", text(one.findViewHolderForAdapterPosition(1).itemView, R.id.tv_end_pile_no));
    }
}
