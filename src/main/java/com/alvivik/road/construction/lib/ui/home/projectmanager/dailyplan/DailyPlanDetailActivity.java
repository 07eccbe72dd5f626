/*
 * Works as both the daily plan list and a single plan's detail page, depending on whether a tag_id
 * extra is present. Without it, tapping a row opens this same activity with that row's id. With
 * it, the request is made by id, and the first returned plan also fills the base info rows.
 * initToolbar reads the id, and both init and the response handler use it.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan;

import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.projectmanager.PlanLogic;
import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.adapter.DailyPlanStatisticsAdapter;
import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.bean.DailyPlanBean;
import com.alvivik.road.construction.lib.ui.util.InfoRowUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DailyPlanDetailActivity extends BaseRoadConstructionActivity {
    /**
     * Null in list mode; holds the plan id in detail mode.
     */
    private String id;
    private final List<DailyPlanBean> plans = new ArrayList<>();
    private DailyPlanStatisticsAdapter adapter;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_plan_list;
    }

    @Override
    public void init() {
        adapter = new DailyPlanStatisticsAdapter(mContext, plans);
        if (id == null) {
            // Only list mode handles row clicks. The position is one past the plans index, so
            // position 1 opens plans.get(0).
            adapter.setOnDataItemClickListener((view, position) -> startActivity(new Intent(mContext, DailyPlanDetailActivity.class)
                    .putExtra("tag_id", plans.get(position - 1).getId())));
        }
        SuperRecyclerView recyclerView = findViewById(R.id.recycler_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        ((PlanLogic) registLogic(new PlanLogic(this, mContext))).getDailyPlanList(id, R.id.get_daily_plan_list);
    }

    @Override
    protected void initToolbar() {
        id = getIntent().getStringExtra("tag_id");
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable()
                .setTitle(id == null ? "每日计划" : "计划详情").build();
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        // Appends rather than replaces, so plans grows with every success response.
        plans.addAll(((BaseResult<List<DailyPlanBean>>) msg.obj).getData());
        adapter.notifyDataSetChanged();
        if (id != null && !plans.isEmpty()) {
            // The labels are 养护方案 (curing plan), 车道 (lane) and 产品总量 in tonnes, read from the
            // planName, workLane and totalDun fields.
            InfoRowUtil.addRows(findViewById(R.id.layout_base_info), plans.get(0), "养护方案", "planName", "车道", "workLane", "产品总量(t)", "totalDun");
        }
    }
}
