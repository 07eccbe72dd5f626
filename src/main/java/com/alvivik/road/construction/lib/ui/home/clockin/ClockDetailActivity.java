/*
 * Shows one clock record passed in through the intent and lets the user sign in or sign out of it.
 * init registers a PlanLogic, wires the sign button to signClock with the current record's id, and
 * renders the record. Each successful response is read as the updated record and rendered again,
 * so the button moves to its next state.
 */
package com.alvivik.road.construction.lib.ui.home.clockin;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.baselib.util.AppUtil;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.clockin.bean.BhClockBean;
import com.alvivik.road.construction.lib.ui.home.projectmanager.PlanLogic;
import com.alvivik.road.construction.lib.ui.transport.MenuBean;
import com.alvivik.road.construction.lib.ui.util.InfoRowUtil;


public class ClockDetailActivity extends BaseRoadConstructionActivity {
    /**
     * Record currently shown. show() replaces it after each successful sign, and the button's
     * listener reads it at click time, so a click sends the latest id.
     */
    private BhClockBean clock;
    private Button btnSign;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_plan_list;
    }

    @Override
    public void init() {
        PlanLogic logic = (PlanLogic) registLogic(new PlanLogic(this, mContext));
        btnSign = findViewById(R.id.btn_sure);
        btnSign.setVisibility(View.VISIBLE);
        btnSign.setOnClickListener(v -> logic.signClock(clock.getId(), R.id.sign_clock));
        show((BhClockBean) getIntent().getSerializableExtra("fragment_data_bean"));
    }

    @Override
    protected void initToolbar() {
        MenuBean menu = (MenuBean) getIntent().getSerializableExtra("home_menu_data");
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle(menu.getMenuName()).build();
    }

    private void show(BhClockBean clock) {
        this.clock = clock;
        InfoRowUtil.addRows(findViewById(R.id.layout_base_info), clock, "标段", "biaoduanName", "拌和站", "shebeiName", "开始时间", "startDate",
                "材料类型", "cailiaoleixing", "监理", "supervisor", "签到时间", "signInTime", "签退时间", "signOutTime");
        // The button has three states. With no sign-in time it reads 签到 (sign in). With a sign-in
        // time but no sign-out time it reads 签退 (sign out). With both times set it reads 已签退 and
        // is disabled on the next line. TextUtils.isEmpty counts both null and "" as not set.
        btnSign.setText(TextUtils.isEmpty(clock.getSignInTime()) ? "签到" : TextUtils.isEmpty(clock.getSignOutTime()) ? "签退" : "已签退");
        btnSign.setEnabled(TextUtils.isEmpty(clock.getSignOutTime()));
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        AppUtil.toast(mContext, "打卡成功");
        show(((BaseResult<BhClockBean>) msg.obj).getData());
    }
}
