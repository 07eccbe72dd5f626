package com.alvivik.road.construction.lib.ui.query;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.query.device.DeviceManagerActivity;
import com.alvivik.road.construction.lib.ui.query.quality.ProjectQualityActivity;
import com.alvivik.road.construction.lib.ui.query.quality.ProjectWeekReportActivity;
import com.alvivik.road.construction.lib.ui.query.quality.WebViewActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The day report, week report and device lists. */
@RunWith(RobolectricTestRunner.class)
public class QueryListActivityTest {
    private final TestBackend backend = new TestBackend();
    private QueryListActivity<?> activity;

    @After
    public void tearDown() {
        backend.stop();
    }

    private void open(Class<? extends QueryListActivity<?>> screen, int rows) {
        QueryLogin.store(backend);
        activity = Robolectric.buildActivity(screen).setup().get();
        TestBackend.await(() -> activity.list.size() == rows);
    }

    /** Clicks a filter, picks from the dialog(s) it leads to and waits for the new first row. */
    private void choose(TextView filter, String[][] items, int... which) {
        Object first = activity.list.get(0);
        filter.performClick();
        for (int i = 0; i < which.length; i++) {
            TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertArrayEquals(items[i], shadowOf(dialog).getItems());
            ShadowAlertDialog.reset();
            shadowOf(dialog).clickOnItem(which[i]);
        }
        TestBackend.await(() -> activity.list.get(0) != first);
    }

    private TextView row(int i) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (TextView) activity.recyclerView.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    private String openRow(String title) {
        row(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(title, intent.getStringExtra(WebViewActivity.REPORT_TITLE));
        return intent.getStringExtra(WebViewActivity.REPORT_URL).replace(backend.server.address(), "");
    }

    @Test
    public void dayReportsOfTheLatestDateOrOfAChosenMonthAndDateOpenTheirPage() {
        open(ProjectQualityActivity.class, 1);
        assertEquals("一标段  上面层  2024-05-21", row(0).getText().toString());
        choose(activity.tvFirst, new String[][]{{"2024-04", "2024-05"}, {"2024-04-28"}}, 0, 0);
        assertEquals("2024-04-28", activity.tvFirst.getText().toString());
        assertEquals("/alvivik-api/app/page/toDailyReport?bid=b1&startDate=2024-04-28&endDate=2024-04-28&jiegoucheng=下面层", openRow("日报详情"));
    }

    @Test
    public void weekReportsOfTheChosenTenderOpenTheWeekPage() {
        open(ProjectWeekReportActivity.class, 2);
        assertEquals("一标段  2024-05-20 ~ 2024-05-26", row(1).getText().toString());
        choose(activity.tvFirst, new String[][]{{"一标段", "二标段"}}, 1);
        assertEquals("/alvivik-api/app/page/toWeekReport?biaoduanid=b2&startDate=2024-05-13&endDate=2024-05-19&module=", openRow("周报详情"));
    }

    @Test
    public void devicesOfTheChosenTenderAndTypeShowTheirState() {
        open(DeviceManagerActivity.class, 2);
        assertEquals("压路机01  离线", row(1).getText().toString());
        assertEquals(Color.GRAY, row(1).getCurrentTextColor());
        choose(activity.tvSecond, new String[][]{{"全部类型", "摊铺机", "压路机"}}, 2);
        choose(activity.tvFirst, new String[][]{{"一标段", "二标段"}}, 1);
        assertEquals("压路机02  在线", row(0).getText().toString());
    }
}
