package com.alvivik.road.construction.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// TODO(personal)
public class SwitchButton extends View {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
