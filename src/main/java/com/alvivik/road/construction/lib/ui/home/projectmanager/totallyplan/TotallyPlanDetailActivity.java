package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;

import java.util.List;

// TODO(plan)
public class TotallyPlanDetailActivity extends BaseRoadConstructionActivity {
    LinearLayout layoutBaseInfo;
    RecyclerView recyclerViewProgram;
    DispatchViewPager dispatchViewPager;

    @Override
    public int getLayoutID() {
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
