package com.alvivik.road.construction.lib.ui.query.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.view.popup.PopupViewFilterLayout;

import java.util.List;

// TODO(query)
public class ScheduleMangeActivity extends BaseRoadConstructionActivity {
    LinearLayout layoutCurrent;
    TextView tvCurrent;
    LinearLayout layoutHistory;
    TextView tvHistory;
    PopupViewFilterLayout filterLayoutMaterialType;
    PopupViewFilterLayout filterLayoutStart;
    PopupViewFilterLayout filterLayoutEnd;
    BarChart barChartSchedule;
    TextView tvUnit;
    BarChart barChartTotal;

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
