package com.alvivik.road.construction.lib.ui.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.home.bean.ProjectBean;
import com.alvivik.road.construction.lib.ui.home.bean.TokenBean;
import com.alvivik.road.construction.lib.ui.util.SharedPrefsUtil;
import com.google.gson.Gson;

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

/** The warning tabs and, at the end, the warning search screen. */
@RunWith(RobolectricTestRunner.class)
public class WarnInfoListActivityTest {
    private static final String VIDEO = "{menuName: '视频管理', menuIcon: 'icon_home_spgl'}";
    private final Application app = RuntimeEnvironment.getApplication();
    private final TestBackend backend = new TestBackend();

    {
        String token = backend.server.issueToken("u1");
        BaseInfoSP.getInstance().saveInfo(app, "token_local", new Gson().fromJson("{token: '" + token + "'}", TokenBean.class));
        BaseInfoSP.getInstance().saveInfo(app, "current_project", new Gson().fromJson("{id: 'p1'}", ProjectBean.class));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter a = list.getAdapter();
        for (int i = 1; i < a.getItemCount() && a.getItemViewType(i) == R.layout.road_item_warning; i++) {
            RecyclerView.ViewHolder holder = a.createViewHolder(list, R.layout.road_item_warning);
            a.bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView.findViewById(R.id.tv_warn_content)).getText().toString());
        }
        return rows;
    }

    private WarnInfoListActivity launch(String menu) {
        SharedPrefsUtil.putValue(app, "home_menu_data", menu);
        Intent intent = new Intent(app, WarnInfoListActivity.class).putExtra("tag_from_home", true);
        return Robolectric.buildActivity(WarnInfoListActivity.class, intent).setup().get();
    }

    private WarnInfoListActivity launch() {
        return launch("[{menuName: '沥青拌和', menuIcon: 'icon_home_lqtbh'}, " + VIDEO
                + ", {menuName: '沥青摊铺', menuIcon: 'icon_home_lqttp'}]");
    }

    private static RecyclerView list(WarnInfoListActivity activity, int page) {
        return ((EmptyFragment) activity.getSupportFragmentManager().getFragments().get(page)).superRecyclerView;
    }

    private static CharSequence title(WarnInfoListActivity activity) {
        ShadowLooper.idleMainLooper();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((Toolbar) root.getChildAt(0)).getTitle();
    }

    @Test
    public void oneTabPerMenuEntryButVideoEachLoadingItsModuleWhenShown() {
        WarnInfoListActivity activity = launch();
        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals("沥青摊铺", activity.tabLayout.getTabAt(1).getText());
        TestBackend.await(() -> rows(list(activity, 0)).size() == 3);
        assertEquals(List.of(), rows(list(activity, 1)));
        // the video entry lay between the two, yet the second tab lists the paving module
        activity.tabLayout.getTabAt(1).select();
        TestBackend.await(() -> rows(list(activity, 1)).equals(List.of("沥青摊铺：摊铺温度偏低")));
    }

    @Test
    public void withoutMenuDataOrOnlyVideoTheEmptyLayoutShows() {
        assertEquals(View.VISIBLE, launch("").emptyView.getVisibility());
        WarnInfoListActivity activity = launch("[" + VIDEO + "]");
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(0, activity.tabLayout.getTabCount());
    }

    @Test
    public void aDropDownChoiceReloadsTheList() {
        EmptyFragment page = (EmptyFragment) launch().getSupportFragmentManager().getFragments().get(0);
        TestBackend.await(() -> rows(page.superRecyclerView).size() == 3);
        page.popTender.performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(2);
        assertEquals("二标段 ▾", ((TextView) page.popTender.getChildAt(0)).getText());
        TestBackend.await(() -> rows(page.superRecyclerView).equals(List.of("沥青拌和：出料温度偏高")));
        page.popTender.performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        TestBackend.await(() -> rows(page.superRecyclerView).size() == 3);
        page.popDate.performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        TestBackend.await(() -> rows(page.superRecyclerView).equals(List.of("沥青拌和：油石比超标")));
    }

    @Test
    public void theTitleFollowsTheCollapsedState() {
        WarnInfoListActivity activity = launch();
        assertEquals("预警查询", title(activity));
        activity.appBarLayout.setExpanded(false, false);
        assertEquals("沥青拌和", title(activity));
        activity.tabLayout.getTabAt(1).select();
        assertEquals("沥青摊铺", title(activity));
        activity.appBarLayout.setExpanded(true, false);
        assertEquals("预警查询", title(activity));
    }

    // the drawer's drag helper moves only when its parent draws
    private static void settle(WarningInfoActivity activity) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theSearchScreensDrawerFormFiltersTheProjectsWarnings() {
        WarningInfoActivity activity = Robolectric.buildActivity(WarningInfoActivity.class).setup().get();
        TestBackend.await(() -> rows(activity.superRecyclerView).size() == 4);
        activity.linSelectItem.performClick();
        settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.viewRight));
        activity.formBname.setValue("一标段");
        activity.formYjType.setValue("沥青拌和");
        activity.findViewById(R.id.btnsure_warn).performClick();
        TestBackend.await(() -> rows(activity.superRecyclerView).size() == 2);
        settle(activity);
        assertEquals(List.of("沥青拌和：油石比超标", "沥青拌和：级配偏差"), rows(activity.superRecyclerView));
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.viewRight));
    }
}
