package com.alvivik.road.construction.lib.ui.query.score;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;

import java.util.List;

// TODO(query)
public class ScoreQueryActivity extends BaseRoadConstructionActivity {
    LinearLayout layoutCurrent;
    TextView tvCurrent;
    LinearLayout layoutHistory;
    TextView tvHistory;
    DispatchViewPager dispatchViewPager;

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
