/*
 * Binds the schedule screen's views into fields of a ScheduleMangeActivity, sends clicks on the
 * history tab to its onClick, and undoes both in unbind. The constructor finds each view by
 * resource id under a root view, and lookup fails if a required view is missing or has the wrong
 * type. The clickable view is also kept in a field of its own, so unbind can detach its listener
 * after the activity's fields are cleared. unbind may be called once per binding; a second call
 * throws.
 */
package com.alvivik.road.construction.lib.ui.query.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.popup.PopupViewFilterLayout;

public class ScheduleMangeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private ScheduleMangeActivity target;

  /**
   * Kept apart from target.layoutHistory so the click listener can still be detached after that
   * field has been nulled.
   */
  private View viewLayoutHistory;

  public ScheduleMangeActivity_ViewBinding(ScheduleMangeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleMangeActivity_ViewBinding(final ScheduleMangeActivity target, View source) {
    this.target = target;

    View view;
    target.layoutCurrent = Utils.findRequiredViewAsType(source, R.id.lin_layout_current, "field 'layoutCurrent'", LinearLayout.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.text_dangqian_analyse, "field 'tvCurrent'", TextView.class);
    // One lookup serves both the field and the click binding; the description names both uses, so
    // an error for a missing view mentions each.
    view = Utils.findRequiredView(source, R.id.lin_layout_histroy, "field 'layoutHistory' and method 'onClick'");
    target.layoutHistory = Utils.castView(view, R.id.lin_layout_histroy, "field 'layoutHistory'", LinearLayout.class);
    viewLayoutHistory = view;
    // The debouncing listener drops rapid repeat clicks, then passes on the clicked view so
    // onClick can tell the tab apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.text_show_history_tab, "field 'tvHistory'", TextView.class);
    target.filterLayoutMaterialType = Utils.findRequiredViewAsType(source, R.id.filter_layout_material_type, "field 'filterLayoutMaterialType'", PopupViewFilterLayout.class);
    target.filterLayoutStart = Utils.findRequiredViewAsType(source, R.id.filter_layout_start, "field 'filterLayoutStart'", PopupViewFilterLayout.class);
    target.filterLayoutEnd = Utils.findRequiredViewAsType(source, R.id.filter_layout_end, "field 'filterLayoutEnd'", PopupViewFilterLayout.class);
    target.barChartSchedule = Utils.findRequiredViewAsType(source, R.id.bar_chart_schedule, "field 'barChartSchedule'", BarChart.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.barChartTotal = Utils.findRequiredViewAsType(source, R.id.bar_chart_total, "field 'barChartTotal'", BarChart.class);
  }

  @Override
  public void unbind() {
    ScheduleMangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails at the check above instead of
    // touching the views again.
    this.target = null;

    target.layoutCurrent = null;
    target.tvCurrent = null;
    target.layoutHistory = null;
    target.tvHistory = null;
    target.filterLayoutMaterialType = null;
    target.filterLayoutStart = null;
    target.filterLayoutEnd = null;
    target.barChartSchedule = null;
    target.tvUnit = null;
    target.barChartTotal = null;

    // The anonymous listener captures target, so detaching it stops the view from keeping the
    // activity reachable.
    viewLayoutHistory.setOnClickListener(null);
    viewLayoutHistory = null;
  }
}
