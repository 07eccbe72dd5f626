/*
 * Both touch hooks return false, so the pager never claims a gesture, and touches fall through to
 * child views or parents.
 */
package com.alvivik.road.construction.lib.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能手势滑动的 ViewPager，只由代码切换页面
 */
public class DispatchViewPager extends ViewPager {

    public DispatchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false means a horizontal drag is never taken away from the children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
