/*
 * Binds the view fields of an EmptyFragment to views found by id under a given root, and clears
 * them again on unbind. The constructor assigns each field from ButterKnife's
 * findRequiredViewAsType, which fails if a view is missing or has the wrong type. unbind is valid
 * once per binding.
 */
package com.alvivik.road.construction.lib.ui.warning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.popup.PopupViewFilterLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class EmptyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a non-null value means the bindings are still
   * live.
   */
  private EmptyFragment target;

  @UiThread
  public EmptyFragment_ViewBinding(EmptyFragment target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is absent or the view is not a
    // SuperRecyclerView.
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_gx_his_list, "field 'superRecyclerView'", SuperRecyclerView.class);
    target.popTender = Utils.findRequiredViewAsType(source, R.id.pop_layout_tender, "field 'popTender'", PopupViewFilterLayout.class);
    target.popDate = Utils.findRequiredViewAsType(source, R.id.pop_layout_date, "field 'popDate'", PopupViewFilterLayout.class);
    target.popMaterial = Utils.findRequiredViewAsType(source, R.id.pop_layout_material, "field 'popMaterial'", PopupViewFilterLayout.class);
    target.popMore = Utils.findRequiredViewAsType(source, R.id.pop_layout_more, "field 'popMore'", PopupViewFilterLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.lin_warn_info_opsite, "field 'headLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the guard above holds even though the fields are cleared afterwards.
    this.target = null;

    target.superRecyclerView = null;
    target.popTender = null;
    target.popDate = null;
    target.popMaterial = null;
    target.popMore = null;
    target.headLayout = null;
  }
}
