/*
 * Full-screen first-run page. Tapping the enter button stores false under SplashActivity's
 * first-install key, opens the login screen and finishes this page, so Back does not return to it.
 */
package com.alvivik.roadconstruction.thrid.ui;

import android.content.Intent;
import android.view.View;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.util.SharedPrefsUtil;
import com.alvivik.roadconstruction.thrid.R;


/**
 * 首次安装的欢迎页
 */
public class WelcomeActivity extends BaseRoadConstructionActivity {

    @Override
    public int getLayoutID() {
        return R.layout.activity_welcome;
    }

    @Override
    public void init() {
        findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before leaving, so the stored value is already false by the
                // time the login screen starts.
                SharedPrefsUtil.putValue(mContext, SplashActivity.SP_IS_FIRST_INSTALL, false);
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
            }
        });
    }

    @Override
    public boolean isNeedFullScreen() {
        return true;
    }
}
