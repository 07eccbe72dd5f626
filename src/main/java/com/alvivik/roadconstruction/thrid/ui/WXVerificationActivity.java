package com.alvivik.roadconstruction.thrid.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.view.CountDownTextView;

import java.util.List;

// TODO(login)
public class WXVerificationActivity extends BaseRoadConstructionActivity {

    EditText editPhone;
    CountDownTextView btnGetVerificateCode;
    EditText etVerificationCode;
    LinearLayout layoutPhoneVerification;
    EditText editUsername;
    EditText etPwd;
    LinearLayout layoutAccountVerification;
    TextView tvChangeMode;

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
