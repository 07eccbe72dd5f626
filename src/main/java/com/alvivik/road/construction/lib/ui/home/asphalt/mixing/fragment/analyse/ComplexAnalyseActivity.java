package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.analyse;

import android.view.View;
import android.widget.RelativeLayout;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

// TODO(analysis)
public class ComplexAnalyseActivity extends BaseRoadConstructionActivity {
    RelativeLayout layoutTop;
    LineChart lineChart;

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

    public void onViewClicked(View view) {
    }
}
