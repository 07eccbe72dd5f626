/*
 * Screen that links a WeChat authorization code to an account by logging in either with a phone
 * number and SMS code or with a username and password. The code comes from the launching intent
 * under LoginActivity.EXTRA_WX_CODE and is passed with both kinds of login. The byPhone flag
 * decides which input layout is visible and which credentials onViewClicked sends. Sending the
 * code, checking the fields and handling a successful reply are left to static helpers on
 * LoginActivity.
 */
package com.alvivik.roadconstruction.thrid.ui;

import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.alvivik.road.construction.lib.ui.view.CountDownTextView;
import com.alvivik.roadconstruction.thrid.R;


public class WXVerificationActivity extends BaseRoadConstructionActivity {

    EditText editPhone;
    CountDownTextView btnGetVerificateCode;
    EditText etVerificationCode;
    LinearLayout layoutPhoneVerification;
    EditText editUsername;
    EditText etPwd;
    LinearLayout layoutAccountVerification;
    TextView tvChangeMode;

    private HomeLogic homeLogic;
    /**
     * Starts in phone mode. init calls showMode, so the visible layout matches this value before
     * the first click.
     */
    private boolean byPhone = true;

    @Override
    public int getLayoutID() {
        return R.layout.activity_wx_verification;
    }

    @Override
    public void init() {
        // onViewClicked and the LoginActivity helpers use homeLogic, so it must be registered here
        // before any click can reach them.
        homeLogic = (HomeLogic) registLogic(new HomeLogic(this, this));
        showMode();
    }

    @Override
    protected void initToolbar() {
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle("绑定微信").build();
    }

    private void showMode() {
        layoutPhoneVerification.setVisibility(byPhone ? View.VISIBLE : View.GONE);
        layoutAccountVerification.setVisibility(byPhone ? View.GONE : View.VISIBLE);
        tvChangeMode.setText(byPhone ? "改用账号密码验证" : "改用手机验证码验证");
    }

    /**
     * The code is read again on every click. Any clicked id other than the mode toggle or the code
     * button counts as submit, and it is sent in the current mode. If LoginActivity.filled rejects
     * the fields, nothing is sent.
     */
    public void onViewClicked(View v) {
        String wxCode = getIntent().getStringExtra(LoginActivity.EXTRA_WX_CODE);
        int id = v.getId();
        if (id == R.id.tv_change_mode) {
            byPhone = !byPhone;
            showMode();
        } else if (id == R.id.btn_get_verificate_code) {
            LoginActivity.sendCode(homeLogic, editPhone);
        } else if (byPhone) {
            if (LoginActivity.filled(editPhone, etVerificationCode)) {
                // Phone login passes null for the username and password, and the account branch
                // below does the reverse, so each call carries one pair of credentials.
                homeLogic.login(LoginActivity.text(editPhone), LoginActivity.text(etVerificationCode), null, null, wxCode, R.id.user_login);
            }
        } else if (LoginActivity.filled(editUsername, etPwd)) {
            homeLogic.login(null, null, LoginActivity.text(editUsername), LoginActivity.text(etPwd), wxCode, R.id.user_login);
        }
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        // super runs first; the shared success handler is then given the countdown button along
        // with the reply.
        LoginActivity.handleSuccess(this, msg, btnGetVerificateCode);
    }
}
