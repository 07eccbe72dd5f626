/*
 * A SwitchView subclass that adds nothing beyond passing the XML constructor arguments through.
 */
package com.alvivik.road.construction.lib.view;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchButton extends SwitchView {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
