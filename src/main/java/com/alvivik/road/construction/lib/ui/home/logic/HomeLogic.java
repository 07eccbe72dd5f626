package com.alvivik.road.construction.lib.ui.home.logic;

import android.content.Context;

import com.alvivik.road.construction.lib.base.BaseLogic;

// TODO(login)
public class HomeLogic extends BaseLogic {

    public HomeLogic(Object host, Context context) {
        super(host, context);
    }

    public void userInfo(int requestCode) {
    }

    public void bindWX(String code, int requestCode) {
    }

    public void unbindWX(int requestCode) {
    }
}
