// Stand-in for MPAndroidChart (not served): a line chart drawn as a polyline with a dot per point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float xSpace() {
        return 0f;
    }

    @Override
    protected float autoYMin(float dataMin, float dataMax) {
        return dataMin - (dataMax > dataMin ? dataMax - dataMin : 1f) * 0.1f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : getData().getDataSets()) {
            Path path = new Path();
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX());
                float y = py(e.getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                canvas.drawCircle(x, y, 3 * density, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            canvas.drawPath(path, paint);
            paint.setStrokeWidth(0);
        }
        paint.setStyle(Paint.Style.FILL);
    }
}
