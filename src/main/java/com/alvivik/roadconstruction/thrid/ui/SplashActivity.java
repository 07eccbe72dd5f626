/*
 * Shows a full-screen splash and then moves on, with a branch that depends on whether the privacy
 * terms were accepted earlier. If a stored flag says they were, a one-second delay leads to
 * jumpToLogin. Otherwise init inflates a panel with two tabs that switch a WebView between bundled
 * HTML pages, and tapping the accept text stores the flag before going on. jumpToLogin opens
 * either the welcome screen or the login screen, depending on a second stored flag, and finishes
 * the splash. The skip button also calls jumpToLogin but does not store acceptance.
 */
package com.alvivik.roadconstruction.thrid.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.util.SharedPrefsUtil;
import com.alvivik.roadconstruction.thrid.R;

import java.util.List;

public class SplashActivity extends BaseRoadConstructionActivity implements View.OnClickListener {

  /**
   * 是否是第一次安装.
   */
  public static final String SP_IS_FIRST_INSTALL = "sp_is_first_install";
  /**
   * Preference key read on every launch and written only when the accept text is tapped.
   */
  private static final String SP_IS_READ_PRIVACY_POLICY = "user_agreement_privacy_policy";

  @BindView(R.id.img)
  ImageView img;
  @BindView(R.id.view_stub_guide)
  ViewStub viewStub;
  /**
   * tabLayout and webView stay null unless the privacy panel has been inflated, so only code on
   * that path may use them.
   */
  TabLayout tabLayout;
  WebView webView;

  @Override
  public void init() {
    // Defaults to false, so a fresh install with no stored value takes the privacy-panel branch.
    boolean readPrivacyPolicy = SharedPrefsUtil.getValue(mContext, SP_IS_READ_PRIVACY_POLICY, false);
    if (readPrivacyPolicy) {
      // Posting on img delays the jump by 1000 ms without a separate handler.
      img.postDelayed(new Runnable() {
        @Override
        public void run() {
          jumpToLogin();
        }
      }, 1000);
    } else {
      //未弹出弹框
      viewStub.setLayoutResource(R.layout.layout_privacy_user);
      // A ViewStub can inflate only once, which relies on init running once per activity.
      View view = viewStub.inflate();
      tabLayout = view.findViewById(R.id.layout_tab);
      webView = view.findViewById(R.id.web_view);
      View textAgreementPolicy = view.findViewById(R.id.text_agreement_policy);
      textAgreementPolicy.setOnClickListener(this);
      // Must run after tabLayout and webView are assigned above, because it uses both right away.
      initWebView();
    }
  }

  private void jumpToLogin() {
    // Back or 跳过 may have finished the screen before the delayed jump runs.
    if (isFinishing()) {
      return;
    }
    // Defaults to true, so the welcome screen is shown until this key is written as false.
    boolean isFirstInstall = SharedPrefsUtil.getValue(mContext, SP_IS_FIRST_INSTALL, true);
    if (isFirstInstall) {
      Intent intent = new Intent(mContext, WelcomeActivity.class);
      startActivity(intent);
    } else {
      Intent intent = new Intent(mContext, LoginActivity.class);
      // SINGLE_TOP together with REORDER_TO_FRONT brings an existing LoginActivity forward instead
      // of stacking a new one.
      intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      startActivity(intent);
    }
    // Finishing removes the splash from the back stack, so Back from the next screen does not
    // return here.
    finish();
  }

  private void initWebView() {
    WebSettings webSettings = webView.getSettings();
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setAppCacheEnabled(true);
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    webSettings.setSupportZoom(true);
    webSettings.setAllowFileAccess(true);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSettings.setDisplayZoomControls(false);
    webSettings.setDefaultFontSize(12);
    webSettings.setDomStorageEnabled(true);
    // Loads the first tab's page directly, because the selection listener is added only after the
    // tabs exist.
    webView.loadUrl("file:///android_asset/隐私条款.html");

    TabLayout.Tab tab = tabLayout.newTab();
    tab.setText("隐私条款");
    tab.select();
    tabLayout.addTab(tab);
    TabLayout.Tab tabfw = tabLayout.newTab();
    tabfw.setText("用户协议");
    tabLayout.addTab(tabfw);
    // Registered last, so adding the first tab fires no callback; from then on, position 0 shows
    // the privacy page and any other tab shows the user agreement.
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
          webView.loadUrl("file:///android_asset/隐私条款.html");
        } else {
          webView.loadUrl("file:///android_asset/用户协议.html");
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  @Override
  public boolean isNeedFullScreen() {
    return true;
  }

  @Override
  public int getLayoutID() {
    return R.layout.activity_splash;
  }

  @Override
  protected void initToolbar() {

  }


  @Override
  protected void afterReloginAction(List<Integer> reloginPageCodeList) {

  }

  /**
   * Skipping leaves the privacy flag unset, so the panel appears again on the next launch if it
   * was showing.
   */
  @OnClick(R.id.tv_jump_over)
  public void onBindClick(View v) {
    jumpToLogin();
  }

  @Override
  public void onClick(View v) {
    // Only the accept text is registered with this listener; other ids fall through unhandled.
    switch (v.getId()) {
      case R.id.text_agreement_policy:
        // Written before the jump, so the next launch takes the delayed path straight to
        // jumpToLogin.
        SharedPrefsUtil.putValue(mContext, SP_IS_READ_PRIVACY_POLICY, true);
        jumpToLogin();
        break;
    }
  }
}
