package com.alvivik.road.construction.lib.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

// TODO(login)
public class CountDownTextView extends TextView {

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
