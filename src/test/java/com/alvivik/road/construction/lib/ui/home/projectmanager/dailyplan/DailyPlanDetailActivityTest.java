/*
 * Covers DailyPlanDetailActivity in two modes. Built with no intent, it lists a project's day
 * plans. Built from the intent that ReportHelper.handlePush starts, it shows a single plan. open
 * logs in, builds the screen with the given intent (null for the list), waits a fixed half second
 * and returns the recycler. Plan d9 does not exist, so it yields the same "暂无数据" row as a project
 * with no plans.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.query.quality.ReportHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DailyPlanDetailActivityTest {

    private static RecyclerView open(TestBackend backend, String projectId, Intent intent) {
        backend.login("u1", projectId);
        RecyclerView list = Robolectric.buildActivity(DailyPlanDetailActivity.class, intent).setup().get().findViewById(R.id.recycler_list);
        // 空列表的回复不改变界面：等后台回复
        long replied = System.currentTimeMillis() + 500;
        // The condition depends only on the clock, so the wait lasts about 500 ms of wall time
        // whatever the backend replies.
        TestBackend.await(() -> System.currentTimeMillis() > replied);
        return list;
    }

    private static String firstRow(RecyclerView list) {
        // The item view at position 1 is itself the TextView, which is how the placeholder row is
        // read.
        return ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString();
    }

    @Test
    public void listsTheDayPlansOrAnEmptyRowAndShowsOneFromTheListOrFromAMessage() {
        TestBackend backend = new TestBackend();
        assertEquals("暂无数据", firstRow(open(backend, "p2", null)));
        RecyclerView list = open(backend, "p1", null);
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The list's context is the activity that hosts it, so shadowOf on it shows the intents
        // its row clicks start.
        DailyPlanDetailActivity host = (DailyPlanDetailActivity) list.getContext();
        assertEquals("d2", shadowOf(host).getNextStartedActivity().getStringExtra("tag_id"));

        // Push payloads use JSON with single-quoted strings; handlePush starts the detail activity
        // from host, and the test then builds that screen from the started intent.
        ReportHelper.handlePush(host, "{type:'curing_plan',id:'d1'}");
        DailyPlanDetailActivity detail = Robolectric.buildActivity(DailyPlanDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LinearLayout info = detail.findViewById(R.id.layout_base_info);
        TestBackend.await(() -> info.getChildCount() > 0);
        assertEquals("养护方案：铣刨重铺", ((TextView) info.getChildAt(0)).getText().toString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_list)).getAdapter().getItemCount());

        ReportHelper.handlePush(host, "{type:'curing_plan',id:'d9'}");
        // The intent for the missing plan d9 is opened through the same helper, so the placeholder
        // row is read from it.
        assertEquals("暂无数据", firstRow(open(backend, "p1", shadowOf(host).getNextStartedActivity())));
        backend.stop();
    }
}
