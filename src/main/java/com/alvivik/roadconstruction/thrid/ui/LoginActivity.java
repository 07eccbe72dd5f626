package com.alvivik.roadconstruction.thrid.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.view.CountDownTextView;
import com.alvivik.road.construction.lib.ui.view.RightDeleteEditText;

import java.util.List;

// TODO(login)
public class LoginActivity extends BaseRoadConstructionActivity {

    TextView tvPhoneLoginType;
    TextView tvAccountLoginType;
    LinearLayout layoutPhoneLogin;
    RightDeleteEditText editPhone;
    RightDeleteEditText etVerificationCode;
    CountDownTextView countDownButton;
    Button btnPhoneLogin;
    LinearLayout layoutAccountLogin;
    RightDeleteEditText editUsername;
    RightDeleteEditText etPwd;
    Button btnLogin;

    @Override
    public int getLayoutID() {
        // TODO(login)
        return 0;
    }

    @Override
    public void init() {
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void afterReloginAction(List<Integer> reloginRequestCodes) {
    }

    public void onViewClicked(View v) {
    }
}
