/*
 * A SwitchCompat that only forwards the XML inflation constructor, so it behaves as a
 * SwitchCompat.
 */
package com.alvivik.road.construction.lib.view;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

public class SwitchView extends SwitchCompat {

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
