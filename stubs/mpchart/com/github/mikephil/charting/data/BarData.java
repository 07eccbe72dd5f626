// Stand-in for MPAndroidChart (not served): the bar series of a BarChart.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private static final float BAR_WIDTH = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }

    /** In x units. */
    public float getBarWidth() {
        return BAR_WIDTH;
    }
}
