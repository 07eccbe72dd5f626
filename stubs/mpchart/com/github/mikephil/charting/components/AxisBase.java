// Stand-in for MPAndroidChart (not served): what the X and Y axes share, their label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
    private ValueFormatter valueFormatter = new ValueFormatter() {
    };

    /**
     * A null formatter is kept here, unlike MPAndroidChart, which falls back to its default
     * formatter.
     */
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
