/*
 * Wires ComplexAnalyseActivity to its layout. The constructor finds the required top layout and
 * line chart under the source view and stores them in the activity's fields. It also sends clicks
 * on the back view to onViewClicked. unbind reverses all of this and can run only once.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.analyse;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.alvivik.road.construction.lib.R;

public class ComplexAnalyseActivity_ViewBinding implements Unbinder {
  private ComplexAnalyseActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back view.
   */
  private View backView;

  public ComplexAnalyseActivity_ViewBinding(ComplexAnalyseActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ComplexAnalyseActivity_ViewBinding(final ComplexAnalyseActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener filters rapid repeated taps before it forwards a click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ComplexAnalyseActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTop = null;
    target.lineChart = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
