package com.alvivik.road.construction.lib.ui.query.quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.home.clockin.bean.BhClockBean;
import com.alvivik.road.construction.lib.ui.query.QueryLogin;
import com.alvivik.road.construction.lib.ui.query.quality.bean.RecordsBean;
import com.alvivik.road.construction.lib.ui.transport.MenuBean;
import com.google.gson.Gson;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The report URLs, their pages, WebViewActivity loading them, and the push routes. */
@RunWith(RobolectricTestRunner.class)
public class ReportHelperTest {
    private TestBackend backend;
    private String page;

    @Before
    public void setUp() {
        backend = new TestBackend();
        page = backend.server.address() + "/alvivik-api/app/page/";
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Intent push(String json) {
        Activity host = Robolectric.buildActivity(Activity.class).get();
        ReportHelper.handlePush(host, json);
        return shadowOf(host).getNextStartedActivity();
    }

    private WebViewActivity open(String url) {
        return Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra(WebViewActivity.REPORT_URL, url)).setup().get();
    }

    private String fetch(String url, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) URI.create(url).toURL().openConnection();
        connection.setRequestProperty("token", token);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void onlyTheTenderIsEncodedAndTheWeekPageNamesItBiaoduanid() {
        RecordsBean row = new Gson().fromJson("{biaoduanid:'b 1',startTime:'s',endTime:'e'}", RecordsBean.class);
        assertEquals(page + "toDailyReport?bid=b 1&startDate=s&endDate=e&jiegoucheng=null", ReportHelper.subH5Url(row));
        assertEquals(page + "toDailyReport?&bid=A%201%26B&module=m&jiegoucheng=上面层&cailiaoliexing=c&startDate=s&endDate=e",
                ReportHelper.generateDailyReportUrl("d", "A 1&B", "m", "上面层", "c", "s", "e"));
        assertNull(ReportHelper.generateDailyReportUrl("d", null, "m", "j", "c", "s", "e"));
        assertEquals(page + "toWeekReport?biaoduanid=A%201&startDate=s&endDate=e&module=m", ReportHelper.generateWeekReportUrl("A 1", "s", "e", "m"));
    }

    @Test
    public void webViewLoadsTheReportWithTheTokenHeaderWhichTheBackendRequires() throws Exception {
        String token = QueryLogin.store(backend);
        String url = ReportHelper.generateDailyReportUrl("", "b1", "", "上面层", "", "2024-05-20", "2024-05-20");
        WebView webView = open(url).findViewById(R.id.web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(token, shadowOf(webView).getLastAdditionalHttpHeaders().get("token"));
        String html = fetch(url.replace("上面层", "%E4%B8%8A%E9%9D%A2%E5%B1%82"), token);
        assertTrue(html, html.contains("一标段 上面层</h3><p>2024-05-20 ~ 2024-05-20，产量 1260 吨，合格") && !html.contains("二标段"));
        String week = ReportHelper.generateWeekReportUrl("b1", "2024-05-13", "2024-05-19", "");
        assertTrue(fetch(week, token).contains("产量 6200 吨，进度正常"));
        assertTrue(fetch(week, "forged").contains("\"code\":401"));

        BaseInfoSP.getInstance().removeInfo(webView.getContext(), "token_local");
        assertTrue(open(url).isFinishing());
        assertEquals("登录信息失效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachPushTypeOpensItsScreenWithItsExtras() {
        Intent daily = push("{type:'report_daily',date:'d',biaoduanId:'b 1',module:'m',jiegoucheng:'j',cailiaoliexing:'c',startTime:'s',endTime:'e'}");
        assertEquals("WebViewActivity日报详情d" + page + "toDailyReport?&bid=b%201&module=m&jiegoucheng=j&cailiaoliexing=c&startDate=s&endDate=e",
                name(daily) + daily.getStringExtra(WebViewActivity.REPORT_TITLE) + daily.getStringExtra(WebViewActivity.REPORT_DATE) + daily.getStringExtra(WebViewActivity.REPORT_URL));
        Intent week = push("{type:'report_week',biaoduanId:'b1',module:'m',startTime:'x',startDate:'s',endDate:'e'}");
        assertEquals("周报详情" + page + "toWeekReport?biaoduanid=b1&startDate=s&endDate=e&module=m",
                week.getStringExtra(WebViewActivity.REPORT_TITLE) + week.getStringExtra(WebViewActivity.REPORT_URL));
        Intent plan = push("{type:'curing_plan',id:'7'}");
        assertEquals("DailyPlanDetailActivity7true", name(plan) + plan.getStringExtra("tag_id") + plan.getBooleanExtra("is_from_msg", false));
        for (String sign : new String[]{"banhe_sign拌和生产打卡", "tanpu_sign前场施工打卡"}) {
            Intent clock = push("{type:'" + sign.substring(0, 10) + "',id:'9',banhezhanName:'1号站'}");
            assertEquals("ClockDetailActivity" + sign.substring(10) + "1号站9", name(clock) + ((MenuBean) clock.getSerializableExtra("home_menu_data")).getMenuName()
                    + ((BhClockBean) clock.getSerializableExtra("fragment_data_bean")).getShebeiName() + clock.getStringExtra("tag_msg_id"));
        }
        assertEquals("FontConstrClockActivity", name(push("{type:'banhe_clockIn'}")));
        assertNull(push("{type:'other'}"));
    }

    private String name(Intent intent) {
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
