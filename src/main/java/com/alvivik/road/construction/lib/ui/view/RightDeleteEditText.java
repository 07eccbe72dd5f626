package com.alvivik.road.construction.lib.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

// TODO(login)
public class RightDeleteEditText extends EditText {

    public RightDeleteEditText(Context context) {
        super(context);
    }

    public RightDeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
