/*
 * Shows the settings screen and syncs two push switches, daily and WeChat, with the server. It
 * loads their state on start and saves both of them whenever either one is clicked. A master
 * switch enables or disables the two push switches. A separate switch shows or hides a tips text.
 * The row clicks open the day-report, structure-layer and YjActivity screens.
 */
package com.alvivik.road.construction.lib.ui.personal.setting;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.baselib.util.AppUtil;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.alvivik.road.construction.lib.view.Switch;
import com.alvivik.road.construction.lib.view.SwitchButton;
import com.alvivik.road.construction.lib.view.SwitchView;

import java.util.Map;

public class SettingActivity extends BaseRoadConstructionActivity {

    TextView textSettingTips;
    SwitchView switchDay;
    SwitchView switchWechart;
    SwitchButton switchButton;
    Switch aSwitch;

    private HomeLogic homeLogic;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_setting;
    }

    @Override
    public void init() {
        homeLogic = (HomeLogic) registLogic(new HomeLogic(this, this));
        // The master switch only enables or disables the two push switches. It does not change
        // their checked state and does not save anything.
        aSwitch.setOnCheckedChangeListener((button, checked) -> {
            switchDay.setEnabled(checked);
            switchWechart.setEnabled(checked);
        });
        switchButton.setOnCheckedChangeListener((button, checked) -> textSettingTips.setVisibility(checked ? View.VISIBLE : View.GONE));
        // One shared listener sends the current state of both switches, so each save holds the
        // full setting.
        View.OnClickListener save = v -> {
            showProgress();
            // The save is triggered by click, not by change. So the setChecked calls made when the
            // setting is loaded do not send it back to the server.
            homeLogic.savePushSetting(switchDay.isChecked(), switchWechart.isChecked(), R.id.save_push_setting);
        };
        switchDay.setOnClickListener(save);
        switchWechart.setOnClickListener(save);
        homeLogic.getPushSetting(R.id.get_push_setting);
    }

    @Override
    protected void initToolbar() {
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle("设置").build();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rel_update_day) {
            startActivity(new Intent(this, DaypaperDetailActivity.class));
        } else if (id == R.id.rel_update_constract) {
            startActivity(new Intent(this, JgcSettingActivity.class));
        } else if (id == R.id.rel_wechart_yj) {
            startActivity(new Intent(this, YjActivity.class));
        }
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        // The saved setting arrives as a map of Boolean values under dayPush and wxPush.
        if (msg.what == R.id.get_push_setting) {
            Map<String, Boolean> setting = (Map<String, Boolean>) ((BaseResult) msg.obj).getData();
            switchDay.setChecked(setting.get("dayPush"));
            switchWechart.setChecked(setting.get("wxPush"));
        } else {
            AppUtil.toast(this, "已保存");
        }
    }
}
