/*
 * Binds a fragment's fields to views found under a source view, wires one click handler, and later
 * undoes both. The constructor looks up each required view by resource ID and assigns it to the
 * matching field of the target. It fails if any view is absent or of the wrong type. The
 * back-to-top image also gets a listener that forwards clicks to target.onClick. unbind may be
 * called only once afterwards: it nulls every field it set, detaches the listener and drops its
 * own reference to the target.
 */
package com.alvivik.road.construction.lib.ui.productsbs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.alvivik.road.construction.lib.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class NewHisFragment_ViewBinding implements Unbinder {
  private NewHisFragment target;

  /**
   * Keeps the back-to-top view apart from the target field, so unbind can still remove its click
   * listener after target.imageViewTop has been nulled.
   */
  private View viewBackTop;

  public NewHisFragment_ViewBinding(final NewHisFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing under source or the view is not of the given class;
    // the quoted string names the field in that error message.
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_view_radio, "field 'horizontalScrollView'", LinearLayout.class);
    target.layoutControl = Utils.findRequiredViewAsType(source, R.id.lin_his_item_control, "field 'layoutControl'", LinearLayout.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.lin_list_super, "field 'listLayout'", LinearLayout.class);
    target.headTptemp = Utils.findRequiredViewAsType(source, R.id.lin_head_tp_temp, "field 'headTptemp'", LinearLayout.class);
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_histroy_all, "field 'superRecyclerView'", SuperRecyclerView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.mp_chart, "field 'lineChart'", LineChart.class);
    target.lineChartSpeedT = Utils.findRequiredViewAsType(source, R.id.linechart_speed_time, "field 'lineChartSpeedT'", LineChart.class);
    target.lineChartSpeedZ = Utils.findRequiredViewAsType(source, R.id.linechart_speed_zhuang, "field 'lineChartSpeedZ'", LineChart.class);
    target.barChartTemp = Utils.findRequiredViewAsType(source, R.id.tp_temp_bar, "field 'barChartTemp'", BarChart.class);
    target.barChartZhuang = Utils.findRequiredViewAsType(source, R.id.tp_zhuang_bar, "field 'barChartZhuang'", BarChart.class);
    target.linZhuzh = Utils.findRequiredViewAsType(source, R.id.lin_zhu_zh, "field 'linZhuzh'", LinearLayout.class);
    target.linZhurbar = Utils.findRequiredViewAsType(source, R.id.lin_zhur_bar, "field 'linZhurbar'", LinearLayout.class);
    target.textBartemp = Utils.findRequiredViewAsType(source, R.id.text_bar_temp_head, "field 'textBartemp'", TextView.class);
    target.textBarZh = Utils.findRequiredViewAsType(source, R.id.text_bar_zh_head, "field 'textBarZh'", TextView.class);
    target.textLineSp = Utils.findRequiredViewAsType(source, R.id.text_line_sp_head, "field 'textLineSp'", TextView.class);
    target.textLineSpzh = Utils.findRequiredViewAsType(source, R.id.text_line_sp_zh_head, "field 'textLineSpzh'", TextView.class);
    target.textLineHead = Utils.findRequiredViewAsType(source, R.id.text_chart_head, "field 'textLineHead'", TextView.class);
    // This view is fetched untyped first because it serves two bindings: the cast field and the
    // click listener registered below.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'imageViewTop' and method 'onClick'");
    target.imageViewTop = Utils.castView(view, R.id.iv_back_top, "field 'imageViewTop'", ImageView.class);
    viewBackTop = view;
    // The debouncing listener suppresses rapid repeat clicks, so target.onClick runs once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.gadiogroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    NewHisFragment target = this.target;
    // A second unbind call finds the target already cleared and fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalScrollView = null;
    target.layoutControl = null;
    target.listLayout = null;
    target.headTptemp = null;
    target.superRecyclerView = null;
    target.lineChart = null;
    target.lineChartSpeedT = null;
    target.lineChartSpeedZ = null;
    target.barChartTemp = null;
    target.barChartZhuang = null;
    target.linZhuzh = null;
    target.linZhurbar = null;
    target.textBartemp = null;
    target.textBarZh = null;
    target.textLineSp = null;
    target.textLineSpzh = null;
    target.textLineHead = null;
    target.imageViewTop = null;
    target.radioGroup = null;

    // Removing the listener stops the view from holding an anonymous class that captures the
    // fragment.
    viewBackTop.setOnClickListener(null);
    viewBackTop = null;
  }
}
