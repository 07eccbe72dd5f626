/*
 * Checks the score query screen and its logic class ScoreLogic. Each test logs in first; the first
 * drives the screen's two tabs, the others call ScoreLogic, or ProjectQualityLogic, directly. note
 * replaces backend routes with handlers that only record which call came in, so a test can check
 * which endpoint was chosen, or that none was.
 */
package com.alvivik.road.construction.lib.ui.query.score;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.query.quality.ProjectQualityLogic;
import com.alvivik.road.construction.lib.ui.query.score.bean.QueryScoreParamBean;
import com.alvivik.road.construction.lib.ui.query.score.bean.QueryWarningTypeParamBean;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.Gson;

import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoreQueryActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TestBackend backend = new TestBackend();
    /**
     * A Vector, because the routes add to it on the server's threads while the test reads its
     * size.
     */
    private final List<String> sent = new Vector<>();

    @Before
    public void setUp() {
        // The login stores a token for the calls; the last test removes it again.
        backend.login("u1", "p1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    // replaces the routes of these calls by ones that only note the call
    private void note(String... paths) {
        for (String path : paths) {
            // The greedy ".*Data" removes everything up to the last "Data":
            // "warning/getWarningTypeAnalyseChartDataJIPEI" is noted as "JIPEI", and
            // "score/getQueryScoreData" as an empty string.
            backend.server.route(path, r -> sent.add(path.replaceAll(".*Data", "")));
        }
    }

    private String text(ScoreQueryActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void currentTabShowsTheLatestScoresAndHistoryTabTheTotalsPerWorkDate() {
        ScoreQueryActivity activity = Robolectric.buildActivity(ScoreQueryActivity.class).setup().get();
        // The total 62.0 is the sum of the two detail lines, 30.0 and 32.0.
        TestBackend.await(() -> text(activity, R.id.tv_score).equals("总分 62.0") && text(activity, R.id.tv_score_detail).equals("压实度  30.0 分\n平整度  32.0 分\n"));
        activity.layoutHistory.performClick();
        BarChart chart = activity.findViewById(R.id.bar_chart_score);
        TestBackend.await(() -> chart.getData() != null);
        // The history click moves the pager to page 1.
        assertEquals(1, activity.dispatchViewPager.getCurrentItem());
        // The bar at x = 1 is labelled 2024-05-20 and carries the same 62 as the current total.
        assertEquals("2024-05-20", chart.getXAxis().getValueFormatter().getAxisLabel(1f, null));
        assertEquals(62f, chart.getData().getDataSets().get(0).getEntryForIndex(1).getY(), 0f);
    }

    @Test
    public void analyseChartGoesToTheEndpointOfTheFirstMatchingAlertType() {
        note("warning/getWarningTypeAnalyseChartDataJIPEI", "warning/getWarningTypeAnalyseChartDataLIAOCANG",
                "warning/getWarningTypeAnalyseChartDataRollingSpeed", "warning/getWarningTypeAnalyseChartDataCOMMON");
        // 出料温度偏高 matches none of the specific types and goes to COMMON; 料仓比例与级配 contains both 料仓
        // and 级配 and goes to JIPEI, the type checked first.
        for (String type : new String[]{"级配偏差", "料仓比例超标", "碾压速度过快", "出料温度偏高", "料仓比例与级配"}) {
            // n is the size expected after this call; waiting for exactly one more entry each time
            // keeps the noted order equal to the order of the types.
            int n = sent.size() + 1;
            // ScoreLogic gets null in place of its first argument; only the request it sends is
            // checked.
            new ScoreLogic(null, context).getWarningTypeAnalyseChartData(new Gson().fromJson("{alertType:'" + type + "'}", QueryWarningTypeParamBean.class));
            TestBackend.await(() -> sent.size() == n);
        }
        assertEquals("[JIPEI, LIAOCANG, RollingSpeed, COMMON, JIPEI]", sent.toString());
    }

    @Test
    public void withoutAStoredTokenNoCallIsSent() throws Exception {
        note("score/getQueryScoreData", "report/getDayReportList");
        // Removes the stored token that setUp's login left.
        BaseInfoSP.getInstance().removeInfo(context, "token_local");
        new ScoreLogic(null, context).getQueryScoreData(new QueryScoreParamBean(), 1);
        new ProjectQualityLogic(null, context).getDayReportList(1, 10, "", "", "", 1);
        // Nothing would signal a call that was never sent, so the test waits a fixed 300 ms; a
        // call sent within that time would appear in sent.
        Thread.sleep(300);
        assertEquals(0, sent.size());
    }
}
