package com.alvivik.road.construction.lib.view;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * 开关：点击切换开/关，状态变化用 setOnCheckedChangeListener 监听
 */
public class SwitchView extends SwitchCompat {

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
