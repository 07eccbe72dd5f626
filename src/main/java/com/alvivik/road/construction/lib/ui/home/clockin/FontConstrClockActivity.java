package com.alvivik.road.construction.lib.ui.home.clockin;

import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.alvivik.baselib.base.BaseActivity;
import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.base.BaseWithEmptyAdapter;
import com.alvivik.road.construction.lib.ui.home.clockin.bean.BhClockBean;
import com.alvivik.road.construction.lib.ui.home.projectmanager.PlanLogic;
import com.alvivik.road.construction.lib.ui.transport.MenuBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡列表：首页菜单（home_menu_data）对应的打卡，点击进入打卡详情
 */
public class FontConstrClockActivity extends BaseRoadConstructionActivity {
    private MenuBean menu;
    private final List<BhClockBean> clocks = new ArrayList<>();
    private BaseWithEmptyAdapter<BhClockBean> adapter;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_plan_list;
    }

    @Override
    public void init() {
        adapter = new BaseWithEmptyAdapter<BhClockBean>(mContext, clocks) {
            @Override
            public int getDataItemViewLayoutId(int position, Object item) {
                return android.R.layout.simple_list_item_2;
            }

            @Override
            public void convertData(BaseViewHolder holder, Object item, int position) {
                BhClockBean clock = clocks.get(position);
                ((TextView) holder.getView(android.R.id.text1)).setText(clock.getBiaoduanName() + "  " + clock.getShebeiName());
                ((TextView) holder.getView(android.R.id.text2)).setText(clock.getStartDate() + "  " + clock.getCailiaoleixing());
            }
        };
        adapter.setOnDataItemClickListener((view, position) -> startActivity(new Intent(mContext, ClockDetailActivity.class)
                .putExtra("home_menu_data", menu).putExtra("fragment_data_bean", clocks.get(position - 1))));
        SuperRecyclerView recyclerView = findViewById(R.id.recycler_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        ((PlanLogic) registLogic(new PlanLogic(this, mContext))).getClockList(menu.getMenuIcon(), null, R.id.get_clock_list);
    }

    @Override
    protected void initToolbar() {
        menu = (MenuBean) getIntent().getSerializableExtra("home_menu_data");
        new BaseActivity.TitleBuilder(mContext).setShowToolbar(true).setShowBackEnable().setTitle(menu.getMenuName()).build();
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        clocks.addAll(((BaseResult<List<BhClockBean>>) msg.obj).getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void afterReloginAction(List<Integer> reloginRequestCodes) {
    }
}
