// Stand-in for MPAndroidChart (not served): a bar chart drawn as filled rectangles from zero.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float xSpace() {
        return getData().getBarWidth() / 2f;
    }

    @Override
    protected float autoYMin(float dataMin, float dataMax) {
        return Math.min(0f, dataMin);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = getData().getBarWidth() / 2f;
        float base = py(Math.max(yMin, Math.min(yMax, 0f)));
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : getData().getDataSets()) {
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = py(e.getY());
                canvas.drawRect(px(e.getX() - half), Math.min(top, base), px(e.getX() + half), Math.max(top, base), paint);
            }
        }
    }
}
