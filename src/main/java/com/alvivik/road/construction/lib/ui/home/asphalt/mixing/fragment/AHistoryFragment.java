/*
 * Base for history screens: it supplies the road_fragment_history layout and the two chart fields
 * that AHistoryFragment_ViewBinding fills and subclasses draw into.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public abstract class AHistoryFragment extends BaseRoadConstructionFragment {
    LineChart lineChart;
    BarChart barChart;

    @Override
    public int getContentView() {
        return R.layout.road_fragment_history;
    }
}
