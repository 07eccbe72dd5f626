/*
 * Opens CheckActivity and waits until its list adapter holds three items. It then compares
 * position 1, read with the inherited row helper, with fields joined by '|' and ending in a
 * trailing one.
 */
package com.alvivik.road.construction.lib.ui.home.check;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.transport.TransportTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CheckActivityTest extends TransportTestBase {

    @Test
    public void listsTheProjectsTestRecords() {
        RecyclerView list = Robolectric.buildActivity(CheckActivity.class).setup().get().findViewById(R.id.recycler_trans_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("压实度|二标段|2024-05-11|不合格|", row(list, 1));
    }
}
