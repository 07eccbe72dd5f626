/*
 * Reuses the record screen and, after super.init, also labels the map and history tabs from the
 * menu name.
 */
package com.alvivik.road.construction.lib.ui.transport;

import android.widget.TextView;

/**
 * 摊铺、碾压：三个页签的文字都随菜单名
 */
public class TanpuActivity extends LqTransportActvity {
    TextView textMap;
    TextView histroyAnalyse;

    @Override
    public void init() {
        super.init();
        textMap.setText("当前" + menuBean.getMenuName());
        histroyAnalyse.setText(menuBean.getMenuName() + "历史");
    }
}
