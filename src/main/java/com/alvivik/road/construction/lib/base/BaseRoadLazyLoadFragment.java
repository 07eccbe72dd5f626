package com.alvivik.road.construction.lib.base;

/**
 * ViewPager 中的懒加载 Fragment：第一次可见时才调用 loadData()
 */
public abstract class BaseRoadLazyLoadFragment extends BaseRoadConstructionFragment {
    private boolean loaded;

    @Override
    public void setUserVisibleStatus(boolean isVisibleToUser) {
        if (isVisibleToUser && !loaded) {
            loaded = true;
            loadData();
        }
    }

    @Override
    public void init() {
        if (getUserVisibleHint()) {
            setUserVisibleStatus(true);
        }
    }

    protected abstract void loadData();
}
