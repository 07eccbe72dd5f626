/*
 * Draws a popup bubble: a rounded rectangle filled with a horizontal gradient from startColor to
 * endColor, with a downward triangular pointer below it. Colors come from the start_color and
 * end_color XML attributes or from setColor. The size recorded in onSizeChanged sets the geometry
 * on each draw.
 */
package com.alvivik.road.construction.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.alvivik.baselib.util.DisplayUtil;
import com.alvivik.road.construction.lib.R;

public class MapPopView extends View {
    private Paint paint;
    private Paint arrowPaint;
    private int startColor = Color.parseColor("#23BAFF");
    private int endColor = Color.parseColor("#3A8EFF");

    /**
     * Last size from onSizeChanged; both are zero until the view is first sized.
     */
    private int width, height;

    public MapPopView(Context context) {
        super(context);
        init(context, null);
    }

    public MapPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MapPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 加载属性
        initAttribute(context, attrs);

        paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DisplayUtil.dpTopx(1));

        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    private void initAttribute(Context context, AttributeSet attrs) {
        // Every constructor routes here, including the one with null attrs; XML colors override
        // the field defaults, and the array is recycled in finally even if reading throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MapPopView, 0, 0);
        if (a == null) {
            return;
        }
        try {
            startColor = a.getColor(R.styleable.MapPopView_start_color, startColor);
            endColor = a.getColor(R.styleable.MapPopView_end_color, endColor);

        } finally {
            a.recycle();
        }
    }

    /**
     * The shader is rebuilt from these fields in every onDraw, so postInvalidate is enough to
     * apply new colors, and it may be called off the UI thread.
     */
    public void setColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        postInvalidate();
    }

    private void refreshGradient(int[] colors) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawPopView(canvas);
    }

    private void drawPopView(Canvas canvas) {

        // 用CLAMP 重复最后一个颜色至终点
        Shader shader = new LinearGradient(0, 0, width, 0, new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);
        // 用shader定义画笔颜色，即可绘制一个水平方向上渐变的图形
        paint.setShader(shader);
        // Both paints share one gradient, so the pointer carries the same color as the body at the
        // same x.
        arrowPaint.setShader(shader);


        // The bottom arrowHeight of the view is left for the pointer, and the body fills the rest.
        float arrowHeight = DisplayUtil.dpTopx(10);
        // 是设置RectF与圆角的弧度
        canvas.drawRoundRect(new RectF(0, 0, width, height - arrowHeight), DisplayUtil.dpTopx(5), DisplayUtil.dpTopx(5), paint);

        // The pointer is a right triangle whose vertical left edge sits at 40% of the width: for
        // width 250 its top edge runs from x 100 to 100 + dpTopx(20), and its tip is at (100,
        // height).
        float arrowFirstX = width / 2.5F;
        float arrowFirstY = height - arrowHeight;

        Path path = new Path();

        path.moveTo(arrowFirstX, arrowFirstY);
        path.lineTo(arrowFirstX + DisplayUtil.dpTopx(20), arrowFirstY);
        path.lineTo(arrowFirstX, height);
        path.close();

        canvas.drawPath(path, arrowPaint);
    }

}
