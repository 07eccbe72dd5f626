package com.alvivik.road.construction.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// TODO(personal)
public class Switch extends View {

    public Switch(Context context) {
        super(context);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
