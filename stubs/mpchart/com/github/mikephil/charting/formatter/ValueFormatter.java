// Stand-in for MPAndroidChart (not served): turns chart values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private final DecimalFormat defaultFormat = new DecimalFormat("###,###,##0.##");

    /**
     * Default gives group separators and at most two decimals (3.0 gives "3"), unlike
     * MPAndroidChart's String.valueOf ("3.0").
     */
    public String getFormattedValue(float value) {
        return defaultFormat.format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
