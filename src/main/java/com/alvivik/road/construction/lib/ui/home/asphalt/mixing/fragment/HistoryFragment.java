package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment;

import android.view.View;

import java.util.List;

// TODO(analysis)
public class HistoryFragment extends AHistoryFragment {

    @Override
    public void setUserVisibleStatus(boolean isVisibleToUser) {
    }

    @Override
    protected void afterReloginAction(List<Integer> reloginRequestCodes) {
    }

    public void onClick(View view) {
    }
}
