/*
 * Cycles a text view through a list of strings, sliding each new one up from below. It does this
 * with a runnable that reposts itself every three seconds. setResource restarts the cycle, and
 * detaching from the window stops it.
 */
package com.alvivik.road.construction.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚动的单行文字：每 3 秒从下方滚入下一条
 */
public class VerTextScrollTextView extends TextView {
    private static final long INTERVAL = 3000;

    private final List<String> textList = new ArrayList<>();
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The index wraps after the last entry; with 3 entries it goes 0, 1, 2, 0.
            index = (index + 1) % textList.size();
            setText(textList.get(index));
            // The text starts one view height lower and animates up to 0 over 300 ms.
            setTranslationY(getHeight());
            animate().translationY(0).setDuration(300);
            postDelayed(this, INTERVAL);
        }
    };

    public VerTextScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResource(List<String> textList) {
        // Any pending step is cancelled first, so repeated calls never leave two cycles running.
        removeCallbacks(next);
        this.textList.clear();
        this.textList.addAll(textList);
        index = 0;
        // The list must hold at least one entry. With a single entry nothing is scheduled, so that
        // entry stays shown.
        setText(textList.get(0));
        if (textList.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
