/*
 * A SwitchView subclass that only passes the XML constructor arguments through.
 */
package com.alvivik.road.construction.lib.view;

import android.content.Context;
import android.util.AttributeSet;

public class Switch extends SwitchView {

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
