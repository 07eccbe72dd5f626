/*
 * Binds SettingActivity's tip text and three switch widgets to its fields, and attaches one click
 * listener to each of three rows, rel_update_day, rel_update_constract and rel_wechart_yj. All
 * three route to the same onClick, so the clicked view passed in is the only thing that tells them
 * apart. Construct the binding after the content view is set. unbind clears the five fields and
 * all three listeners, and it may be called only once.
 */
package com.alvivik.road.construction.lib.ui.personal.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.view.Switch;
import com.alvivik.road.construction.lib.view.SwitchButton;
import com.alvivik.road.construction.lib.view.SwitchView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * This field and the two below keep the clickable rows so that unbind can remove their
   * listeners, because the activity does not store the rows.
   */
  private View viewRelUpdateDay;

  private View viewRelUpdateConstract;

  private View viewRelWechartYj;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.textSettingTips = Utils.findRequiredViewAsType(source, R.id.tv_setting_tips, "field 'textSettingTips'", TextView.class);
    target.switchDay = Utils.findRequiredViewAsType(source, R.id.switch_day, "field 'switchDay'", SwitchView.class);
    target.switchWechart = Utils.findRequiredViewAsType(source, R.id.switch_wechart, "field 'switchWechart'", SwitchView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.sb_text_state, "field 'switchButton'", SwitchButton.class);
    // switch_edit must be this project's Switch class, and any other widget at that id throws
    // IllegalStateException.
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.switch_edit, "field 'aSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rel_update_day, "method 'onClick'");
    viewRelUpdateDay = view;
    // Debouncing drops clicks that arrive while an earlier click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The local view is reused for each row, so the row's own field must be assigned before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.rel_update_constract, "method 'onClick'");
    viewRelUpdateConstract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_wechart_yj, "method 'onClick'");
    viewRelWechartYj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // The early null check turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSettingTips = null;
    target.switchDay = null;
    target.switchWechart = null;
    target.switchButton = null;
    target.aSwitch = null;

    // Each listener holds the activity, so all three are removed, not just the first.
    viewRelUpdateDay.setOnClickListener(null);
    viewRelUpdateDay = null;
    viewRelUpdateConstract.setOnClickListener(null);
    viewRelUpdateConstract = null;
    viewRelWechartYj.setOnClickListener(null);
    viewRelWechartYj = null;
  }
}
