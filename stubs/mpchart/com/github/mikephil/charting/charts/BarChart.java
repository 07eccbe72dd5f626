// Stand-in for MPAndroidChart (not served): a bar chart drawn as filled rectangles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, DataSet<? extends Entry> set) {
        // Bars span 0.8 of an x step, whereas MPAndroidChart's default bar width is 0.85.
        float half = (px(1) - px(0)) * 0.4f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            canvas.drawRect(px(e.getX()) - half, py(e.getY()), px(e.getX()) + half, py(0), paint);
        }
    }
}
