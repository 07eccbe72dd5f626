/*
 * Opens AsphalTransActivity with the menu intent for "icon_home_lqttp" and takes fragment index 1
 * as NewHisFragment. It waits until the history list holds four items, then switches the radio
 * group to the charts and back to the list. It checks each chart's points, then clicks a record.
 * The record opens HisplaybackActivity with the record as a serialized extra.
 */
package com.alvivik.road.construction.lib.ui.productsbs.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.transport.AsphalTransActivity;
import com.alvivik.road.construction.lib.ui.transport.HisplaybackActivity;
import com.alvivik.road.construction.lib.ui.transport.TransRecordBean;
import com.alvivik.road.construction.lib.ui.transport.TransportTestBase;
import com.github.mikephil.charting.charts.Chart;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewHisFragmentTest extends TransportTestBase {

    /** The chart's points as "label=y". */
    private String points(Chart<?> chart) {
        // Loops over the chart data's entry count, takes each x label from the axis formatter and
        // each y from the first data set, and ends every pair with a space, for example
        // "08:00=156.0 ".
        String text = "";
        for (int i = 0; i < chart.getData().getEntryCount(); i++) {
            text += chart.getXAxis().getValueFormatter().getAxisLabel(i, null) + "="
                    + chart.getData().getDataSets().get(0).getEntryForIndex(i).getY() + " ";
        }
        return text;
    }

    @Test
    public void chartsShowTheLatestDayByTimeAndPileAndARecordOpensItsPlayback() {
        NewHisFragment fragment = (NewHisFragment) Robolectric.buildActivity(AsphalTransActivity.class,
                menuIntent(AsphalTransActivity.class, "icon_home_lqttp")).setup().get().getSupportFragmentManager().getFragments().get(1);
        TestBackend.await(() -> fragment.superRecyclerView.getAdapter().getItemCount() == 4);
        // Checking the chart button hides the list and shows the chart controls; checking the list
        // button shows the list again.
        fragment.radioGroup.check(R.id.rb_his_chart);
        assertEquals(View.GONE, fragment.listLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.layoutControl.getVisibility());
        // The temperature bars are labelled by time, while the speed line below is labelled by
        // pile station.
        assertEquals("08:00=156.0 08:15=160.0 08:30=152.0 ", points(fragment.barChartTemp));
        assertEquals("K9+950=2.2 K10+100=2.1 K10+150=2.4 ", points(fragment.lineChartSpeedZ));
        fragment.radioGroup.check(R.id.rb_his_list);
        assertEquals(View.VISIBLE, fragment.listLayout.getVisibility());
        fragment.superRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(HisplaybackActivity.class.getName(), next.getComponent().getClassName());
        TransRecordBean record = (TransRecordBean) next.getSerializableExtra("record");
        // Device name and date come from the serialized record that the playback intent carries.
        assertEquals("摊铺机01 2024-05-12", record.getShebeiName() + " " + record.getDate());
    }
}
