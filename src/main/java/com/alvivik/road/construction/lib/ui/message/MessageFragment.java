package com.alvivik.road.construction.lib.ui.message;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionFragment;

import java.util.List;

// TODO(main)
public class MessageFragment extends BaseRoadConstructionFragment {

    @Override
    public int getContentView() {
        // TODO(main)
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
}
