/*
 * Looks up twelve views by id in the source view and assigns each to the matching field of the
 * target fragment. Construction fails if any view is missing or has the wrong type. unbind only
 * drops the reference to the target and leaves the fragment's view fields as they are.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class ACurrentDayAnalyseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so it doubles as the bound flag.
   */
  private ACurrentDayAnalyseFragment target;

  public ACurrentDayAnalyseFragment_ViewBinding(ACurrentDayAnalyseFragment target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message when a lookup fails.
    target.tvCurrentProduceTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvCurrentProduceTopTitle'", TextView.class);
    target.tvCurrentProduceTitle = Utils.findRequiredViewAsType(source, R.id.tv_produce_title, "field 'tvCurrentProduceTitle'", TextView.class);
    target.tvItemShow = Utils.findRequiredViewAsType(source, R.id.tv_item_show, "field 'tvItemShow'", TextView.class);
    target.tvChartTitle = Utils.findRequiredViewAsType(source, R.id.tv_chart_title, "field 'tvChartTitle'", TextView.class);
    target.recyclerSelect = Utils.findRequiredViewAsType(source, R.id.recycler_select, "field 'recyclerSelect'", RecyclerView.class);
    // The fragment's refresh loop posts onto this chart, so it must be bound before init runs.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.layoutChooseDosage = Utils.findRequiredViewAsType(source, R.id.layout_choose_dosage, "field 'layoutChooseDosage'", LinearLayout.class);
    target.layoutChartTitle = Utils.findRequiredViewAsType(source, R.id.layout_chart_title, "field 'layoutChartTitle'", LinearLayout.class);
    target.layoutViewEmpty = Utils.findRequiredViewAsType(source, R.id.layout_view_empty, "field 'layoutViewEmpty'", LinearLayout.class);
    target.layoutMaterialDosage = Utils.findRequiredViewAsType(source, R.id.layout_material_dosage, "field 'layoutMaterialDosage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so unbind may be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
