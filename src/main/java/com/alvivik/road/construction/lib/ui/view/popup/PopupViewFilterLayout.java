package com.alvivik.road.construction.lib.ui.view.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

// TODO(warning)
public class PopupViewFilterLayout extends LinearLayout {

    public PopupViewFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
