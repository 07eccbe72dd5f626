package com.alvivik.road.construction.lib.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 获取验证码按钮：start() 后倒计时 60 秒，期间不可点击
 */
public class CountDownTextView extends TextView {
    private static final int SECONDS = 60;
    private CharSequence label;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (--left > 0) {
                setText(left + "s");
                postDelayed(this, 1000);
            } else {
                setText(label);
                setEnabled(true);
            }
        }
    };

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        label = getText();
        setEnabled(false);
        left = SECONDS + 1;
        tick.run();
    }
}
