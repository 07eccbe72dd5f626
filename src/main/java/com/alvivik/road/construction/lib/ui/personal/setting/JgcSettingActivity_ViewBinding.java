/*
 * Binds JgcSettingActivity's list, header, title, drawer, right-hand filter panel and form row to
 * its fields, and sends clicks on choose_btn_sure to the activity's onClick. Build it after the
 * content view is set, because each lookup is required and throws IllegalStateException if the id
 * is missing or the widget type differs. unbind nulls the six fields and detaches the listener,
 * and it may run only once.
 */
package com.alvivik.road.construction.lib.ui.personal.setting;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class JgcSettingActivity_ViewBinding implements Unbinder {
  private JgcSettingActivity target;

  private View viewChooseBtnSure;

  public JgcSettingActivity_ViewBinding(JgcSettingActivity target) {
    // The decor view as root makes every id in the window reachable, but only after the layout has
    // been inflated.
    this(target, target.getWindow().getDecorView());
  }

  public JgcSettingActivity_ViewBinding(final JgcSettingActivity target, View source) {
    this.target = target;

    View view;
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_jgc_list, "field 'superRecyclerView'", SuperRecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_head_jgc, "field 'linearLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_group_moudle, "field 'title'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout_jgc, "field 'drawerLayout'", DrawerLayout.class);
    // No type is given, so the filter panel can be any view class.
    target.layoutRightFilter = Utils.findRequiredView(source, R.id.layout_right_jgc, "field 'layoutRightFilter'");
    target.formBname = Utils.findRequiredViewAsType(source, R.id.form_bid_name, "field 'formBname'", FormActionLayout.class);
    view = Utils.findRequiredView(source, R.id.choose_btn_sure, "method 'onClick'");
    viewChooseBtnSure = view;
    // Clicks that arrive while a previous click is still being handled are skipped. Others call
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
    JgcSettingActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
    target.linearLayout = null;
    target.title = null;
    target.drawerLayout = null;
    target.layoutRightFilter = null;
    target.formBname = null;

    // The listener captures the activity, so removing it keeps the button from holding the
    // activity after unbind.
    viewChooseBtnSure.setOnClickListener(null);
    viewChooseBtnSure = null;
  }
}
