package com.alvivik.road.construction.lib.ui.transport;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

// TODO(transport)
public class HisplaybackActivity extends BaseRoadConstructionActivity {
    RelativeLayout layout_2;
    ImageView playBackImg;
    PhotoView photoView;
    ImageView imageViewBst;
    RelativeLayout relLayoutDate;
    RadioGroup radioGroup;
    TextView textToday;
    ViewPager monthViewPager;
    ProgressBar progressBar;
    WebView webViewHis;

    @Override
    public int getLayoutID() {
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

    public void onClick(View v) {
    }
}
