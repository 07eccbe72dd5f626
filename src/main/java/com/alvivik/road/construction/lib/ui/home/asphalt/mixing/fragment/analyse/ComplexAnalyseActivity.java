/*
 * Shows one line chart of ratios for the query passed in the intent. init sets a percent formatter
 * on the left axis and requests key indicators, and the success response draws the returned floats
 * as one series labelled 比例. Tapping the bound view closes the screen.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.analyse;

import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.MixtureMixingLogic;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.ACurrentDayAnalyseFragment;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.QueryParameterBean;
import com.alvivik.road.construction.lib.view.MyValueFormatter;
import com.github.mikephil.charting.charts.LineChart;

import java.io.Serializable;
import java.util.List;

public class ComplexAnalyseActivity extends BaseRoadConstructionActivity {
    RelativeLayout layoutTop;
    LineChart lineChart;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_complex_analyse;
    }

    @Override
    public void init() {
        lineChart.getAxisLeft().setValueFormatter(new MyValueFormatter("%"));
        // 水稳记录暂无比例数据，按空查询显示空图
        Serializable extra = getIntent().getSerializableExtra("tag_query_parameter");
        // A missing extra or one of another type fails the instanceof test and is replaced by an
        // empty QueryParameterBean, so the request is still sent.
        new MixtureMixingLogic(this, this).getKeyIndicatorsFormToday(extra instanceof QueryParameterBean ? (QueryParameterBean) extra : new QueryParameterBean(),
                R.id.get_key_indicators);
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        // Passing null for the bar chart makes showValues fill only the line chart.
        ACurrentDayAnalyseFragment.showValues(null, lineChart, ((BaseResult<List<Float>>) msg.obj).getData(), "比例");
    }

    public void onViewClicked(View view) {
        finish();
    }
}
