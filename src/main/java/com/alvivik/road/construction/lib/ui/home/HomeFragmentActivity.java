package com.alvivik.road.construction.lib.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;

import java.util.List;

// TODO(main)
public class HomeFragmentActivity extends BaseRoadConstructionActivity {

    DispatchViewPager dispatchViewPager;
    RelativeLayout layoutIntegrateQuery;
    RelativeLayout layoutHomepage;
    RelativeLayout layoutDiscussionGroup;
    RelativeLayout layoutMe;
    ImageView imgIntegrateQuery;
    ImageView imgHomepage;
    ImageView imgDiscussionGroup;
    ImageView imgMe;
    TextView tvIntegrateQuery;
    TextView tvHomepage;
    TextView tvDiscussionGroup;
    TextView tvMe;

    @Override
    public int getLayoutID() {
        // TODO(main)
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

    public void onTabClick(View v) {
    }
}
