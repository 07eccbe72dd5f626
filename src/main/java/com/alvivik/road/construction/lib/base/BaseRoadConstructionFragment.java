package com.alvivik.road.construction.lib.base;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvivik.baselib.base.BaseActivity;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类：加载 getContentView()，ButterKnife 绑定，init()，有 @Subscribe 方法时再注册 EventBus
 */
public abstract class BaseRoadConstructionFragment extends Fragment {
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // 粘性事件在注册时就会送到，所以在 init() 建好视图之后注册
        if (EventBusHelper.hasSubscriber(getClass()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            setUserVisibleStatus(isVisibleToUser);
        }
    }

    public abstract int getContentView();

    public void init() {
    }

    public void setUserVisibleStatus(boolean isVisibleToUser) {
    }

    protected void afterReloginAction(List<Integer> reloginRequestCodes) {
    }

    public BaseLogic registLogic(BaseLogic logic) {
        return logic;
    }

    public void showProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }

    protected void onResponse(Message msg) {
        hideProgress();
    }

    protected void onErrorResponse(Message msg) {
        hideProgress();
    }
}
