/*
 * Binds ReferencePlanActivity's views: it stores the recycler list, as a SuperRecyclerView, in the
 * activity's field, and gives the confirm button a debounced click listener that calls the
 * activity's onClick. unbind undoes both steps. Lookups fail when an id is missing, so the
 * activity's layout must already be set when the binding is built.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ReferencePlanActivity_ViewBinding implements Unbinder {
  private ReferencePlanActivity target;

  /**
   * Held only so unbind can detach the button's listener.
   */
  private View btnSure;

  public ReferencePlanActivity_ViewBinding(ReferencePlanActivity target) {
    // The window's decor view is the search root, so every id must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ReferencePlanActivity_ViewBinding(final ReferencePlanActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewReferencePlan = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerViewReferencePlan'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReferencePlanActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewReferencePlan = null;

    btnSure.setOnClickListener(null);
    btnSure = null;
  }
}
