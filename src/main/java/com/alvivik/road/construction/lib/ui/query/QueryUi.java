/*
 * Static helpers shared by the query screens: a back-enabled toolbar title, a two-tab highlight,
 * and a bar chart filled from a list of maps that each hold a "name" and a "value".
 */
package com.alvivik.road.construction.lib.ui.query;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.alvivik.baselib.base.BaseActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QueryUi {

    public static void title(Context context, String title) {
        new BaseActivity.TitleBuilder(context).setShowToolbar(true).setShowBackEnable().setTitle(title).build();
    }

    public static void selectTab(TextView selected, TextView other) {
        // The selected tab gets a fixed blue and the other plain gray; nothing else about the tabs
        // changes.
        selected.setTextColor(Color.parseColor("#1E6FD9"));
        other.setTextColor(Color.GRAY);
    }

    public static void showBars(BarChart chart, List<Map<String, String>> items) {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Each map's "value" must parse as a float; a bar's x is its index in items.
            entries.add(new BarEntry(i, Float.parseFloat(items.get(i).get("value"))));
        }
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounding maps the axis value to the nearest bar, so 1.7 shows the "name" of
                // items[2]; positions outside the list get an empty label.
                int i = Math.round(value);
                return i >= 0 && i < items.size() ? items.get(i).get("name") : "";
            }
        });
        chart.setData(new BarData(new BarDataSet(entries, "")));
    }
}
