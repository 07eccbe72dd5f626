package com.alvivik.road.construction.lib.ui.home.map;

import android.view.View;

import butterknife.Unbinder;

// TODO(map)
public class BaseMapActivity_ViewBinding implements Unbinder {

    public BaseMapActivity_ViewBinding(BaseMapActivity target, View source) {
    }

    @Override
    public void unbind() {
    }
}
