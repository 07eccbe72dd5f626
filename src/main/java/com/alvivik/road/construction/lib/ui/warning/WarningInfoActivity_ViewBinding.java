/*
 * Binds WarningInfoActivity's list, drawer, filter form rows and selection layout by id, and wires
 * the confirm button to the activity's onClick. Each lookup fails if its view is missing or of the
 * wrong type. unbind, valid once, clears the fields and removes the button's listener, which is
 * why the button view is kept in a field.
 */
package com.alvivik.road.construction.lib.ui.warning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class WarningInfoActivity_ViewBinding implements Unbinder {
  private WarningInfoActivity target;

  /**
   * Held only so unbind can detach the click listener set in the constructor.
   */
  private View btnSureWarnView;

  @UiThread
  public WarningInfoActivity_ViewBinding(WarningInfoActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarningInfoActivity_ViewBinding(final WarningInfoActivity target, View source) {
    this.target = target;

    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.superrecycle_view, "field 'superRecyclerView'", SuperRecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_warn, "field 'drawerLayout'", DrawerLayout.class);
    target.viewRight = Utils.findRequiredView(source, R.id.layout_right_warn, "field 'viewRight'");
    target.formDateLayout = Utils.findRequiredViewAsType(source, R.id.form_date_warn, "field 'formDateLayout'", FormActionLayout.class);
    target.formBname = Utils.findRequiredViewAsType(source, R.id.form_bname_warn, "field 'formBname'", FormActionLayout.class);
    target.formGys = Utils.findRequiredViewAsType(source, R.id.form_gys_warn, "field 'formGys'", FormActionLayout.class);
    // Bound to the form_bname_transport id, distinct from formBname's form_bname_warn.
    target.formTransport = Utils.findRequiredViewAsType(source, R.id.form_bname_transport, "field 'formTransport'", FormActionLayout.class);
    target.formCarid = Utils.findRequiredViewAsType(source, R.id.form_carid, "field 'formCarid'", FormActionLayout.class);
    target.formJgc = Utils.findRequiredViewAsType(source, R.id.form_jgc_warn, "field 'formJgc'", FormActionLayout.class);
    target.formCltype = Utils.findRequiredViewAsType(source, R.id.form_cl_type, "field 'formCltype'", FormActionLayout.class);
    target.formYjType = Utils.findRequiredViewAsType(source, R.id.form_moudle, "field 'formYjType'", FormActionLayout.class);
    target.formHllType = Utils.findRequiredViewAsType(source, R.id.form_hhl_type, "field 'formHllType'", FormActionLayout.class);
    target.formType = Utils.findRequiredViewAsType(source, R.id.form_type, "field 'formType'", FormActionLayout.class);
    target.linSelectItem = Utils.findRequiredViewAsType(source, R.id.lin_warn_select_item, "field 'linSelectItem'", LinearLayout.class);
    // The string names the onClick method in the error raised if the button id is absent.
    View view = Utils.findRequiredView(source, R.id.btnsure_warn, "method 'onClick'");
    btnSureWarnView = view;
    // ButterKnife's debouncing listener drops repeat clicks arriving in quick succession, so
    // onClick is not invoked twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the activity can tell the source by its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningInfoActivity target = this.target;
    // Throws on a second unbind instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
    target.drawerLayout = null;
    target.viewRight = null;
    target.formDateLayout = null;
    target.formBname = null;
    target.formGys = null;
    target.formTransport = null;
    target.formCarid = null;
    target.formJgc = null;
    target.formCltype = null;
    target.formYjType = null;
    target.formHllType = null;
    target.formType = null;
    target.linSelectItem = null;

    // Removing the listener releases its reference to the activity, which the anonymous class
    // holds through target.
    btnSureWarnView.setOnClickListener(null);
    btnSureWarnView = null;
  }
}
