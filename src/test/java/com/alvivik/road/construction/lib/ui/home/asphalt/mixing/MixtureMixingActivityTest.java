/*
 * Robolectric tests of the asphalt mixing screens and the shuiwen detail list against the stub
 * backend. Each screen start logs in as u1 on project p1. Helpers open the mixing activity on a
 * named tab with a station list passed as an extra, flatten a view tree to its text, and wait
 * until a chart shows given values or a list reaches a row count. The tests cover the current-day
 * table, chips and dosage picker, the filter, the path from history through the detail list to the
 * complex chart, and paging.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.MixingStationBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.analyse.ComplexAnalyseActivity;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.analyse.LandscapeDetailListActivity;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.QueryParameterBean;
import com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean.ShuiWenQueryBean;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.github.mikephil.charting.charts.Chart;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MixtureMixingActivityTest {
    private final TestBackend backend = new TestBackend();
    /**
     * The last screen started. awaitRows and the tests look up views and started intents on it.
     */
    private Activity activity;

    @After
    public void tearDown() {
        backend.stop();
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Logs in again on every start, so each screen in a chain finds a stored session.
        backend.login("u1", "p1");
        activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs 100 ms of main-looper time so the screen's first requests and layout are under way
        // before the test acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen.cast(activity);
    }

    private View open(String tab) {
        return open(tab, "[{shebeiid: 's1', shebeiname: '1号'}, {shebeiid: 's3', shebeiname: '3号'}]");
    }

    private View open(String tab, String stationsJson) {
        MixingStationBean[] stations = new Gson().fromJson(stationsJson, MixingStationBean[].class);
        // The parsed array is copied into an ArrayList, which is Serializable, so it can travel as
        // an intent extra.
        Intent intent = new Intent().putExtra("tab_item_tag", tab).putExtra("tag_station_list", new ArrayList<>(Arrays.asList(stations)));
        return start(MixtureMixingActivity.class, intent).getSupportFragmentManager().getFragments().get(0).getView();
    }

    /**
     * Works depth-first: a TextView gives its text, and a group joins its children's texts with
     * spaces. A table row therefore reads like "偏差 0.5 -0.5 -1.0 1.0".
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        String cells = "";
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            cells += text(((ViewGroup) view).getChildAt(i)) + " ";
        }
        return cells.trim();
    }

    private static void awaitChart(View root, int id, String values) {
        Chart<?> chart = root.findViewById(id);
        TestBackend.await(() -> {
            String shown = "";
            // Joins the Y values of every entry in data set 0 with spaces. getY returns a float,
            // so 45 prints as 45.0. While the chart has no data the string stays empty and the
            // wait goes on.
            for (int i = 0; chart.getData() != null && i < chart.getData().getEntryCount(); i++) {
                shown += " " + chart.getData().getDataSets().get(0).getEntryForIndex(i).getY();
            }
            return shown.trim().equals(values);
        });
    }

    private RecyclerView awaitRows(int rows) {
        RecyclerView list = activity.findViewById(R.id.recycler_detail_list);
        // The adapter holds one item beyond the data rows, so rows + 1 items means the rows have
        // loaded.
        TestBackend.await(() -> list.getAdapter().getItemCount() == rows + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    @Test
    public void currentDayTableChipsPickerAndFilterToEmptyDay() {
        View page = open("current");
        ViewGroup table = page.findViewById(R.id.layout_material_dosage);
        // The table has loaded once it has six child rows; row 3 is the deviation row.
        TestBackend.await(() -> table.getChildCount() == 6);
        assertEquals("偏差 0.5 -0.5 -1.0 1.0", text(table.getChildAt(3)));
        awaitChart(page, R.id.bar_chart, "45.0 47.0");

        RecyclerView chips = page.findViewById(R.id.recycler_select);
        // Child 3 of the chip list selects another series, which changes the line chart.
        chips.getChildAt(3).performClick();
        awaitChart(page, R.id.line_chart, "40.0 41.0");
        page.findViewById(R.id.layout_choose_dosage).performClick();
        ((ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 1, 1);
        awaitChart(page, R.id.line_chart, "32.0 31.0");

        activity.findViewById(R.id.tv_filter).performClick();
        activity.findViewById(R.id.form_device).performClick();
        // Device item 1 applied through the filter gives a day with no data, so the empty view
        // must appear.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        activity.findViewById(R.id.tv_filter_ok).performClick();
        TestBackend.await(() -> page.findViewById(R.id.layout_view_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void historyChartsOpenDetailListWhoseRowOpensComplexChart() {
        View page = open("history");
        awaitChart(page, R.id.line_chart, "4.4 4.6 4.5");
        page.findViewById(R.id.tv_detail_info).performClick();
        start(LandscapeDetailListActivity.class, shadowOf(activity).getNextStartedActivity());
        // Position 2 is the second data row because of the extra first item.
        awaitRows(3).findViewHolderForAdapterPosition(2).itemView.performClick();
        ComplexAnalyseActivity complex = start(ComplexAnalyseActivity.class, shadowOf(activity).getNextStartedActivity());
        awaitChart(complex.getWindow().getDecorView(), R.id.line_chart, "40.0 32.0 22.0 6.0");
        complex.findViewById(R.id.back).performClick();
        TestBackend.await(complex::isFinishing);
    }

    @Test
    public void filterOfAStationThatNeverProducedQueriesTheChosenDeviceAndDate() {
        View page = open("history", "[{shebeiid: 's2', shebeiname: '2号'}]");
        // Waits until the latest dialog has closed before opening the filter.
        TestBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.tv_filter).performClick();
        activity.findViewById(R.id.form_device).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((FormActionLayout) activity.findViewById(R.id.form_date)).setValue("2024-05-20");
        activity.findViewById(R.id.tv_filter_ok).performClick();
        TestBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        page.findViewById(R.id.tv_detail_info).performClick();
        QueryParameterBean query = (QueryParameterBean) shadowOf(activity).getNextStartedActivity().getSerializableExtra("tag_query_parameter");
        // The query sent to the detail list must carry the device and date chosen in the filter,
        // even for a station that has produced nothing.
        assertEquals("s2 2024-05-20", query.getShebeiid() + " " + query.getStarttime());

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(0);
        activity.findViewById(R.id.tv_filter_ok).performClick();
        TextView title = activity.findViewById(R.id.tv_top_title);
        TestBackend.await(() -> title.getText().toString().equals("一标段  2号拌和楼"));
    }

    @Test
    public void shuiwenListLoadsMoreRefreshesAndAsksAFailedPageAgain() {
        // A new ShuiWenQueryBean sends its default fields as the query.
        LandscapeDetailListActivity list = start(LandscapeDetailListActivity.class, new Intent().putExtra("tag_query_parameter", new ShuiWenQueryBean()));
        // The first page holds 10 rows. Load-more then brings an 11th row, and refresh goes back
        // to the first 10.
        assertEquals("08:00 4.5", text(awaitRows(10).findViewHolderForAdapterPosition(1).itemView));
        list.onLoadMore();
        awaitRows(11);
        list.onRefresh();
        awaitRows(10);
        // Both failing load-more requests carry startPos 11, so a failed page is asked for again
        // rather than skipped.
        assertEquals("[11, 11]", backend.failTwice("shuiwen/getStatisticsList", "startPos", list::onLoadMore));
    }
}
