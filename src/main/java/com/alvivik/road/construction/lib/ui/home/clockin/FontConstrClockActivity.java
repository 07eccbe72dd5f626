/*
 * Lists the clock records for the menu entry that opened this screen, and opens
 * ClockDetailActivity for a tapped row. initToolbar reads the menu from the intent. init builds a
 * four-column row adapter, then requests the list using the menu's icon value. The success handler
 * hands the returned list to the adapter.
 */
package com.alvivik.road.construction.lib.ui.home.clockin;

import android.content.Intent;
import android.os.Message;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.clockin.bean.BhClockBean;
import com.alvivik.road.construction.lib.ui.home.projectmanager.PlanLogic;
import com.alvivik.road.construction.lib.ui.transport.MenuBean;
import com.alvivik.road.construction.lib.ui.transport.TransRowAdapter;

import java.util.ArrayList;
import java.util.List;

public class FontConstrClockActivity extends BaseRoadConstructionActivity {
    private MenuBean menu;
    private TransRowAdapter<BhClockBean> adapter;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_plan_list;
    }

    @Override
    public void init() {
        List<BhClockBean> clocks = new ArrayList<>();
        adapter = new TransRowAdapter<BhClockBean>(mContext, clocks, findViewById(R.id.recycler_list)) {
            @Override
            protected String[] columns(BhClockBean c) {
                // Each row shows its columns in this order: biaoduanName, shebeiName, start date,
                // cailiaoleixing.
                return new String[]{c.getBiaoduanName(), c.getShebeiName(), c.getStartDate(), c.getCailiaoleixing()};
            }
        };
        // Subtracts one from the reported position, so position 1 opens clocks.get(0). The same
        // menu is forwarded so the detail page can build its title from it.
        adapter.setOnDataItemClickListener((view, position) -> startActivity(new Intent(mContext, ClockDetailActivity.class)
                .putExtra("home_menu_data", menu).putExtra("fragment_data_bean", clocks.get(position - 1))));
        ((PlanLogic) registLogic(new PlanLogic(this, mContext))).getClockList(menu.getMenuIcon(), R.id.get_clock_list);
    }

    @Override
    protected void initToolbar() {
        menu = (MenuBean) getIntent().getSerializableExtra("home_menu_data");
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle(menu.getMenuName()).build();
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        // Every success response is treated as the clock list, because getClockList is the only
        // request made here.
        adapter.show(((BaseResult<List<BhClockBean>>) msg.obj).getData());
    }
}
