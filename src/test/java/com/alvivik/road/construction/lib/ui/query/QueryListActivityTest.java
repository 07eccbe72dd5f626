/*
 * Checks three list screens of the query module (day reports, week reports and devices) against a
 * TestBackend on the same machine. Each test first calls open, which logs in, builds the screen
 * and fills the activity and token fields that the other helpers read, so open must run before
 * choose, row or openRow. choose drives the AlertDialog filters and waits for the list to reload.
 * openRow follows a row into WebViewActivity and returns the URL it loads, and fetch asks for that
 * URL directly over HTTP so the page body can be checked.
 */
package com.alvivik.road.construction.lib.ui.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.query.device.DeviceManagerActivity;
import com.alvivik.road.construction.lib.ui.query.quality.ProjectQualityActivity;
import com.alvivik.road.construction.lib.ui.query.quality.ProjectWeekReportActivity;
import com.alvivik.road.construction.lib.ui.query.quality.WebViewActivity;

import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QueryListActivityTest {
    /**
     * Each test instance gets its own backend, and tearDown stops it after the test.
     */
    private final TestBackend backend = new TestBackend();
    private QueryListActivity<?> activity;
    /**
     * Holds the token returned by login; openRow compares it with the header the web view sends,
     * and the tests pass it to fetch.
     */
    private String token;

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Logs in before the screen is built so the screen's first load happens after login; rows is
     * the number of entries the test expects in activity.list once that first load arrives.
     */
    private void open(Class<? extends QueryListActivity<?>> screen, int rows) {
        token = backend.login("u1", "p1");
        activity = Robolectric.buildActivity(screen).setup().get();
        TestBackend.await(() -> activity.list.size() == rows);
    }

    // clicks the filter, picks in each dialog it leads to and waits for the new first row
    private void choose(TextView filter, int... which) {
        // Keeps the first row object itself: the final wait compares by identity, so it ends only
        // when a reload puts a new object at index 0, even if that row has equal content. The list
        // must hold at least one row before and after the choice.
        Object first = activity.list.get(0);
        filter.performClick();
        for (int item : which) {
            // Each number in which answers one dialog, and a dialog may only appear after a reply
            // arrives, so each step waits for it.
            TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Clears the shadow's latest dialog so the next pass waits for a newly shown dialog
            // instead of finding the one just clicked.
            ShadowAlertDialog.reset();
            shadowOf(dialog).clickOnItem(item);
        }
        TestBackend.await(() -> activity.list.get(0) != first);
    }

    private TextView row(int i) {
        // Lets 100 ms of main-looper time pass so the RecyclerView binds its rows before a view
        // holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Adapter position 0 is skipped, so data row i sits at position i + 1; the lookup returns
        // null, and the cast line fails, if that row is not laid out.
        return (TextView) activity.recyclerView.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    // opens the first row's page; returns the URL the web view loads with the token header
    private String openRow(String title) {
        row(0).performClick();
        // The click starts an activity, which the shadow records instead of launching; its title
        // extra must match the expected page title.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(title, intent.getStringExtra(WebViewActivity.REPORT_TITLE));
        // Builds WebViewActivity from the recorded intent so the test can see which URL it loads
        // and with which headers.
        WebView web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get().findViewById(R.id.web_view);
        assertEquals(token, shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
        return shadowOf(web).getLastLoadedUrl();
    }

    private String fetch(String url, String token) throws Exception {
        // The web view is bypassed here, so the call sets the token header itself; execute is
        // synchronous and the body is read as a string.
        return new OkHttpClient().newCall(new Request.Builder().url(url).header("token", token).build()).execute().body().string();
    }

    @Test
    public void dayReportsOfTheLatestDateOrOfAChosenMonthAndDateOpenTheirPage() throws Exception {
        // Without a filter the screen lists one report, for the latest date.
        open(ProjectQualityActivity.class, 1);
        assertEquals("一标段  上面层  2024-05-21", row(0).getText().toString());
        // tvFirst leads through two dialogs and takes item 0 in each; the label then reads
        // 2024-04-28, and the reloaded row opens that day's page.
        choose(activity.tvFirst, 0, 0);
        assertEquals("2024-04-28", activity.tvFirst.getText().toString());
        assertTrue(fetch(openRow("日报详情"), token).contains("<body><h3>一标段 下面层</h3><p>2024-04-28 ~ 2024-04-28，产量 1500 吨，合格</p></body>"));
    }

    @Test
    public void weekReportsOfTheFirstTenderOpenTheWeekPageWhichNeedsTheTokenAndAskAFailedPageAgain() throws Exception {
        // The week screen starts with two rows.
        open(ProjectWeekReportActivity.class, 2);
        assertEquals("一标段  2024-05-20 ~ 2024-05-26", row(1).getText().toString());
        // openRow follows row 0, whose page covers the week 2024-05-13 ~ 2024-05-19.
        String url = openRow("周报详情");
        assertTrue(fetch(url, token).contains("<body><h3>一标段 </h3><p>2024-05-13 ~ 2024-05-19，产量 6200 吨，进度正常</p></body>"));
        // The same URL asked with a token the backend did not issue returns a JSON body with code
        // 401 instead of the page.
        assertTrue(fetch(url, "forged").contains("\"code\":401"));
        // failTwice applies to the week list route and the current parameter while onLoadMore
        // runs; the expected "[2, 2]" shows page 2 being asked again after a failed attempt.
        assertEquals("[2, 2]", backend.failTwice("report/getWeekReportList", "current", activity::onLoadMore));
    }

    @Test
    public void devicesOfTheChosenTenderAndTypeShowTheirState() {
        // Two devices are listed before any filter is chosen.
        open(DeviceManagerActivity.class, 2);
        assertEquals("压路机01  离线", row(1).getText().toString());
        // Picks item 2 in the tvSecond dialog and then item 1 in the tvFirst dialog; each choose
        // waits for its own reload, so the second choice acts on the list the first one produced.
        choose(activity.tvSecond, 2);
        choose(activity.tvFirst, 1);
        assertEquals("压路机02  在线", row(0).getText().toString());
    }
}
