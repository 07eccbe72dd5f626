/*
 * Binds EditTotallyPlanActivity's views. Nine lookups fill activity fields: the scroll view, six
 * FormActionLayout rows, the program list as a plain RecyclerView and the dispatching view pager.
 * Four views (save, add, delete, reset) each get a debounced listener, and all four pass the
 * clicked view to the activity's one onClick method. The save view is both a field and a click
 * target. unbind nulls every field it set and detaches all four listeners, and it can run only
 * once.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;

public class EditTotallyPlanActivity_ViewBinding implements Unbinder {
  private EditTotallyPlanActivity target;

  /**
   * These references exist only so unbind can detach each listener; the activity has no field for
   * add, delete or reset.
   */
  private View tvSaveView, imgAddView, imgDeleteView, tvResetView;

  public EditTotallyPlanActivity_ViewBinding(EditTotallyPlanActivity target) {
    // The window's decor view is the search root, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditTotallyPlanActivity_ViewBinding(final EditTotallyPlanActivity target, View source) {
    this.target = target;

    View v;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.formChooseProject = Utils.findRequiredViewAsType(source, R.id.form_choose_project, "field 'formChooseProject'", FormActionLayout.class);
    target.formChooseTender = Utils.findRequiredViewAsType(source, R.id.form_choose_tender, "field 'formChooseTender'", FormActionLayout.class);
    target.formProtectMileage = Utils.findRequiredViewAsType(source, R.id.form_protect_mileage, "field 'formProtectMileage'", FormActionLayout.class);
    target.formProtectDays = Utils.findRequiredViewAsType(source, R.id.form_protect_days, "field 'formProtectDays'", FormActionLayout.class);
    target.formChooseStartDate = Utils.findRequiredViewAsType(source, R.id.form_choose_start_date, "field 'formChooseStartDate'", FormActionLayout.class);
    target.formChooseEndDate = Utils.findRequiredViewAsType(source, R.id.form_choose_end_date, "field 'formChooseEndDate'", FormActionLayout.class);
    // The same recycler_list id is bound as a SuperRecyclerView in ReferencePlanActivity; here it
    // is a plain RecyclerView.
    target.recyclerViewProgram = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerViewProgram'", RecyclerView.class);
    target.dispatchViewPager = Utils.findRequiredViewAsType(source, R.id.layout_content_fragment, "field 'dispatchViewPager'", DispatchViewPager.class);
    // The description names both uses, so the error for a missing tv_save mentions both the field
    // and the click method.
    v = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    // castView checks the view found above against TextView and fails with a message naming tvSave
    // if the type does not match.
    target.tvSave = Utils.castView(v, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = v;
    // Butterknife's debouncing listener ignores further clicks until the main thread has run again
    // after the current one, which drops rapid double taps on save.
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    v = Utils.findRequiredView(source, R.id.img_add, "method 'onClick'");
    imgAddView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    v = Utils.findRequiredView(source, R.id.img_delete, "method 'onClick'");
    imgDeleteView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    v = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditTotallyPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so a repeated unbind stops at the check above.
    this.target = null;

    target.scrollView = null;
    target.formChooseProject = null;
    target.formChooseTender = null;
    target.formProtectMileage = null;
    target.formProtectDays = null;
    target.formChooseStartDate = null;
    target.formChooseEndDate = null;
    target.recyclerViewProgram = null;
    target.dispatchViewPager = null;
    target.tvSave = null;

    // Removing each listener drops the anonymous class's hold on the activity, which the nulled
    // fields alone would leave in place.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
