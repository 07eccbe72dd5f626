package com.alvivik.road.construction.lib.ui.warning;

import android.widget.LinearLayout;

import com.alvivik.road.construction.lib.base.BaseRoadLazyLoadFragment;
import com.alvivik.road.construction.lib.ui.view.popup.PopupViewFilterLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

// TODO(warning)
public class EmptyFragment extends BaseRoadLazyLoadFragment {
    SuperRecyclerView superRecyclerView;
    PopupViewFilterLayout popTender;
    PopupViewFilterLayout popDate;
    PopupViewFilterLayout popMaterial;
    PopupViewFilterLayout popMore;
    LinearLayout headLayout;

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void afterReloginAction(List<Integer> reloginRequestCodes) {
    }
}
