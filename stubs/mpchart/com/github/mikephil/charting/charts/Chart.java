// Stand-in for MPAndroidChart (not served): the shared chart view; keeps settings and data and draws axes, grid and values plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    private T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private float visibleXRangeMaximum = Float.NaN;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    /** The plotted area and value ranges of the current draw; px/py map values into it. */
    protected final RectF content = new RectF();
    protected float xMin;
    protected float xMax;
    protected float yMin;
    protected float yMax;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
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

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /** Shows at most this much of the x range, from its start. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** There is no zoom here; only redraws. */
    public void fitScreen() {
        invalidate();
    }

    /** No animation: the data is drawn at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    /** Extra x room on each side of the data (half a bar for bar charts). */
    protected abstract float xSpace();

    protected abstract float autoYMin(float dataMin, float dataMax);

    protected abstract void drawData(Canvas canvas);

    protected float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        computeRanges();
        float pad = 8 * density;
        float axisWidth = 40 * density;
        float xLabelSpace = xAxis.getTextSize() * density * 2;
        XAxis.XAxisPosition position = xAxis.getPosition();
        boolean labelsTop = xAxis.isEnabled()
                && (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED);
        boolean labelsBottom = xAxis.isEnabled()
                && (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED);
        content.set(axisLeft.isEnabled() ? axisWidth : pad, labelsTop ? xLabelSpace : pad,
                getWidth() - (axisRight.isEnabled() ? axisWidth : pad),
                getHeight() - (labelsBottom ? xLabelSpace : pad));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxes(canvas);
        drawXAxis(canvas, labelsTop, labelsBottom);
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        drawValues(canvas);
        canvas.restore();
    }

    private void computeRanges() {
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : data.getXMin() - xSpace();
        xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : data.getXMax() + xSpace();
        if (!Float.isNaN(visibleXRangeMaximum) && xMax - xMin > visibleXRangeMaximum) {
            xMax = xMin + visibleXRangeMaximum;
        }
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax = xMin + 1f;
        }
        float dataMin = data.getYMin();
        float dataMax = data.getYMax();
        float span = dataMax > dataMin ? dataMax - dataMin : 1f;
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : autoYMin(dataMin, dataMax);
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : dataMax + span * 0.1f;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
    }

    private void drawYAxes(Canvas canvas) {
        int count = axisLeft.getLabelCount();
        for (int i = 0; i < count; i++) {
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float y = py(value);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            drawLabel(canvas, axisLeft, value, content.left - 4 * density, y, Paint.Align.RIGHT);
            drawLabel(canvas, axisRight, value, content.right + 4 * density, y, Paint.Align.LEFT);
        }
    }

    private void drawLabel(Canvas canvas, YAxis axis, float value, float x, float y, Paint.Align align) {
        if (axis.isEnabled()) {
            paint.setColor(axis.getTextColor());
            paint.setTextSize(axis.getTextSize() * density);
            paint.setTextAlign(align);
            canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), x, y + paint.getTextSize() / 3, paint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean labelsTop, boolean labelsBottom) {
        float granularity = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        float step = (xMax - xMin) / (xAxis.getLabelCount() - 1);
        step = Math.max(granularity, (float) Math.ceil(step / granularity) * granularity);
        float textSize = xAxis.getTextSize() * density;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        XAxis.XAxisPosition position = xAxis.getPosition();
        float first = (float) Math.ceil(xMin / granularity) * granularity;
        for (int i = 0; i < 100 && first + i * step <= xMax + 1e-4f; i++) {
            float value = first + i * step;
            float x = px(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (!xAxis.isEnabled()) {
                continue;
            }
            String label = xAxis.getValueFormatter().getAxisLabel(value, xAxis);
            paint.setColor(xAxis.getTextColor());
            if (labelsBottom) {
                canvas.drawText(label, x, content.bottom + textSize + 2 * density, paint);
            }
            if (labelsTop) {
                canvas.drawText(label, x, content.top - 4 * density, paint);
            }
            if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawText(label, x, content.bottom - 4 * density, paint);
            } else if (position == XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawText(label, x, content.top + textSize, paint);
            }
        }
    }

    private void drawValues(Canvas canvas) {
        ValueFormatter formatter = new ValueFormatter() {
        };
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(set.getValueTextSize() * density);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawText(formatter.getFormattedValue(e.getY()), px(e.getX()), py(e.getY()) - 4 * density, paint);
            }
        }
    }
}
