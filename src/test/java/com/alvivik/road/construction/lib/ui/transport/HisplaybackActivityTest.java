/*
 * Checks the history playback screen for one device and day: playing steps through the track
 * points on the main looper's clock and tells the web view about each step. The calendar under the
 * date bar picks another day, which reloads the track, and the radio group switches from track to
 * photo. click advances the looper's time after each click so timed playback steps run.
 */
package com.alvivik.road.construction.lib.ui.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class HisplaybackActivityTest extends TransportTestBase {

    private void click(View view, long thenMillis) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(thenMillis));
    }

    @Test
    public void playsTheChosenDaysTrackAndShowsTheTrackOrPhoto() {
        // The record passed in names the device and the day to show.
        TransRecordBean record = new Gson().fromJson("{shebeiName:'摊铺机01',date:'2024-05-12'}", TransRecordBean.class);
        HisplaybackActivity activity = Robolectric.buildActivity(HisplaybackActivity.class,
                menuIntent(HisplaybackActivity.class, "icon_home_lqttp").putExtra("record", record)).setup().get();
        // The track has loaded once the progress bar's maximum is 2.
        TestBackend.await(() -> activity.progressBar.getMax() == 2);
        ShadowWebView web = shadowOf(activity.webViewHis);
        // After 2000 ms of playback the progress reaches its maximum, and the last call to the web
        // view is go(2).
        click(activity.playBackImg, 2000);
        assertEquals(2, activity.progressBar.getProgress());
        assertEquals("javascript:go(2)", web.getLastLoadedUrl());
        click(activity.playBackImg, 0);
        click(activity.playBackImg, 2000);
        assertEquals(1, activity.progressBar.getProgress());
        // The calendar is the month pager's parent; tapping the date bar shows it.
        View calendar = (View) activity.monthViewPager.getParent();
        click(activity.relLayoutDate, 0);
        assertEquals(View.VISIBLE, calendar.getVisibility());
        // The left arrow turns to the previous month, 2024-04.
        click(activity.findViewById(R.id.img_cal_left), 0);
        assertEquals("2024-04", activity.monthViewPager.getAdapter().getPageTitle(activity.monthViewPager.getCurrentItem()));
        // April 2024 starts on a Monday: one blank, then 30 days
        for (int i = 0; i < activity.monthViewPager.getChildCount(); i++) {
            View page = activity.monthViewPager.getChildAt(i);
            // Only the April page has 31 cells, one blank and 30 days; cell 3, after the blank at
            // 0, is day 3, so the chosen date is 2024-04-03.
            if (page instanceof GridView && ((GridView) page).getCount() == 31) {
                ((GridView) page).performItemClick(null, 3, 0);
            }
        }
        assertEquals("2024-04-03", activity.textToday.getText().toString());
        // The new date reloads the web view with date=2024-04-03 in its URL.
        assertTrue(web.getLastLoadedUrl().contains("date=2024-04-03"));
        // Choosing the photo button shows the photo view.
        activity.radioGroup.check(R.id.rb_photo);
        assertEquals(View.VISIBLE, activity.photoView.getVisibility());
    }
}
