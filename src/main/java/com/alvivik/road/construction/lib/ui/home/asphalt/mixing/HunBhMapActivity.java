package com.alvivik.road.construction.lib.ui.home.asphalt.mixing;

import android.widget.RelativeLayout;

/**
 * 与 AMixtureMixingMapViewActivity 同一页面的旧名，只保留 HunBhMapActivity_ViewBinding 所赋的字段
 */
public abstract class HunBhMapActivity extends AMixtureMixingMapViewActivity {
    RelativeLayout layout_2;
}
