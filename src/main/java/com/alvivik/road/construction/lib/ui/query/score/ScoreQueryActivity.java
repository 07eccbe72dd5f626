/*
 * Shows a project score screen with two tabs swapped by a pager, a total, a per-item breakdown and
 * a bar chart. init fires three requests through ScoreLogic. onSuccessResponse routes each reply
 * by msg.what. The work-date-range reply triggers a fourth request for chart data, bounded by the
 * first and last dates it returned. onClick keeps the pager page and the tab highlight in step.
 */
package com.alvivik.road.construction.lib.ui.query.score;

import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.query.QueryUi;
import com.alvivik.road.construction.lib.ui.query.score.bean.QueryScoreParamBean;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;
import com.github.mikephil.charting.charts.BarChart;

import java.util.List;
import java.util.Map;

public class ScoreQueryActivity extends BaseRoadConstructionActivity {
    LinearLayout layoutCurrent;
    TextView tvCurrent;
    LinearLayout layoutHistory;
    TextView tvHistory;
    DispatchViewPager dispatchViewPager;
    private ScoreLogic logic;
    private TextView tvScore;
    private TextView tvDetail;
    private BarChart chart;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_score_query;
    }

    @Override
    public void init() {
        logic = (ScoreLogic) registLogic(new ScoreLogic(this, this));
        tvScore = findViewById(R.id.tv_score);
        tvDetail = findViewById(R.id.tv_score_detail);
        chart = findViewById(R.id.bar_chart_score);
        // The pages are the pager's own child views: instantiateItem returns the existing child at
        // that index and destroyItem leaves it in place, so the layout must hold exactly two
        // children in tab order.
        dispatchViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return container.getChildAt(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        });
        // Selects page 0 and highlights the current tab before any data arrives.
        onClick(layoutCurrent);
        logic.getQueryScoreData(new QueryScoreParamBean(), R.id.get_query_score_data);
        logic.getScoreDetailData(new QueryScoreParamBean(), R.id.get_score_detail_data);
        logic.getTotalScoreWorkDateRange(R.id.get_total_score_work_date_range);
    }

    @Override
    protected void initToolbar() {
        QueryUi.title(mContext, "项目评分");
    }

    public void onClick(View v) {
        // Any view other than layoutHistory, including layoutCurrent, selects page 0.
        boolean history = v == layoutHistory;
        dispatchViewPager.setCurrentItem(history ? 1 : 0);
        QueryUi.selectTab(history ? tvHistory : tvCurrent, history ? tvCurrent : tvHistory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        // The type of data depends on the request id: a value to print, a list of name/value maps,
        // or a list of date strings.
        Object data = ((BaseResult) msg.obj).getData();
        if (msg.what == R.id.get_query_score_data) {
            tvScore.setText("总分 " + data);
        } else if (msg.what == R.id.get_score_detail_data) {
            StringBuilder text = new StringBuilder();
            for (Map<String, String> item : (List<Map<String, String>>) data) {
                // Each item becomes one line; name A with value 8 gives "A  8 分" followed by a
                // newline.
                text.append(item.get("name")).append("  ").append(item.get("value")).append(" 分\n");
            }
            tvDetail.setText(text);
        } else if (msg.what == R.id.get_total_score_work_date_range) {
            List<String> dates = (List<String>) data;
            // An empty date list means no chart request is made; otherwise the first and last
            // entries bound the range.
            if (!dates.isEmpty()) {
                logic.getTotalScoreChartsData(dates.get(0), dates.get(dates.size() - 1), R.id.get_total_score_charts_data);
            }
        } else {
            // Reached by the chart-data reply, the only other request id this screen issues.
            QueryUi.showBars(chart, (List<Map<String, String>>) data);
        }
    }
}
