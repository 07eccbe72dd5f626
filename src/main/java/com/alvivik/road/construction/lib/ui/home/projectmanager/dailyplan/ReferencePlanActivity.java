/*
 * Lets the user pick one reference plan from the project's list and returns it to the caller. A
 * row tap leaves at most one plan marked selected. onClick hands the selected plan back as the
 * reference_plan result extra, which ProgramInputFragment reads to fill its form.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan;

import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.baselib.util.AppUtil;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.projectmanager.PlanLogic;
import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.adapter.ReferencePlanAdapter;
import com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan.bean.TotallyPlanBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ReferencePlanActivity extends BaseRoadConstructionActivity {
    SuperRecyclerView recyclerViewReferencePlan;

    private final List<TotallyPlanBean> plans = new ArrayList<>();
    private ReferencePlanAdapter adapter;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_plan_list;
    }

    @Override
    public void init() {
        findViewById(R.id.btn_sure).setVisibility(View.VISIBLE);
        adapter = new ReferencePlanAdapter(mContext, plans);
        adapter.setOnDataItemClickListener((view, position) -> {
            // Marks only the row at position - 1 as selected and clears every other row. For
            // example, tapping position 3 selects plans.get(2) and deselects any earlier choice.
            for (int i = 0; i < plans.size(); i++) {
                plans.get(i).setSelect(i == position - 1);
            }
            adapter.notifyDataSetChanged();
        });
        recyclerViewReferencePlan.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewReferencePlan.setAdapter(adapter);
        ((PlanLogic) registLogic(new PlanLogic(this, mContext))).getReferencePlanList(R.id.get_reference_plan_list);
    }

    @Override
    protected void initToolbar() {
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle("参考方案").build();
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        // Every success response is treated as the reference plan list, the only request made
        // here.
        plans.addAll(((BaseResult<List<TotallyPlanBean>>) msg.obj).getData());
        adapter.notifyDataSetChanged();
    }

    public void onClick(View v) {
        // Returns the first selected plan with RESULT_OK and closes. If no plan is selected, the
        // screen stays open and shows 请选择参考方案 (please choose a reference plan).
        for (TotallyPlanBean plan : plans) {
            if (plan.isSelect()) {
                setResult(RESULT_OK, new Intent().putExtra("reference_plan", plan));
                finish();
                return;
            }
        }
        AppUtil.toast(mContext, "请选择参考方案");
    }
}
