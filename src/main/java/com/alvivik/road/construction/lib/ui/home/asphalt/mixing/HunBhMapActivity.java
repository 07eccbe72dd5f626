package com.alvivik.road.construction.lib.ui.home.asphalt.mixing;

/**
 * 与 AMixtureMixingMapViewActivity 同一页面的旧名
 */
public abstract class HunBhMapActivity extends AMixtureMixingMapViewActivity {
}
