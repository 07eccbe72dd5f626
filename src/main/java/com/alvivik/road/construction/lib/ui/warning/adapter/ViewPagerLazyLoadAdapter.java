package com.alvivik.road.construction.lib.ui.warning.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alvivik.road.construction.lib.base.BaseRoadLazyLoadFragment;

import java.util.List;

// TODO(warning)
public class ViewPagerLazyLoadAdapter extends FragmentPagerAdapter {

    public ViewPagerLazyLoadAdapter(FragmentManager fm, String[] titles, List<BaseRoadLazyLoadFragment> fragments) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
