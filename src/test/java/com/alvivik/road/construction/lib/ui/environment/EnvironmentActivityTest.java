/*
 * Walks the environment screens with the stub backend, logged in as u1 on project p1. The point
 * list loads three rows, and tapping the second opens its detail screen. Each of the four
 * time-range tabs is then shown in turn. For every tab the test waits until the chart's first
 * value matches that tab's series and checks that the cursor image has moved under the tab. It
 * ends by checking the date axis label and that the list's back button finishes it.
 */
package com.alvivik.road.construction.lib.ui.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentActivityTest {

    @Test
    public void theProjectsPointsAreListedAndEachDetailTabChartsItsSeries() {
        TestBackend backend = new TestBackend();
        backend.login("u1", "p1");
        EnvironmentManagerActivity list = Robolectric.buildActivity(EnvironmentManagerActivity.class).setup().get();
        TestBackend.await(() -> list.superRecyclerView.getAdapter().getItemCount() == 3);
        list.superRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        EnvironmentDetailActivity detail = Robolectric.buildActivity(EnvironmentDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("PM2.5 35μg/m³", detail.textControl.getText().toString());
        LineChart chart = detail.findViewById(R.id.chart_env);
        View[] tabs = {detail.layoutReal, detail.layoutMinute, detail.layoutHours, detail.layoutDayily};
        // Expected first Y value for the real-time, minute, hour and day tabs, in tab order.
        float[] first = {35, 36, 38, 41};
        for (int i = 0; i < 4; i++) {
            int tab = i;
            // The first tab is already shown on open, so only the later tabs are clicked.
            if (tab > 0) {
                tabs[tab].performClick();
            }
            TestBackend.await(() -> chart.getData() != null && chart.getData().getDataSets().get(0).getEntryForIndex(0).getY() == first[tab]);
            assertEquals(tabs[tab].getLeft(), detail.cursorIv.getTranslationX(), 0);
        }
        assertTrue(detail.cursorIv.getTranslationX() > 0);
        assertEquals("05-21", chart.getXAxis().getValueFormatter().getAxisLabel(0, chart.getXAxis()));

        list.findViewById(R.id.rel_title_back).performClick();
        assertTrue(list.isFinishing());
        backend.stop();
    }
}
