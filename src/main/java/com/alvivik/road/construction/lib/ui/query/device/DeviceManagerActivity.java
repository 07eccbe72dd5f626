/*
 * Lists devices with their online state for one tender, filtered by device type. init asks
 * ScoreLogic for the tender list, whose response goes to showTenders; that selects the first
 * tender and triggers load. Every later response is taken as the device list and shown as a single
 * page.
 */
package com.alvivik.road.construction.lib.ui.query.device;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.query.QueryListActivity;
import com.alvivik.road.construction.lib.ui.query.QueryUi;
import com.alvivik.road.construction.lib.ui.query.score.ScoreLogic;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DeviceManagerActivity extends QueryListActivity<Map<String, String>> {
    /**
     * Index 0 means no filter; any other entry is sent as the device type itself.
     */
    private static final List<String> TYPES = Arrays.asList("全部类型", "摊铺机", "压路机");
    private ScoreLogic logic;
    private String deviceType;

    @Override
    public void init() {
        super.init();
        logic = (ScoreLogic) registLogic(new ScoreLogic(this, this));
        // The device request carries no page number, so load-more is off and curPage stays 1,
        // which makes each response replace the list.
        recyclerView.setLoadMoreEnabled(false);
        tvSecond.setVisibility(View.VISIBLE);
        tvSecond.setText(TYPES.get(0));
        tvSecond.setOnClickListener(v -> choose(TYPES, (dialog, which) -> {
            deviceType = which == 0 ? null : TYPES.get(which);
            tvSecond.setText(TYPES.get(which));
            onRefresh();
        }));
        logic.getTenderListByProjectId(R.id.get_tender_list);
    }

    @Override
    protected void initToolbar() {
        QueryUi.title(mContext, "设备管理");
    }

    @Override
    protected void load() {
        // showTenders sets tenderId before the first load; deviceType stays null until a type
        // other than index 0 is picked.
        logic.getOnlineDeviceList(tenderId, deviceType, R.id.get_online_device_list);
    }

    @Override
    protected void showRow(TextView row, Map<String, String> item) {
        // Boolean.parseBoolean is true only for "true" in any case, so a missing or other "online"
        // value shows as offline.
        row.setText(item.get("name") + "  " + (Boolean.parseBoolean(item.get("online")) ? "在线" : "离线"));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        Object data = ((BaseResult) msg.obj).getData();
        // Any request code other than the tender list is treated as the device list.
        if (msg.what == R.id.get_tender_list) {
            showTenders((List<Map<String, String>>) data);
        } else {
            showPage((List<Map<String, String>>) data);
        }
    }
}
