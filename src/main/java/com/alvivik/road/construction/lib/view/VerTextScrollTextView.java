package com.alvivik.road.construction.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

// TODO(map)
public class VerTextScrollTextView extends TextView {

    public VerTextScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResource(List<String> textList) {
    }
}
