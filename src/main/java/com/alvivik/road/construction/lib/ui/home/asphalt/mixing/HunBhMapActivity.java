package com.alvivik.road.construction.lib.ui.home.asphalt.mixing;

import android.widget.RelativeLayout;

import com.alvivik.baselib.base.BaseAdapter;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.MixtureItem;

// TODO(map): MixtureMixingMapViewActivity extends AMixtureMixingMapViewActivity; the overrides go there
public abstract class HunBhMapActivity extends AMixtureMixingMapViewActivity {
    RelativeLayout layout_2;

    @Override
    protected int getMarkerOffline() {
        return 0;
    }

    @Override
    protected int getMarkerOnline() {
        return 0;
    }

    @Override
    protected BaseAdapter getPopAdapter() {
        return null;
    }

    @Override
    protected void notifyDataSetChanged() {
    }

    @Override
    protected void handleClickPopItem(MixtureItem itemBean) {
    }

    @Override
    protected void onHandleClusterItemClick(MixtureItem itemBean) {
    }
}
