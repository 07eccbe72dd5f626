/*
 * A text view that, once started, disables itself and counts down one minute in whole seconds,
 * then puts back the text it had before and re-enables itself.
 */
package com.alvivik.road.construction.lib.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountDownTextView extends TextView {

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // The text is captured before the countdown overwrites it, so onFinish can put the
        // original label back.
        final CharSequence label = getText();
        setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds up, so 59001 ms left shows 60s and 1 ms left shows 1s.
                setText((left + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText(label);
                setEnabled(true);
            }
        }.start();
    }
}
