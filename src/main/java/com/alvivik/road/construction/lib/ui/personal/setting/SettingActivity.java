package com.alvivik.road.construction.lib.ui.personal.setting;

import android.view.View;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.view.Switch;
import com.alvivik.road.construction.lib.view.SwitchButton;
import com.alvivik.road.construction.lib.view.SwitchView;

import java.util.List;

// TODO(personal)
public class SettingActivity extends BaseRoadConstructionActivity {

    TextView textSettingTips;
    SwitchView switchDay;
    SwitchView switchWechart;
    SwitchButton switchButton;
    Switch aSwitch;

    @Override
    public int getLayoutID() {
        // TODO(personal)
        return 0;
    }

    @Override
    public void init() {
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void afterReloginAction(List<Integer> reloginRequestCodes) {
    }

    public void onClick(View v) {
    }
}
