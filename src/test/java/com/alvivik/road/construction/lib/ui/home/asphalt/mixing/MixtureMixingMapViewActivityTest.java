/*
 * Drives MixtureMixingMapViewActivity under Robolectric against a TestBackend logged in as u1 on a
 * chosen project. It then checks the station chips, the production rows, the map's info window and
 * zoom, and the screens it starts. Every test begins with open, which sets activity and mapView;
 * the helpers read those fields, so none of them work before open. tap and click drain the main
 * looper after acting, so posted work has run before the next assertion. tearDown stops the
 * backend after each test.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MixtureMixingMapViewActivityTest {
    /**
     * Positions the tests tap on the map. S3 opens one station's info window. S1 is where, per the
     * comment in the cluster test, stations one and two merge into a single cluster point at full
     * view.
     */
    private static final LatLng S1 = new LatLng(30.2741, 120.1551);
    private static final LatLng S3 = new LatLng(30.15, 120.45);

    /**
     * JUnit builds a new instance for each test, so each test gets its own backend.
     */
    private final TestBackend backend = new TestBackend();
    private MixtureMixingMapViewActivity activity;
    private MapView mapView;

    @After
    public void tearDown() {
        backend.stop();
    }

    private void open(String projectId) {
        backend.login("u1", projectId);
        activity = Robolectric.buildActivity(MixtureMixingMapViewActivity.class).setup().get();
        mapView = activity.findViewById(R.id.map_view);
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the production list holds rows + 1 items, then returns the view at adapter
     * position 1 as the first production row. Position 0 is counted but is not a row, so
     * awaitProduceRow(2) waits for 3 items. The main looper is advanced 100 ms before position 1
     * is read.
     */
    private View awaitProduceRow(int rows) {
        TestBackend.await(() -> list(R.id.recycler).getAdapter().getItemCount() == rows + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list(R.id.recycler).findViewHolderForAdapterPosition(1).itemView;
    }

    /**
     * Converts the LatLng to screen pixels with the map's current projection and sends a lone
     * ACTION_UP there, with no ACTION_DOWN before it, so where it lands depends on the current
     * camera.
     */
    private void tap(LatLng position) {
        Point p = mapView.getMap().getProjection().toScreenLocation(position);
        mapView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p.x, p.y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsStationsDevicesProductionAndOpensAnalysis() {
        open("p1");
        View row = awaitProduceRow(2);
        assertEquals("09:12 3.2吨 油石比4.6% 温度162℃", text(row, R.id.tv_time) + " " + text(row, R.id.tv_total)
                + " " + text(row, R.id.tv_one) + " " + text(row, R.id.tv_two));
        View decor = activity.getWindow().getDecorView();
        assertEquals("一标段 正在生产", text(decor, R.id.tv_tender) + " " + text(decor, R.id.tv_is_produce));
        RecyclerView chips = list(R.id.recycler_view);
        assertEquals("1号拌和楼", text(chips.getChildAt(0), R.id.tv_item_name));
        assertEquals("暂无施工信息", text(decor, R.id.text_show_info));
        // The info banner shows its placeholder first and changes only after the main looper's
        // clock has advanced 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("当前一标段 1号拌和楼正在施工", text(decor, R.id.text_show_info));

        // Selecting the second station reloads the production list with one row and changes the
        // produce status.
        chips.getChildAt(1).performClick();
        assertEquals("昨日 17:40", text(awaitProduceRow(1), R.id.tv_time));
        assertEquals("未生产", text(decor, R.id.tv_is_produce));

        // The zoom is saved before the tap so that the check below can show card_cur_position
        // restoring it.
        float spanZoom = mapView.getMap().getCameraPosition().zoom;
        tap(S3);
        assertEquals("油石比（%）：4.1", text(mapView, R.id.tv_ysb_rate));
        assertEquals(View.GONE, mapView.findViewById(R.id.layout_no_data_show).getVisibility());
        click(R.id.card_cur_position);
        assertEquals(spanZoom, mapView.getMap().getCameraPosition().zoom, 0.001);

        click(R.id.tv_current_day_analyse);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MixtureMixingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("current", intent.getStringExtra("tab_item_tag"));
        assertEquals(3, ((List<?>) intent.getSerializableExtra("tag_station_list")).size());
        click(R.id.tv_history_analyse);
        assertEquals("history", shadowOf(activity).getNextStartedActivity().getStringExtra("tab_item_tag"));
        click(R.id.img_back_icon);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingClusterClearsInfoWindowAndZoomsInUntilItSplits() {
        open("p1");
        awaitProduceRow(2);
        tap(S3);
        // The open info window is the map view's only child; tapping the cluster removes it.
        assertEquals(1, mapView.getChildCount());
        // 1号、2号拌和楼相距不到 1 公里，全览时合为 1 号处的一个聚合点
        tap(S1);
        assertEquals(0, mapView.getChildCount());
        assertTrue(mapView.getMap().getCameraPosition().zoom > 15);
        // Collects the icon source of each marker now on screen. Both the online and the offline
        // icon must appear, so after the zoom the stations are drawn as separate markers.
        List<Object> icons = mapView.getMap().getMapScreenMarkers().stream().map(m -> m.getOptions().getIcon().getSource()).collect(Collectors.toList());
        assertTrue(icons.containsAll(Arrays.asList(R.mipmap.icon_marker_online, R.mipmap.icon_marker_offline)));
        tap(S1);
        assertEquals("设备：1号拌和楼", text(mapView, R.id.tv_device_name));
    }

    @Test
    public void singleStationIsShownAtZoom12() {
        open("p2");
        TestBackend.await(() -> list(R.id.recycler_view).getAdapter().getItemCount() == 1);
        assertEquals(12f, mapView.getMap().getCameraPosition().zoom, 0);
    }

    @Test
    public void projectWithoutStationsShowsEmptyView() {
        open("p9");
        TestBackend.await(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.layout).getVisibility());
    }
}
