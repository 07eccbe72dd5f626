/*
 * Opens VideoListActivity and waits until its adapter holds three items. It then clicks position 2
 * and checks the AlertDialog that appears: the title is the video point's name, and the message
 * lists tender, position and status on separate lines.
 */
package com.alvivik.road.construction.lib.ui.home.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.transport.TransportTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class VideoListActivityTest extends TransportTestBase {

    @Test
    public void aVideoPointShowsItsDetails() {
        RecyclerView list = Robolectric.buildActivity(VideoListActivity.class).setup().get().findViewById(R.id.recycler_trans_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 3);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // getLatestAlertDialog returns the most recently created dialog, which is the one the
        // click opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("摊铺现场", shadowOf(dialog).getTitle().toString());
        assertEquals("标段：二标段\n位置：K12+300\n状态：离线", shadowOf(dialog).getMessage().toString());
    }
}
