package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment;

import android.view.View;

import butterknife.Unbinder;

// TODO(analysis)
public class AHistoryFragment_ViewBinding implements Unbinder {

    public AHistoryFragment_ViewBinding(AHistoryFragment target, View source) {
    }

    @Override
    public void unbind() {
    }
}
