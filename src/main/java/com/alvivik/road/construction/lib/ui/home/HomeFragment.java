package com.alvivik.road.construction.lib.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.youth.banner.Banner;

import java.util.List;

// TODO(main)
public class HomeFragment extends BaseRoadConstructionFragment {

    RelativeLayout layoutCenterContainer;
    Banner banner;
    TextView tvWarningHandleRate;
    TextView tvToHandleMsgShow;
    TextView tvWarningMsgShow;
    TextView tvNewMsgShow;
    SuperRecyclerView superRecyclerView;
    TextView tvTenderName;
    TextView tvStartDate;
    TextView tvStartPileNo;
    TextView tvUpOrDown;
    TextView tvConstructionLane;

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

    public void onClick(View v) {
    }
}
