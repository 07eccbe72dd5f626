package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;

import java.util.List;

// TODO(plan)
public class EditTotallyPlanActivity extends BaseRoadConstructionActivity {
    ScrollView scrollView;
    FormActionLayout formChooseProject;
    FormActionLayout formChooseTender;
    FormActionLayout formProtectMileage;
    FormActionLayout formProtectDays;
    FormActionLayout formChooseStartDate;
    FormActionLayout formChooseEndDate;
    RecyclerView recyclerViewProgram;
    DispatchViewPager dispatchViewPager;
    TextView tvSave;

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
