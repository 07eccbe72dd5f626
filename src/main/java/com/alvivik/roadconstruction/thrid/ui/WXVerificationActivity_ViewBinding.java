/*
 * Binds the verification screen's phone, code and account inputs into WXVerificationActivity and
 * sends clicks on three views to its onViewClicked. The code button and the mode-switch text are
 * both stored as fields and given listeners. The verify button only gets a listener. Each
 * clickable view is also kept in a numbered field so unbind can detach its listener after the
 * activity fields are cleared.
 */
package com.alvivik.roadconstruction.thrid.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.ui.view.CountDownTextView;
import com.alvivik.roadconstruction.thrid.R;

public class WXVerificationActivity_ViewBinding implements Unbinder {
  private WXVerificationActivity target;

  private View view2131296380;

  private View view2131297793;

  private View view2131296390;

  public WXVerificationActivity_ViewBinding(WXVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WXVerificationActivity_ViewBinding(final WXVerificationActivity target, View source) {
    this.target = target;

    View view;
    // Unlike the login binding, the input fields here are cast to plain EditText, so the layout
    // may use any EditText subclass for them.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // The view must be a CountDownTextView, or castView throws with the field name in its message.
    view = Utils.findRequiredView(source, R.id.btn_get_verificate_code, "field 'btnGetVerificateCode' and method 'onViewClicked'");
    target.btnGetVerificateCode = Utils.castView(view, R.id.btn_get_verificate_code, "field 'btnGetVerificateCode'", CountDownTextView.class);
    view2131296380 = view;
    // Debounced, so a burst of taps in the same frame reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.layoutPhoneVerification = Utils.findRequiredViewAsType(source, R.id.layout_phone_verification, "field 'layoutPhoneVerification'", LinearLayout.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.layoutAccountVerification = Utils.findRequiredViewAsType(source, R.id.layout_account_verification, "field 'layoutAccountVerification'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_mode, "field 'tvChangeMode' and method 'onViewClicked'");
    target.tvChangeMode = Utils.castView(view, R.id.tv_change_mode, "field 'tvChangeMode'", TextView.class);
    view2131297793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The verify button has no activity field, so the handler has to tell it apart by the clicked
    // view passed in.
    view = Utils.findRequiredView(source, R.id.btn_verification, "method 'onViewClicked'");
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WXVerificationActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.btnGetVerificateCode = null;
    target.etVerificationCode = null;
    target.layoutPhoneVerification = null;
    target.editUsername = null;
    target.etPwd = null;
    target.layoutAccountVerification = null;
    target.tvChangeMode = null;

    // Detaching goes through the saved references, because the activity fields were cleared just
    // above and the verify button never had one.
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
