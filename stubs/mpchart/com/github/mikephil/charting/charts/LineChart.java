// Stand-in for MPAndroidChart (not served): a line chart drawn as a polyline with dots.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, DataSet<? extends Entry> set) {
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            // Dots are a fixed 6 pixels, not scaled by screen density as MPAndroidChart's circle
            // radius is.
            canvas.drawCircle(px(e.getX()), py(e.getY()), 6, paint);
            if (i > 0) {
                Entry prev = set.getEntryForIndex(i - 1);
                canvas.drawLine(px(prev.getX()), py(prev.getY()), px(e.getX()), py(e.getY()), paint);
            }
        }
    }
}
