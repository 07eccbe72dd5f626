/*
 * Robolectric tests of the home activity and the message list against the stub backend. Before
 * each test, sticky EventBus events are cleared and the user logs in fresh as u1 on project p1.
 * The tests cover tab switching, the figures and plan on the home page, and the menu event that
 * fills the two query grids and the home grid. They also cover the empty grid when no project is
 * stored, opening a notification extra at start, and the message list. Helpers reach a tab's
 * fragment view, a list cell, a text and the next started screen.
 */
package com.alvivik.road.construction.lib.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.RoadModuleInit;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.MixtureMixingMapViewActivity;
import com.alvivik.road.construction.lib.ui.home.clockin.FontConstrClockActivity;
import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.DailyPlanDetailActivity;
import com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan.TotallyPlanDetailActivity;
import com.alvivik.road.construction.lib.ui.query.quality.WebViewActivity;
import com.alvivik.road.construction.lib.ui.warning.WarnInfoListActivity;
import com.alvivik.road.construction.lib.ui.warning.WarningInfoActivity;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and the app is
     * pointed at it.
     */
    private final TestBackend backend = new TestBackend();

    @Before
    public void setUp() {
        // Menu data travels as a sticky Message event. One left over from an earlier test would be
        // delivered at once and fill the grids without this test's request.
        EventBus.getDefault().removeAllStickyEvents();
        backend.login("u1", "p1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static HomeFragmentActivity start() {
        return Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
    }

    private static View page(HomeFragmentActivity activity, int tab) {
        // A tab is matched to a fragment by its index in the fragment manager, so this depends on
        // the order in which the activity adds its fragments.
        return activity.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    private static View cell(RecyclerView list, int i) {
        // Runs 100 ms of main-looper time first, so pending layout has run. Each list keeps one
        // extra item at position 0 ahead of the data, so cell i sits at adapter position i + 1.
        // The counts 1 + 8 + 6 + 6 and 1 + 3 below include that item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabsSwitchThePagesAndMarkTheChosenTab() {
        HomeFragmentActivity activity = start();
        activity.layoutMe.performClick();
        // The me tab is the fourth page, index 3.
        assertEquals(3, activity.dispatchViewPager.getCurrentItem());
        assertTrue(activity.imgMe.isSelected());
        assertEquals(activity.getResources().getColor(R.color.colorPrimary), activity.tvMe.getCurrentTextColor());
    }

    @Test
    public void homeShowsTheBackendsFiguresAndLatestDayPlan() {
        HomeFragmentActivity activity = start();
        View home = page(activity, 0);
        TestBackend.await(() -> text(home, R.id.tv_new_msg_show).length() > 0);
        // Three counters joined with spaces: items to handle, warnings, then new messages.
        assertEquals("1 4 2", text(home, R.id.tv_to_handle_new_msg_show) + " " + text(home, R.id.tv_warning_msg_show) + " "
                + text(home, R.id.tv_new_msg_show));
        assertEquals("起始桩号：K16+000", text(home, R.id.tv_start_pile_no));

        home.findViewById(R.id.tv_warning_info).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WarnInfoListActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("tag_from_home", false));
    }

    @Test
    public void theMenuEventFillsBothQueryGridsAndTheHomeGridWhoseTapsOpenTheirScreens() {
        HomeFragmentActivity activity = start();
        // Waits until a sticky Message event exists, meaning the menu data has arrived, before
        // opening the query tab.
        TestBackend.await(() -> EventBus.getDefault().getStickyEvent(android.os.Message.class) != null);
        activity.layoutIntegrateQuery.performClick();
        RecyclerView outer = page(activity, 1).findViewById(R.id.recycler);
        // Each outer query row holds its own inner grid under the same id. Row 0 is the work grid
        // and row 1 the analysis grid.
        RecyclerView work = cell(outer, 0).findViewById(R.id.recycle_yhmanager);
        RecyclerView analyse = cell(outer, 1).findViewById(R.id.recycle_yhmanager);
        assertEquals("沥青砼拌和", text(cell(work, 2), R.id.tv_menu_name));
        assertEquals("进度查询", text(cell(analyse, 0), R.id.tv_menu_name));

        RecyclerView grid = page(activity, 0).findViewById(R.id.recycler);
        assertEquals(1 + 8 + 6 + 6, grid.getAdapter().getItemCount());
        Class<?>[] screens = {MixtureMixingMapViewActivity.class, TotallyPlanDetailActivity.class, FontConstrClockActivity.class,
                WarningInfoActivity.class};
        // Home-grid cell indices, counted without the extra first item, paired by position with
        // the screens they must open.
        int[] cells = {2, 14, 17, 19};
        for (int i = 0; i < cells.length; i++) {
            cell(grid, cells[i]).performClick();
            assertEquals(screens[i].getName(), opened(activity));
        }

        // With the current project removed, the same cell shows a toast instead of opening a
        // screen.
        BaseInfoSP.getInstance().removeInfo(activity, "current_project");
        cell(grid, 2).performClick();
        assertEquals("请先选择项目", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserWithoutAProjectGetsNoMenuLeftFromTheLastLogin() {
        start();
        TestBackend.await(() -> EventBus.getDefault().getStickyEvent(android.os.Message.class) != null);
        BaseInfoSP.getInstance().removeInfo(RuntimeEnvironment.getApplication(), "current_project");
        // A second home activity built after the project is removed must hold only the extra first
        // item, not the menu that the first activity received.
        assertEquals(1, ((RecyclerView) page(start(), 0).findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void aNotificationsExtraIsOpenedThroughReportHelperOnStart() {
        // Both flags are set on the module before start. The extra's type curing_plan and id d1
        // make the start-up path open the daily plan detail.
        RoadModuleInit.setFromNotification(true);
        RoadModuleInit.setNotiExtra("{type:'curing_plan',id:'d1'}");
        assertEquals(DailyPlanDetailActivity.class.getName(), opened(start()));
    }

    @Test
    public void messagesAreListedNewestFirstOnlyUnreadFromHomeAndOpenTheirPayload() {
        Activity activity = Robolectric.buildActivity(NewMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Three messages plus the extra first item, newest first. Opened from home, only the two
        // unread ones are listed.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1 + 3);
        assertEquals("养护计划", text(cell(list, 0), android.R.id.text1));
        cell(list, 1).performClick();
        // The second message's payload opens the web report with its bid in the URL.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra(WebViewActivity.REPORT_URL).contains("bid=b1"));

        Intent fromHome = new Intent().putExtra("tag_from_home", true);
        RecyclerView unread = Robolectric.buildActivity(NewMessageActivity.class, fromHome).setup().get().findViewById(R.id.recycler);
        TestBackend.await(() -> unread.getAdapter().getItemCount() == 1 + 2);
    }
}
