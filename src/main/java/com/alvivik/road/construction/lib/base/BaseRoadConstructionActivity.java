package com.alvivik.road.construction.lib.base;

import android.os.Bundle;
import android.os.Message;
import android.view.WindowManager;

import com.alvivik.baselib.base.permission.BasePermissionActivity;
import com.jph.takephoto.model.TResult;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面基类：加载 getLayoutID()，ButterKnife 绑定，有 @Subscribe 方法时注册 EventBus，再 initToolbar()、init()
 */
public abstract class BaseRoadConstructionActivity extends BasePermissionActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isNeedFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(getLayoutID());
        unbinder = ButterKnife.bind(this);
        if (EventBusHelper.hasSubscriber(getClass())) {
            EventBus.getDefault().register(this);
        }
        initToolbar();
        init();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        super.onDestroy();
    }

    public abstract int getLayoutID();

    public void init() {
    }

    protected void initToolbar() {
    }

    protected void afterReloginAction(List<Integer> reloginRequestCodes) {
    }

    public boolean isNeedFullScreen() {
        return false;
    }

    public BaseLogic registLogic(BaseLogic logic) {
        return logic;
    }

    public void onSuccessResponse(Message msg) {
        hideProgress();
    }

    public void onErrorResponse(Message msg) {
        hideProgress();
    }

    public void takeSuccess(TResult result) {
    }

    public void takeFail(TResult result, String msg) {
    }

    public void takeCancel() {
    }
}
