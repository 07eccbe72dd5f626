/*
 * Checks the warning list screen, which builds one tab per home menu entry except the video entry,
 * each tab loading its module's warnings when shown. It also checks the title that follows the
 * collapsed app bar, and the search screen whose drawer form filters the warnings. launch stores
 * the menu data in shared preferences before building the screen. rows reads the list through the
 * adapter, and settle advances the drawer's animation.
 */
package com.alvivik.road.construction.lib.ui.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.util.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WarnInfoListActivityTest {
    /**
     * The video menu entry; the tests show it never gets a tab.
     */
    private static final String VIDEO = "{menuName: '视频管理', menuIcon: 'icon_home_spgl'}";
    private final TestBackend backend = new TestBackend();

    {
        // An instance initializer runs as each test instance is built, so this login happens
        // before the screen in every test.
        backend.login("u1", "p1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter a = list.getAdapter();
        // Starts at position 1 and stops at the first position whose view type is not
        // simple_list_item_2, so the header and any later row of another type are left out.
        for (int i = 1; i < a.getItemCount() && a.getItemViewType(i) == android.R.layout.simple_list_item_2; i++) {
            // Binds a new holder per row instead of reading laid-out views, so the rows can be
            // read without layout or scrolling.
            RecyclerView.ViewHolder holder = a.createViewHolder(list, android.R.layout.simple_list_item_2);
            a.bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView.findViewById(android.R.id.text1)).getText().toString());
        }
        return rows;
    }

    private static WarnInfoListActivity launch(String menu) {
        // The menu is stored as a JSON string under home_menu_data before the screen is built.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "home_menu_data", menu);
        return Robolectric.buildActivity(WarnInfoListActivity.class).setup().get();
    }

    private static WarnInfoListActivity launch() {
        return launch("[{menuName: '沥青拌和', menuIcon: 'icon_home_lqtbh'}, " + VIDEO
                + ", {menuName: '沥青摊铺', menuIcon: 'icon_home_lqttp'}]");
    }

    private static EmptyFragment page(WarnInfoListActivity activity, int page) {
        // Fragment i belongs to tab i.
        return (EmptyFragment) activity.getSupportFragmentManager().getFragments().get(page);
    }

    private static CharSequence title(WarnInfoListActivity activity) {
        // Runs posted work first so a pending title change has been applied; the content's root is
        // expected to hold the Toolbar as its first child.
        ShadowLooper.idleMainLooper();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((Toolbar) root.getChildAt(0)).getTitle();
    }

    @Test
    public void oneTabPerMenuEntryButVideoEachLoadingItsModuleWhenShown() {
        WarnInfoListActivity activity = launch();
        // Three menu entries minus the video one give two tabs.
        assertEquals(2, activity.tabLayout.getTabCount());
        TestBackend.await(() -> rows(page(activity, 0).superRecyclerView).size() == 3);
        // The second tab has loaded nothing before it is selected.
        assertEquals(List.of(), rows(page(activity, 1).superRecyclerView));
        // the video entry lay between the two, yet the second tab lists the paving module
        activity.tabLayout.getTabAt(1).select();
        TestBackend.await(() -> rows(page(activity, 1).superRecyclerView).equals(List.of("沥青摊铺：摊铺温度偏低")));
    }

    @Test
    public void withoutMenuDataOrOnlyVideoTheEmptyLayoutShows() {
        // An empty menu string and a menu holding only the video entry both show the empty layout.
        assertEquals(View.VISIBLE, launch("").emptyView.getVisibility());
        assertEquals(View.VISIBLE, launch("[" + VIDEO + "]").emptyView.getVisibility());
    }

    @Test
    public void aDropDownChoiceReloadsTheList() {
        EmptyFragment page = page(launch(), 0);
        TestBackend.await(() -> rows(page.superRecyclerView).size() == 3);
        page.popTender.performClick();
        // Item 2 of the tender popup narrows the list to a single warning.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(2);
        TestBackend.await(() -> rows(page.superRecyclerView).equals(List.of("沥青拌和：出料温度偏高")));
    }

    @Test
    public void theTitleFollowsTheCollapsedState() {
        WarnInfoListActivity activity = launch();
        // Expanded, the bar shows the screen title; collapsed, it shows the selected tab's module
        // name, and expanding again restores the screen title.
        assertEquals("预警查询", title(activity));
        activity.appBarLayout.setExpanded(false, false);
        activity.tabLayout.getTabAt(1).select();
        assertEquals("沥青摊铺", title(activity));
        activity.appBarLayout.setExpanded(true, false);
        assertEquals("预警查询", title(activity));
    }

    // the drawer's drag helper moves only when its parent draws
    private static void settle(WarningInfoActivity activity) {
        // Gives the drawer's animation a second of looper time, then draws the window into a 1 × 1
        // bitmap so its parent draws, then runs what that posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theSearchScreensDrawerFormFiltersTheProjectsWarnings() {
        WarningInfoActivity activity = Robolectric.buildActivity(WarningInfoActivity.class).setup().get();
        // Unfiltered, the search screen lists 4 warnings.
        TestBackend.await(() -> rows(activity.superRecyclerView).size() == 4);
        activity.linSelectItem.performClick();
        settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.viewRight));
        // The tender 一标段 and the type 沥青拌和 together leave 2 warnings.
        activity.formBname.setValue("一标段");
        activity.formYjType.setValue("沥青拌和");
        activity.findViewById(R.id.btnsure_warn).performClick();
        TestBackend.await(() -> rows(activity.superRecyclerView).size() == 2);
        // Settles again after confirming so the drawer has finished closing before it is checked.
        settle(activity);
        assertEquals(List.of("沥青拌和：油石比超标", "沥青拌和：级配偏差"), rows(activity.superRecyclerView));
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.viewRight));
    }
}
