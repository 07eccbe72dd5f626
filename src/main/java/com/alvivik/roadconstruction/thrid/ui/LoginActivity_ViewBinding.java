/*
 * Connects the login screen's views to LoginActivity's fields and sends their clicks to one
 * handler. The constructor looks up each required view under a root view, casts it to the field's
 * type and stores it in the activity. For six clickable views it also keeps its own reference and
 * attaches a listener that forwards the click to onViewClicked. unbind later clears the activity
 * fields and detaches those listeners, and it may be called only once per binding.
 */
package com.alvivik.roadconstruction.thrid.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.ui.view.CountDownTextView;
import com.alvivik.road.construction.lib.ui.view.RightDeleteEditText;
import com.alvivik.roadconstruction.thrid.R;

/**
 * The numbered View fields keep the clickable views, so unbind can remove their listeners after
 * the activity fields are cleared; one of them has no activity field at all.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131297894;

  private View view2131297772;

  private View view2131296380;

  private View view2131296383;

  private View view2131296381;

  private View view2131296926;

  /**
   * Searches the whole window from the decor view, so setContentView must already have run or the
   * first required lookup throws.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the view is missing, which names
    // both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_phone_login_type, "field 'tvPhoneLoginType' and method 'onViewClicked'");
    target.tvPhoneLoginType = Utils.castView(view, R.id.tv_phone_login_type, "field 'tvPhoneLoginType'", TextView.class);
    view2131297894 = view;
    // The debouncing listener lets a burst of taps in the same frame reach onViewClicked only
    // once, across every debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_login_type, "field 'tvAccountLoginType' and method 'onViewClicked'");
    target.tvAccountLoginType = Utils.castView(view, R.id.tv_account_login_type, "field 'tvAccountLoginType'", TextView.class);
    view2131297772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field are found and cast in one call, and get no listener or saved
    // reference.
    target.layoutPhoneLogin = Utils.findRequiredViewAsType(source, R.id.layout_phone_login, "field 'layoutPhoneLogin'", LinearLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", RightDeleteEditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", RightDeleteEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_verificate_code, "field 'countDownButton' and method 'onViewClicked'");
    target.countDownButton = Utils.castView(view, R.id.btn_get_verificate_code, "field 'countDownButton'", CountDownTextView.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_login, "field 'btnPhoneLogin' and method 'onViewClicked'");
    target.btnPhoneLogin = Utils.castView(view, R.id.btn_phone_login, "field 'btnPhoneLogin'", Button.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAccountLogin = Utils.findRequiredViewAsType(source, R.id.layout_account_login, "field 'layoutAccountLogin'", LinearLayout.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", RightDeleteEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", RightDeleteEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view only gets a click handler, so no activity field is set for it and only the saved
    // reference can reach it later.
    view = Utils.findRequiredView(source, R.id.iv_icon_wx, "method 'onViewClicked'");
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing this.target before anything else makes a second unbind fail here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneLoginType = null;
    target.tvAccountLoginType = null;
    target.layoutPhoneLogin = null;
    target.editPhone = null;
    target.etVerificationCode = null;
    target.countDownButton = null;
    target.btnPhoneLogin = null;
    target.layoutAccountLogin = null;
    target.editUsername = null;
    target.etPwd = null;
    target.btnLogin = null;

    // Listeners are removed through the saved references, since the activity fields were nulled
    // just above.
    view2131297894.setOnClickListener(null);
    view2131297894 = null;
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
  }
}
