package com.alvivik.road.construction.lib.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.RoadModuleInit;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.MixtureMixingMapViewActivity;
import com.alvivik.road.construction.lib.ui.home.bean.ProjectBean;
import com.alvivik.road.construction.lib.ui.home.bean.TokenBean;
import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.DailyPlanDetailActivity;
import com.alvivik.road.construction.lib.ui.query.IntegrateQueryFragment;
import com.alvivik.road.construction.lib.ui.query.quality.WebViewActivity;
import com.alvivik.road.construction.lib.ui.query.schedule.ScheduleMangeActivity;
import com.alvivik.road.construction.lib.ui.transport.MenuBean;
import com.alvivik.road.construction.lib.ui.warning.WarnInfoListActivity;
import com.google.gson.Gson;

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
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = new TestBackend();
        EventBus.getDefault().removeAllStickyEvents();
        BaseInfoSP sp = BaseInfoSP.getInstance();
        Gson gson = new Gson();
        sp.saveInfo(RuntimeEnvironment.getApplication(), "token_local",
                gson.fromJson("{token:'" + backend.server.issueToken("u1") + "'}", TokenBean.class));
        sp.saveInfo(RuntimeEnvironment.getApplication(), "current_project", gson.fromJson("{id:'p1'}", ProjectBean.class));
    }

    @After
    public void tearDown() {
        // ButterKnife 的防连点开关是静态的，放行后再结束
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private static HomeFragmentActivity start() {
        return Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
    }

    private static <T> T fragment(HomeFragmentActivity activity, Class<T> clazz) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (clazz.isInstance(f)) {
                return clazz.cast(f);
            }
        }
        throw new AssertionError(clazz);
    }

    /** Data item i (adapter position 0 is the refresh header). */
    private static View cell(RecyclerView list, int i) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void tabsSwitchThePagesAndMarkTheChosenTab() {
        HomeFragmentActivity activity = start();
        assertTrue(activity.imgHomepage.isSelected());
        activity.layoutMe.performClick();
        assertEquals(3, activity.dispatchViewPager.getCurrentItem());
        assertTrue(activity.imgMe.isSelected());
        assertFalse(activity.imgHomepage.isSelected());
        assertEquals(activity.getResources().getColor(R.color.colorPrimary), activity.tvMe.getCurrentTextColor());
    }

    @Test
    public void homeShowsTheBackendsFiguresAndLatestDayPlan() {
        HomeFragmentActivity activity = start();
        HomeFragment home = fragment(activity, HomeFragment.class);
        TestBackend.await(() -> home.tvNewMsgShow.getText().length() > 0);
        assertEquals("1 4 2", home.tvToHandleMsgShow.getText() + " " + home.tvWarningMsgShow.getText() + " " + home.tvNewMsgShow.getText());
        assertEquals("预警处理率：25%", home.tvWarningHandleRate.getText().toString());
        assertEquals(View.VISIBLE, home.layoutCenterContainer.getVisibility());
        assertEquals("标段：二标段", home.tvTenderName.getText().toString());
        assertEquals("起始桩号：K16+000", home.tvStartPileNo.getText().toString());

        activity.findViewById(R.id.tv_warning_info).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WarnInfoListActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("tag_from_home", false));
    }

    @Test
    public void theMenuEventFillsBothQueryGridsAndTheHomeGridWhoseTapsOpenTheSameScreens() {
        HomeFragmentActivity activity = start();
        TestBackend.await(() -> EventBus.getDefault().getStickyEvent(android.os.Message.class) != null);
        activity.layoutIntegrateQuery.performClick();
        RecyclerView outer = fragment(activity, IntegrateQueryFragment.class).getView().findViewById(R.id.recycler);
        RecyclerView work = cell(outer, 0).findViewById(R.id.recycle_yhmanager);
        RecyclerView analyse = cell(outer, 1).findViewById(R.id.recycle_yhmanager);
        assertEquals("质量监督", text(cell(outer, 0), R.id.tv_title_name));
        assertEquals(1 + 8, work.getAdapter().getItemCount());
        assertEquals("沥青砼拌和", text(cell(work, 2), R.id.tv_menu_name));
        assertEquals("进度查询", text(cell(analyse, 0), R.id.tv_menu_name));
        cell(work, 2).performClick();
        assertEquals(MixtureMixingMapViewActivity.class.getName(), opened(activity));
        cell(analyse, 0).performClick();
        assertEquals(ScheduleMangeActivity.class.getName(), opened(activity));

        RecyclerView grid = fragment(activity, HomeFragment.class).superRecyclerView;
        assertEquals(1 + 8 + 6, grid.getAdapter().getItemCount());
        cell(grid, 2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MixtureMixingMapViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("icon_home_lqtbh", ((MenuBean) intent.getSerializableExtra("home_menu_data")).getMenuIcon());
        cell(grid, 8).performClick();
        assertEquals(ScheduleMangeActivity.class.getName(), opened(activity));

        BaseInfoSP.getInstance().removeInfo(activity, "current_project");
        cell(grid, 2).performClick();
        assertEquals("请先选择项目", ShadowToast.getTextOfLatestToast());
        assertNull(opened(activity));
    }

    @Test
    public void aNotificationsExtraIsOpenedThroughReportHelperOnStart() {
        RoadModuleInit.setFromNotification(true);
        RoadModuleInit.setNotiExtra("{type:'curing_plan',id:'d1'}");
        Intent intent = shadowOf(start()).getNextStartedActivity();
        assertEquals(DailyPlanDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("d1", intent.getStringExtra("tag_id"));
        assertFalse(RoadModuleInit.isFromNotification());
    }

    @Test
    public void messagesAreListedNewestFirstOnlyUnreadFromHomeAndOpenTheirPayload() {
        Activity activity = Robolectric.buildActivity(NewMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1 + 3);
        assertEquals("养护计划", text(cell(list, 0), android.R.id.text1));
        assertEquals("周报提醒", text(cell(list, 2), android.R.id.text1));
        cell(list, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("日报详情", intent.getStringExtra(WebViewActivity.REPORT_TITLE));
        assertTrue(intent.getStringExtra(WebViewActivity.REPORT_URL).contains("bid=b1&module=icon_home_lqtbh"));

        Intent fromHome = new Intent(activity, NewMessageActivity.class).putExtra("tag_from_home", true);
        RecyclerView unread = Robolectric.buildActivity(NewMessageActivity.class, fromHome).setup().get().findViewById(R.id.recycler);
        TestBackend.await(() -> unread.getAdapter().getItemCount() == 1 + 2);
        assertEquals("日报提醒", text(cell(unread, 1), android.R.id.text1));
    }
}
