/*
 * Checks ReportHelper.handlePush, which reads a push message in JSON and starts the screen that
 * fits its type field. The test sends one message per type, through a fresh host activity each
 * time, and reads back the intent the host started: its class and its extras, including the report
 * URL for the two report types. The JSON uses single quotes and unquoted keys, which Gson accepts.
 */
package com.alvivik.road.construction.lib.ui.query.quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.home.clockin.bean.BhClockBean;
import com.alvivik.road.construction.lib.ui.transport.MenuBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportHelperTest {
    private final TestBackend backend = new TestBackend();
    /**
     * Base of every report page URL; the server address comes from this test's backend.
     */
    private final String page = backend.server.address() + "/alvivik-api/app/page/";

    @After
    public void tearDown() {
        backend.stop();
    }

    private Intent push(String json) {
        // A bare Activity that is built but never set up is enough as a host; the activity it
        // starts is only recorded by its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).get();
        ReportHelper.handlePush(host, json);
        // Returns null when handlePush started nothing, which the last assertion relies on.
        return shadowOf(host).getNextStartedActivity();
    }

    private String name(Intent intent) {
        // Keeps only the text after the last dot, for example ".quality.WebViewActivity" gives
        // "WebViewActivity", whether or not the short class name is relative.
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    // the report URLs encode only the tender, which the week page names biaoduanid
    @Test
    public void eachPushTypeOpensItsScreenWithItsExtras() {
        // The daily URL turns "b 1" into b%201 under the key bid after a "?&" start, and the
        // message's startTime and endTime become startDate and endDate.
        Intent daily = push("{type:'report_daily',date:'d',biaoduanId:'b 1',module:'m',jiegoucheng:'j',cailiaoliexing:'c',startTime:'s',endTime:'e'}");
        assertEquals("WebViewActivity日报详情d" + page + "toDailyReport?&bid=b%201&module=m&jiegoucheng=j&cailiaoliexing=c&startDate=s&endDate=e",
                name(daily) + daily.getStringExtra(WebViewActivity.REPORT_TITLE) + daily.getStringExtra(WebViewActivity.REPORT_DATE) + daily.getStringExtra(WebViewActivity.REPORT_URL));
        // In the week URL "b&2" is encoded as b%262 so the & does not split the query; the
        // message's own startDate and endDate are used and its startTime 'x' does not appear.
        Intent week = push("{type:'report_week',biaoduanId:'b&2',module:'m',startTime:'x',startDate:'s',endDate:'e'}");
        assertEquals("周报详情" + page + "toWeekReport?biaoduanid=b%262&startDate=s&endDate=e&module=m",
                week.getStringExtra(WebViewActivity.REPORT_TITLE) + week.getStringExtra(WebViewActivity.REPORT_URL));
        // A curing plan opens DailyPlanDetailActivity with the message id as the tag_id extra.
        Intent plan = push("{type:'curing_plan',id:'7'}");
        assertEquals("DailyPlanDetailActivity7", name(plan) + plan.getStringExtra("tag_id"));
        // The first ten characters of each string are the push type and the rest is the expected
        // menu name: "banhe_sign" and "tanpu_sign" are both ten long, so "banhe_sign拌和生产打卡" gives
        // type banhe_sign and name 拌和生产打卡.
        for (String sign : new String[]{"banhe_sign拌和生产打卡", "tanpu_sign前场施工打卡"}) {
            Intent clock = push("{type:'" + sign.substring(0, 10) + "',id:'9'}");
            assertEquals("ClockDetailActivity" + sign.substring(10) + "9", name(clock) + ((MenuBean) clock.getSerializableExtra("home_menu_data")).getMenuName()
                    + ((BhClockBean) clock.getSerializableExtra("fragment_data_bean")).getId());
        }
        // banhe_clockIn opens FontConstrClockActivity; no extras are checked for it.
        assertEquals("FontConstrClockActivity", name(push("{type:'banhe_clockIn'}")));
        // An unknown type starts no screen.
        assertNull(push("{type:'other'}"));
    }
}
