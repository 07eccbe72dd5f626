package com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan;

import android.view.View;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

// TODO(plan)
public class ReferencePlanActivity extends BaseRoadConstructionActivity {
    SuperRecyclerView recyclerViewReferencePlan;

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
