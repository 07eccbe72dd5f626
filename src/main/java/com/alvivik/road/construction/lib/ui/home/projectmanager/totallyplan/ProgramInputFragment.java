package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan;

import android.view.View;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionFragment;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

// TODO(plan)
public class ProgramInputFragment extends BaseRoadConstructionFragment {
    FormActionLayout formChooseProtectSolution;
    FormActionLayout formChooseLane;
    FormActionLayout formStartPileNo;
    FormActionLayout formEndPileNo;
    FormActionLayout formProtectMileTotal;
    FormActionLayout formChooseUpOrDown;
    SuperRecyclerView recyclerView;
    FormActionLayout formProductTotal;

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public void init() {
    }

    @Override
    public void setUserVisibleStatus(boolean isVisibleToUser) {
    }

    @Override
    protected void afterReloginAction(List<Integer> reloginRequestCodes) {
    }

    public void onClick(View v) {
    }
}
