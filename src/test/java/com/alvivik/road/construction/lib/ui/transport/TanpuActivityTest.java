/*
 * Checks the asphalt paving screen, whose two fragment pages each hold a list: page 0 for the list
 * tab and page 1 for history. The date filter narrows only the page being shown, the history tab
 * switches pages, and the current tab opens the map screen with the same menu data. The screen is
 * built as AsphalTransActivity and kept in a TanpuActivity field.
 */
package com.alvivik.road.construction.lib.ui.transport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TanpuActivityTest extends TransportTestBase {
    private TanpuActivity activity;

    private RecyclerView list(int page) {
        // Both pages use the same RecyclerView id, so the fragment index picks the list.
        return activity.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.recycle_histroy_all);
    }

    private void awaitRows(int list, int history) {
        // Each adapter count has one extra row for the header at position 0.
        TestBackend.await(() -> list(0).getAdapter().getItemCount() == list + 1 && list(1).getAdapter().getItemCount() == history + 1);
    }

    private void click(int id) {
        // Lets pending main-looper work finish so the views exist and are laid out before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    @Test
    public void tabsAndFilterShowTheModuleRecordsAndCurrentOpensTheMap() {
        activity = Robolectric.buildActivity(AsphalTransActivity.class, menuIntent(AsphalTransActivity.class, "icon_home_lqttp")).setup().get();
        assertEquals("沥青摊铺列表 当前沥青摊铺 沥青摊铺历史", activity.textListtab.getText() + " " + activity.textMap.getText()
                + " " + activity.histroyAnalyse.getText());
        // Without a filter the list page has 4 rows and the history page 3.
        awaitRows(4, 3);
        assertEquals("2024-05-12\n08:30|摊铺机01|K10+150|152.0/2.4|", row(list(0), 0));
        ((EditText) activity.findViewById(R.id.edit_filter_date)).setText("2024-05-11");
        // Filtering by 2024-05-11 leaves 1 list row, while history stays at 3.
        click(R.id.choose_btn_sure);
        awaitRows(1, 3);
        click(R.id.lin_layout_histroy);
        assertEquals(1, activity.dispatchViewPager.getCurrentItem());
        // On the history page the same button, with the date still set, narrows history to 1 row.
        click(R.id.choose_btn_sure);
        awaitRows(1, 1);
        // The current tab starts LqMapActivity and passes on the menu icon it was given.
        click(R.id.lin_layout_current);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LqMapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("icon_home_lqttp", ((MenuBean) next.getSerializableExtra("home_menu_data")).getMenuIcon());
    }
}
