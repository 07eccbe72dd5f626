// Stand-in for the AMap 3D SDK (renderer and tile server not runnable here): a plain view that draws marker dots and hosts the info window.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private AMap map;
    private View infoWindow;
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        if (getBackground() == null) {
            setBackgroundColor(Color.rgb(0xEE, 0xEB, 0xE3));
        }
        markerPaint.setColor(Color.rgb(0x22, 0x86, 0xFF));
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }

    void showInfoWindow(View view) {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            infoWindow = view;
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Marker marker = map == null ? null : map.infoWindowMarker();
        if (infoWindow != null && marker != null) {
            // The window sits centred above the marker's point.
            Point p = map.getProjection().toScreenLocation(marker.getPosition());
            int w = infoWindow.getMeasuredWidth();
            int h = infoWindow.getMeasuredHeight();
            infoWindow.layout(p.x - w / 2, p.y - h, p.x - w / 2 + w, p.y);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) {
            return;
        }
        float radius = 6 * getResources().getDisplayMetrics().density;
        Projection projection = map.getProjection();
        for (Marker marker : map.markers()) {
            Point p = projection.toScreenLocation(marker.getPosition());
            canvas.drawCircle(p.x, p.y, radius, markerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            getMap().onTap(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
