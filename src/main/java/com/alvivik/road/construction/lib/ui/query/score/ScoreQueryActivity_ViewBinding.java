/*
 * Binds the score query screen's two tab views, their labels and the pager into a
 * ScoreQueryActivity. Clicks on both the current and the history tab go to the activity's single
 * onClick, which tells them apart by the clicked view. The constructor must run before the
 * activity reads these fields. unbind clears the fields, detaches both listeners through the views
 * saved here, and throws if called again.
 */
package com.alvivik.road.construction.lib.ui.query.score;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;

public class ScoreQueryActivity_ViewBinding implements Unbinder {
  private ScoreQueryActivity target;

  /**
   * The saved views let unbind detach the listeners after the activity's own fields have been
   * nulled.
   */
  private View viewLayoutCurrent;

  private View viewLayoutHistory;

  public ScoreQueryActivity_ViewBinding(ScoreQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreQueryActivity_ViewBinding(final ScoreQueryActivity target, View source) {
    this.target = target;

    View view;
    // Unlike the schedule screen's binding, the current tab here is clickable as well, so it is
    // found once and used for both the field and the listener.
    view = Utils.findRequiredView(source, R.id.lin_layout_current, "field 'layoutCurrent' and method 'onClick'");
    target.layoutCurrent = Utils.castView(view, R.id.lin_layout_current, "field 'layoutCurrent'", LinearLayout.class);
    viewLayoutCurrent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.text_dangqian_analyse, "field 'tvCurrent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_layout_histroy, "field 'layoutHistory' and method 'onClick'");
    target.layoutHistory = Utils.castView(view, R.id.lin_layout_histroy, "field 'layoutHistory'", LinearLayout.class);
    viewLayoutHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.text_show_history_tab, "field 'tvHistory'", TextView.class);
    // Looked up by layout_analyse_fragment and required to be a DispatchViewPager; otherwise the
    // lookup throws.
    target.dispatchViewPager = Utils.findRequiredViewAsType(source, R.id.layout_analyse_fragment, "field 'dispatchViewPager'", DispatchViewPager.class);
  }

  @Override
  public void unbind() {
    ScoreQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCurrent = null;
    target.tvCurrent = null;
    target.layoutHistory = null;
    target.tvHistory = null;
    target.dispatchViewPager = null;

    // Both listeners capture target, so each must be removed for the views to stop keeping the
    // activity reachable.
    viewLayoutCurrent.setOnClickListener(null);
    viewLayoutCurrent = null;
    viewLayoutHistory.setOnClickListener(null);
    viewLayoutHistory = null;
  }
}
