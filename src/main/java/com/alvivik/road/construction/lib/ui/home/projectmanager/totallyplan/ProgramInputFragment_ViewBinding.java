/*
 * Binds ProgramInputFragment's views from a root view supplied by the caller. Seven
 * FormActionLayout rows and the add-item SuperRecyclerView are stored in fragment fields. The
 * add-item view gets a debounced listener that forwards to the fragment's onClick. There is no
 * single-argument constructor, so the caller must pass the fragment's inflated view; unbind nulls
 * each field and removes the listener.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ProgramInputFragment_ViewBinding implements Unbinder {
  private ProgramInputFragment target;

  /**
   * Kept only so unbind can remove the add-item listener; the fragment has no field for this view.
   */
  private View tvAddItem;

  /**
   * The source must be the already inflated view that holds every id below, or the first missing
   * lookup throws.
   */
  public ProgramInputFragment_ViewBinding(final ProgramInputFragment target, View source) {
    this.target = target;

    View view;
    target.formChooseProtectSolution = Utils.findRequiredViewAsType(source, R.id.form_choose_protect_solution, "field 'formChooseProtectSolution'", FormActionLayout.class);
    target.formChooseLane = Utils.findRequiredViewAsType(source, R.id.form_choose_lane, "field 'formChooseLane'", FormActionLayout.class);
    target.formStartPileNo = Utils.findRequiredViewAsType(source, R.id.form_start_pile_no, "field 'formStartPileNo'", FormActionLayout.class);
    target.formEndPileNo = Utils.findRequiredViewAsType(source, R.id.form_end_pile_no, "field 'formEndPileNo'", FormActionLayout.class);
    target.formProtectMileTotal = Utils.findRequiredViewAsType(source, R.id.form_protect_mile_total, "field 'formProtectMileTotal'", FormActionLayout.class);
    target.formChooseUpOrDown = Utils.findRequiredViewAsType(source, R.id.form_choose_up_or_down, "field 'formChooseUpOrDown'", FormActionLayout.class);
    // The list uses recycler_add_item, not the recycler_list id the activity bindings use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_add_item, "field 'recyclerView'", SuperRecyclerView.class);
    target.formProductTotal = Utils.findRequiredViewAsType(source, R.id.form_product_total, "field 'formProductTotal'", FormActionLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_item, "method 'onClick'");
    tvAddItem = view;
    // Each click on the add-item view passes that view to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProgramInputFragment target = this.target;
    // As in the other bindings, the target is nulled on the first unbind, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formChooseProtectSolution = null;
    target.formChooseLane = null;
    target.formStartPileNo = null;
    target.formEndPileNo = null;
    target.formProtectMileTotal = null;
    target.formChooseUpOrDown = null;
    target.recyclerView = null;
    target.formProductTotal = null;

    // Detaching the listener releases the anonymous class's reference to the fragment.
    tvAddItem.setOnClickListener(null);
    tvAddItem = null;
  }
}
