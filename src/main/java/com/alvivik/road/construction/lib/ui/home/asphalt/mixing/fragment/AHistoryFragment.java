package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionFragment;

// TODO(analysis)
public abstract class AHistoryFragment extends BaseRoadConstructionFragment {

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public void init() {
    }
}
