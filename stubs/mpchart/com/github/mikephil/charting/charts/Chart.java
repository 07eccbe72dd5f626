// Stand-in for MPAndroidChart (not served): the shared chart view; keeps its data and draws it plainly with axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    private T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private String noDataText = "No chart data available.";
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float xMin;
    private float xMax;
    private float yMax;
    private final float margin;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        margin = 32 * context.getResources().getDisplayMetrics().density;
        paint.setTextSize(margin / 3);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    protected abstract void drawData(Canvas canvas, DataSet<? extends Entry> set);

    protected float px(float x) {
        return margin + (x - xMin + 0.5f) / (xMax - xMin + 1) * (getWidth() - 2 * margin);
    }

    protected float py(float y) {
        return getHeight() - margin - y / yMax * (getHeight() - 2 * margin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        if (data == null || data.getEntryCount() == 0) {
            canvas.drawText(noDataText, margin, getHeight() / 2f, paint);
            return;
        }
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMax = 1;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMax = Math.max(yMax, e.getY() * 1.1f);
            }
        }
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? margin / 2 : getHeight() - margin / 3;
        for (float x = xMin; x <= xMax; x++) {
            canvas.drawText(xAxis.getValueFormatter().getAxisLabel(x, xAxis), px(x) - margin / 2, labelY, paint);
        }
        // Only the top y value gets a label and no grid is drawn, unlike MPAndroidChart's spaced
        // axis labels and grid lines.
        canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(yMax, axisLeft), 0, margin, paint);
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            // Every data set is drawn in one fixed blue, unlike MPAndroidChart, which draws each
            // set in its own colours.
            paint.setColor(Color.rgb(30, 111, 217));
            drawData(canvas, set);
        }
    }
}
