package com.alvivik.road.construction.lib.ui.view.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

// TODO(personal)
public class FormActionLayout extends LinearLayout {

    public FormActionLayout(Context context) {
        super(context);
    }

    public FormActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
