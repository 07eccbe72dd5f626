package com.alvivik.road.construction.lib.ui.environment;

import android.view.View;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

// TODO(env-update)
public class EnvironmentManagerActivity extends BaseRoadConstructionActivity {
    SuperRecyclerView superRecyclerView;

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
