/*
 * Follows a clock-in from its list to the detail screen and through both presses of the sign
 * button. The list screen gets a MenuBean extra whose icon key selects which clock-ins are listed.
 * The row click starts an intent, and the test builds ClockDetailActivity from that intent. The
 * first press signs in and relabels the button; the second press signs out and disables it.
 */
package com.alvivik.road.construction.lib.ui.home.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.transport.MenuBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClockDetailActivityTest {

    @Test
    public void listsTheMenuClockInsAndSignsInThenOut() {
        TestBackend backend = new TestBackend();
        backend.login("u1", "p1");
        MenuBean menu = new MenuBean();
        menu.setMenuIcon("icon_home_bhdk");
        FontConstrClockActivity activity = Robolectric.buildActivity(FontConstrClockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FontConstrClockActivity.class).putExtra("home_menu_data", menu)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        // The test waits for the holder at position 1 to exist. Two items then means position 0
        // plus a single clock-in row.
        TestBackend.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("1号拌和站", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_col_2)).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        ClockDetailActivity detail = Robolectric.buildActivity(ClockDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Button sign = detail.findViewById(R.id.btn_sure);
        sign.performClick();
        // The same button goes from sign-in to "签退" once the backend accepts the first press.
        TestBackend.await(() -> "签退".equals(sign.getText().toString()));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        sign.performClick();
        TestBackend.await(() -> "已签退".equals(sign.getText().toString()));
        // After signing out, the button is disabled, so no further press is possible.
        assertFalse(sign.isEnabled());
        backend.stop();
    }
}
