/*
 * Binds the plan detail screen: the base-info LinearLayout, the program list as a plain
 * RecyclerView, the dispatching view pager and an update button. The button's debounced clicks go
 * to the activity's onClick. It uses the same recycler_list and layout_content_fragment ids as the
 * edit screen binding, and unbind reverses every step once.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;

/**
 * 类说明 计划详情
 *
 **/

public class TotallyPlanDetailActivity_ViewBinding implements Unbinder {
  private TotallyPlanDetailActivity target;

  /**
   * Held only so unbind can detach the update listener; the activity keeps no field for this
   * button.
   */
  private View tvUpdate;

  public TotallyPlanDetailActivity_ViewBinding(TotallyPlanDetailActivity target) {
    // The search root is the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TotallyPlanDetailActivity_ViewBinding(final TotallyPlanDetailActivity target, View source) {
    this.target = target;

    View view;
    target.layoutBaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_base_info, "field 'layoutBaseInfo'", LinearLayout.class);
    target.recyclerViewProgram = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerViewProgram'", RecyclerView.class);
    target.dispatchViewPager = Utils.findRequiredViewAsType(source, R.id.layout_content_fragment, "field 'dispatchViewPager'", DispatchViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
    tvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TotallyPlanDetailActivity target = this.target;
    // The target is cleared after the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBaseInfo = null;
    target.recyclerViewProgram = null;
    target.dispatchViewPager = null;

    // Removing the listener breaks its link to the activity before the reference is dropped.
    tvUpdate.setOnClickListener(null);
    tvUpdate = null;
  }
}
