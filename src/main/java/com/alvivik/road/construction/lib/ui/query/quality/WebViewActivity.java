/*
 * Shows a server-rendered report page in a WebView, taking its title and address from the intent
 * extras whose keys are defined here. init clears the notification state in RoadModuleInit, sets
 * up the WebView and progress bar, then loads the URL with the stored token as a "token" request
 * header. When no token is stored, it closes the screen and shows a toast instead. initToolbar
 * sets the toolbar title from REPORT_TITLE.
 */
package com.alvivik.road.construction.lib.ui.query.quality;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.alvivik.baselib.base.BaseActivity;
import com.alvivik.baselib.util.AppUtil;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.RoadModuleInit;
import com.alvivik.road.construction.lib.base.BaseLogic;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class WebViewActivity extends BaseRoadConstructionActivity {
    private BaseLogic baseLogic;
    public static final String REPORT_TITLE = "report_title";
    public static final String REPORT_URL = "report_url";
    public static final String REPORT_DATE = "report_date";
    @BindView(R.id.pb_progress)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_web_view;
    }

    @Override
    public void init() {
        // Notification state is cleared on every launch, before the token check and whether or not
        // the page then loads.
        RoadModuleInit.setFromNotification(false);
        RoadModuleInit.setNotiExtra(null);
        // The registered BaseLogic is used here only to read the stored token.
        baseLogic = registLogic(new BaseLogic(this, this));
        String url = getIntent().getStringExtra(REPORT_URL);
        WebSettings webSettings = webView.getSettings();
        // Pages may run JavaScript and use DOM storage, but scripts cannot open new windows on
        // their own.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        //支持缩放
        webSettings.setSupportZoom(true);
        // The cache mode, together with app cache turned off, makes every load fetch the page from
        // the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //显示缩放控件
        webSettings.setDisplayZoomControls(true);
        //支持viewport
        webSettings.setUseWideViewPort(true);

        //支持内容重新布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //设置默认字体大小
        webSettings.setDefaultFontSize(12);
        webView.setWebChromeClient(new WebChromeClient());

        // 如果不设置WebViewClient，请求会跳转系统浏览器
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links are loaded in this same WebView rather than an external browser; these
                // follow-up loads go through loadUrl without the token header.
                view.loadUrl(url);
                return true;
            }
        });

        //更新进度条
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and is copied straight onto the bar.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });

        if (baseLogic.getSPToken()==null){
            // finish does not end this method, so the toast below still shows.
            finish();
            AppUtil.toast(mContext,"登录信息失效");
        }else {
            Map<String, String> headMap = new HashMap<>();
            // The token is read again from storage and sent as a header only on this first load.
            headMap.put("token", baseLogic.getSPToken().getToken());
            webView.loadUrl(url, headMap);
        }
    }

    @Override
    protected void initToolbar() {
        String title = getIntent().getStringExtra(REPORT_TITLE);
        new BaseActivity.TitleBuilder(mContext).setShowToolbar(true).setShowBackEnable().setTitle(title).setShowRightAction(true).build();
    }

    /**
     * Does nothing on relogin, so the page is not reloaded after a new login.
     */
    @Override
    protected void afterReloginAction(List<Integer> reLoginRequestCodes) {

    }
}
