/*
 * Formats MPAndroidChart values and axis labels with digit grouping and exactly one decimal place,
 * appending a suffix to point values and to positive values on non-X axes.
 */
package com.alvivik.road.construction.lib.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyValueFormatter extends ValueFormatter {

    private final DecimalFormat mFormat;
    private String suffix;

    public MyValueFormatter(String suffix) {
        // For example, 1234.56 becomes 1,234.6, using the default locale's symbols.
        mFormat = new DecimalFormat("###,###,###,##0.0");
        this.suffix = suffix;
    }

    // override this for e.g. LineChart or ScatterChart
    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + suffix;
    }

    // override this for custom axis value rendering
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // X-axis labels never get the suffix; on other axes, zero and negative values are shown
        // without it, so 0 reads just 0.0.
        if (axis instanceof XAxis) {
            return mFormat.format(value);
        } else if (value > 0) {
            return mFormat.format(value) + suffix;
        } else {
            return mFormat.format(value);
        }
    }
}
