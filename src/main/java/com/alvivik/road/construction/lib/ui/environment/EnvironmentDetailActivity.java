/*
 * Shows readings for one environment monitoring point as a line chart. initToolbar reads the point
 * map from the intent and titles the screen with its name. init depends on that map to show the
 * latest value, then registers the request logic and loads the first tab. Each tab click moves the
 * cursor and requests readings for that time span. The success callback turns each returned row
 * into a chart entry and labels the x axis from the row's first column.
 */
package com.alvivik.road.construction.lib.ui.environment;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class EnvironmentDetailActivity extends BaseRoadConstructionActivity {
    ImageView cursorIv;
    LinearLayout layoutReal;
    LinearLayout layoutMinute;
    LinearLayout layoutHours;
    LinearLayout layoutDayily;
    RelativeLayout layouty;
    RelativeLayout layoutChart;
    TextView textControl;

    private Map<String, String> point;
    private HomeLogic homeLogic;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_environment_detail;
    }

    @Override
    public void init() {
        textControl.setText(point.get("latest"));
        homeLogic = (HomeLogic) registLogic(new HomeLogic(this, this));
        // Acts as a tap on the first tab so real-time readings load on open; homeLogic must be
        // assigned first because onClick uses it.
        onClick(layoutReal);
    }

    @Override
    protected void initToolbar() {
        // The cast relies on the sender putting a Map under "point"; the list screen sends a
        // HashMap copy.
        point = (Map<String, String>) getIntent().getSerializableExtra("point");
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle(point.get("name")).build();
    }

    public void onClick(View v) {
        cursorIv.setTranslationX(v.getLeft());
        // The tab's index in this list selects the span from the array below, so both lists must
        // keep the same order; only these four views may be passed in.
        int tab = Arrays.asList(layoutReal, layoutMinute, layoutHours, layoutDayily).indexOf(v);
        homeLogic.getEnvReadings(point.get("id"), new String[]{"real", "minute", "hour", "day"}[tab], R.id.get_env_readings);
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        List<List<String>> readings = ((BaseResult<List<List<String>>>) msg.obj).getData();
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < readings.size(); i++) {
            // Each row is read as [label, value]: column 1 becomes the y value at x equal to the
            // row index, e.g. row 2 ["t", "35.5"] gives Entry(2, 35.5).
            entries.add(new Entry(i, Float.parseFloat(readings.get(i).get(1))));
        }
        LineChart chart = layoutChart.findViewById(R.id.chart_env);
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The x value is the entry index, so casting it back finds the matching row and
                // shows its first column.
                return readings.get((int) value).get(0);
            }
        });
        chart.setData(new LineData(new LineDataSet(entries, "PM2.5")));
    }
}
