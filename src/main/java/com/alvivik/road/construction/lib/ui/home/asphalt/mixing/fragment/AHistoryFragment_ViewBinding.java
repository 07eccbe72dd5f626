/*
 * Assigns the line chart and bar chart found by id in the source view to the target's fields, and
 * fails if either is absent. unbind clears only the target reference and throws on a second call.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class AHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Null only after unbind.
   */
  private AHistoryFragment target;

  public AHistoryFragment_ViewBinding(AHistoryFragment target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
