/*
 * Checks the schedule screen's two bar charts: the totals per tender, and the per-date values that
 * change with the material filter and the history mode. bars renders a chart as a string of
 * "label=value " pairs, using the x-axis labels and the first data set. act runs an action and
 * waits until the per-date chart holds new data whose rendering matches, and pick uses act to
 * choose a position in a popup filter.
 */
package com.alvivik.road.construction.lib.ui.query.schedule;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.view.popup.PopupViewFilterLayout;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleMangeActivityTest {
    private final TestBackend backend = new TestBackend();
    private ScheduleMangeActivity activity;

    @After
    public void tearDown() {
        backend.stop();
    }

    private String bars(BarChart chart) {
        String text = "";
        // A chart with no data renders as an empty string; each label comes from the axis
        // formatter at index i, and each value from entry i of data set 0.
        for (int i = 0; chart.getData() != null && i < chart.getData().getEntryCount(); i++) {
            text += chart.getXAxis().getValueFormatter().getAxisLabel(i, null) + "=" + chart.getData().getDataSets().get(0).getEntryForIndex(i).getY() + " ";
        }
        return text;
    }

    // runs the action and waits for the reply it leads to
    private void act(Runnable action, String days) {
        // The wait compares the data object by identity, so a reload counts even if it returns the
        // same values.
        Object before = activity.barChartSchedule.getData();
        action.run();
        // Both conditions are needed: a reply that brings new data with other values does not end
        // the wait early.
        TestBackend.await(() -> activity.barChartSchedule.getData() != before && bars(activity.barChartSchedule).equals(days));
    }

    private void pick(PopupViewFilterLayout filter, int position, String days) {
        act(() -> {
            // The popup is opened before the item is chosen; onItemClick is called directly with a
            // null parent and view, so only the position is used.
            filter.performClick();
            filter.onItemClick(null, null, position, 0);
        }, days);
    }

    @Test
    public void chartsFollowTheMaterialAndInHistoryTheDates() {
        backend.login("u1", "p1");
        activity = Robolectric.buildActivity(ScheduleMangeActivity.class).setup().get();
        // The totals chart is ready once both tenders have a bar; the per-date chart is then read
        // as is.
        TestBackend.await(() -> bars(activity.barChartTotal).equals("一标段=3860.0 二标段=980.0 "));
        assertEquals("2024-04-28=1500.0 2024-05-20=2240.0 2024-05-21=1100.0 ", bars(activity.barChartSchedule));
        assertEquals("各标段累计（吨）", activity.tvUnit.getText().toString());
        // Outside the history mode the start-date filter is hidden.
        assertEquals(View.GONE, activity.filterLayoutStart.getVisibility());
        // Material position 1 drops 2024-04-28 and lowers 2024-05-20 from 2240 to 1260.
        pick(activity.filterLayoutMaterialType, 1, "2024-05-20=1260.0 2024-05-21=1100.0 ");

        // Entering history keeps the material choice and its bars, and shows the start-date
        // filter.
        act(activity.layoutHistory::performClick, "2024-05-20=1260.0 2024-05-21=1100.0 ");
        assertEquals(View.VISIBLE, activity.filterLayoutStart.getVisibility());
        // Start position 2 leaves only 2024-05-21.
        pick(activity.filterLayoutStart, 2, "2024-05-21=1100.0 ");
        // Leaving history drops the start date, so the chart returns to the material-filtered
        // bars, and the filter is hidden again.
        act(activity.layoutHistory::performClick, "2024-05-20=1260.0 2024-05-21=1100.0 ");
        assertEquals(View.GONE, activity.filterLayoutStart.getVisibility());
    }
}
