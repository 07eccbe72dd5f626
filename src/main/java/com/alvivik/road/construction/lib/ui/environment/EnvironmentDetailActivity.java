package com.alvivik.road.construction.lib.ui.environment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;

import java.util.List;

// TODO(env-update)
public class EnvironmentDetailActivity extends BaseRoadConstructionActivity {
    ImageView cursorIv;
    LinearLayout layoutReal;
    LinearLayout layoutMinute;
    LinearLayout layoutHours;
    LinearLayout layoutDayily;
    RelativeLayout layouty;
    RelativeLayout layoutChart;
    TextView textControl;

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
