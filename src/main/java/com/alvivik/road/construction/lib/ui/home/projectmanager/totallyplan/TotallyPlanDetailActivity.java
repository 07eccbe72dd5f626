/*
 * Loads one total plan and shows its base fields as info rows, then shows each of its programs as
 * a pager page with a matching tab. The steps run in this order. init wires up the pager and tabs
 * over the shared programs list and starts the request. The success response fills the rows,
 * replaces the list, refreshes the pager and selects tab 0. The edit button sends the loaded plan
 * to the editor, and a RESULT_OK return fetches it again.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan;

import android.content.Intent;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.projectmanager.PlanLogic;
import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.adapter.ReferencePlanAdapter;
import com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan.bean.TotallyPlanBean;
import com.alvivik.road.construction.lib.ui.util.InfoRowUtil;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TotallyPlanDetailActivity extends BaseRoadConstructionActivity {
    LinearLayout layoutBaseInfo;
    RecyclerView recyclerViewProgram;
    DispatchViewPager dispatchViewPager;

    private PlanLogic logic;
    private TotallyPlanBean plan;
    /**
     * This one list backs both the pager adapter and the tab adapter, so its contents must change
     * before either is notified.
     */
    private final List<TotallyPlanBean> programs = new ArrayList<>();
    private ProgramTabAdapter tabAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_totally_plan;
    }

    @Override
    public void init() {
        logic = (PlanLogic) registLogic(new PlanLogic(this, mContext));
        ReferencePlanAdapter pageAdapter = new ReferencePlanAdapter(mContext, programs);
        // Pages are built here from ReferencePlanAdapter's own binding. The anonymous PagerAdapter
        // reads the shared programs list directly, so its count follows that list.
        dispatchViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return programs.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(mContext).inflate(R.layout.road_item_reference_plan, container, false);
                // Only the position is passed, and the item is null. pageAdapter was built over
                // the same programs list.
                pageAdapter.convertData(new BaseViewHolder(page), null, position);
                // The selection mark from the reference-plan layout is hidden because pages here
                // are only for viewing.
                page.findViewById(R.id.img_selected).setVisibility(View.GONE);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page. Without
                // it, pages from an earlier load would stay on screen after a reload.
                return POSITION_NONE;
            }
        });
        tabAdapter = new ProgramTabAdapter(programs, dispatchViewPager, recyclerViewProgram);
        logic.getTotallyPlan(R.id.get_totally_plan);
    }

    @Override
    protected void initToolbar() {
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle("总体计划").build();
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        plan = ((BaseResult<TotallyPlanBean>) msg.obj).getData();
        // The arguments after the plan come in pairs: a label, then the field it shows.
        InfoRowUtil.addRows(layoutBaseInfo, plan, "项目", "projectName", "标段", "biaoduanName", "养护里程(km)", "curingMileage",
                "养护天数", "curingDays", "开始日期", "startDate", "结束日期", "endDate");
        programs.clear();
        programs.addAll(plan.getPrograms());
        dispatchViewPager.getAdapter().notifyDataSetChanged();
        // Selecting tab 0 after the pager is refreshed resets the view to the first program and
        // recolours the tabs.
        tabAdapter.select(0);
    }

    public void onClick(View v) {
        // The plan is null until the first response arrives, so a tap before then does nothing.
        if (plan != null) {
            startActivityForResult(new Intent(mContext, EditTotallyPlanActivity.class).putExtra("totally_plan", plan), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every RESULT_OK result triggers the reload, whatever its request code.
        if (resultCode == RESULT_OK) {
            logic.getTotallyPlan(R.id.get_totally_plan);
        }
    }
}
