/*
 * Binds YjActivity's list, drawer, right-hand panel, title bar, three form rows and confirm button
 * to its fields, and routes clicks on btnsure_setting to the activity's onClick. Every lookup is
 * required, so a missing id or the wrong widget type stops construction with an
 * IllegalStateException. Build the binding after the layout exists, then call unbind once to null
 * the eight fields and detach the listener.
 */
package com.alvivik.road.construction.lib.ui.personal.setting;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class YjActivity_ViewBinding implements Unbinder {
  private YjActivity target;

  /**
   * Duplicates target.buttonSure, because unbind nulls that field before removing the listener
   * through this one.
   */
  private View viewBtnsureSetting;

  public YjActivity_ViewBinding(YjActivity target) {
    // Uses the decor view as root, which finds ids only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public YjActivity_ViewBinding(final YjActivity target, View source) {
    this.target = target;

    View view;
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recycle_wechart_yj, "field 'superRecyclerView'", SuperRecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_setting, "field 'drawerLayout'", DrawerLayout.class);
    // Bound without a type check, so the right-hand panel can be any view class.
    target.viewRight = Utils.findRequiredView(source, R.id.layout_right_setting, "field 'viewRight'");
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title_warn, "field 'layoutTitle'", LinearLayout.class);
    target.formMode = Utils.findRequiredViewAsType(source, R.id.form_yjmode_setting, "field 'formMode'", FormActionLayout.class);
    target.formPro = Utils.findRequiredViewAsType(source, R.id.form_project_setting, "field 'formPro'", FormActionLayout.class);
    target.formBname = Utils.findRequiredViewAsType(source, R.id.form_bname_setting, "field 'formBname'", FormActionLayout.class);
    // One lookup serves both the buttonSure field and the click binding.
    view = Utils.findRequiredView(source, R.id.btnsure_setting, "field 'buttonSure' and method 'onClick'");
    // castView only checks that the found view is a Button, and throws IllegalStateException if it
    // is not.
    target.buttonSure = Utils.castView(view, R.id.btnsure_setting, "field 'buttonSure'", Button.class);
    viewBtnsureSetting = view;
    // Clicks arriving while a previous one is still being handled are ignored. The rest reach
    // onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    YjActivity target = this.target;
    // Because target is cleared just after this check, calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
    target.drawerLayout = null;
    target.viewRight = null;
    target.layoutTitle = null;
    target.formMode = null;
    target.formPro = null;
    target.formBname = null;
    target.buttonSure = null;

    // Removing the listener drops its captured reference to the activity.
    viewBtnsureSetting.setOnClickListener(null);
    viewBtnsureSetting = null;
  }
}
