/*
 * Wires PersonalFragment to its layout with ButterKnife: the constructor looks up required views
 * under the source view, stores seven of them into the fragment's fields, and attaches debouncing
 * click listeners on six views that all forward to target.onClick, which branches by view id. The
 * clickable views are also kept here so unbind can later detach their listeners and clear every
 * field it set.
 */
package com.alvivik.road.construction.lib.ui.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  /**
   * Kept only so unbind can remove the click listener from each clickable view.
   */
  private View viewBindWx;

  private View viewExitLogin;

  private View viewUpdatePwd;

  private View viewSettingSys;

  private View viewFeedback;

  private View viewProManager;

  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    target.layoutBindWX = Utils.castView(view = Utils.findRequiredView(source, R.id.layout_bind_wx, "field 'layoutBindWX' and method 'onClick'"), R.id.layout_bind_wx, "field 'layoutBindWX'", RelativeLayout.class);
    viewBindWx = view;
    // The debouncing listener suppresses a second tap that arrives before the first one has been
    // handled, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBindWX = Utils.findRequiredViewAsType(source, R.id.tv_bind_label, "field 'tvBindWX'", TextView.class);
    target.tvWXNickName = Utils.findRequiredViewAsType(source, R.id.tv_wx_nickname, "field 'tvWXNickName'", TextView.class);
    target.textVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_show_packagecode, "field 'textVersionCode'", TextView.class);
    target.textUserWork = Utils.findRequiredViewAsType(source, R.id.tv_user_wrok, "field 'textUserWork'", TextView.class);
    target.textUsername = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'textUsername'", TextView.class);
    target.settingLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.rel_setting_sys, "field 'settingLayout' and method 'onClick'"), R.id.rel_setting_sys, "field 'settingLayout'", RelativeLayout.class);
    viewSettingSys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Feedback, project manager, logout and password rows have no fragment field; they are looked
    // up only to get a click listener.
    view = Utils.findRequiredView(source, R.id.lin_feedback, "method 'onClick'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_pro_manager, "method 'onClick'");
    viewProManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit_login, "method 'onClick'");
    viewExitLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_updatepwd, "method 'onClick'");
    viewUpdatePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment no longer holds views after its layout is gone.
    target.layoutBindWX = null;
    target.tvBindWX = null;
    target.tvWXNickName = null;
    target.textVersionCode = null;
    target.textUserWork = null;
    target.textUsername = null;
    target.settingLayout = null;

    // Listeners are removed before the references are dropped, so a detached view no longer calls
    // back into the fragment.
    viewBindWx.setOnClickListener(null);
    viewBindWx = null;
    viewSettingSys.setOnClickListener(null);
    viewSettingSys = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewProManager.setOnClickListener(null);
    viewProManager = null;
    viewExitLogin.setOnClickListener(null);
    viewExitLogin = null;
    viewUpdatePwd.setOnClickListener(null);
    viewUpdatePwd = null;
  }
}
