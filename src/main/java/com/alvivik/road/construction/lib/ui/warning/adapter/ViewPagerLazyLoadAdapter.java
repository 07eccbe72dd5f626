/*
 * A pager adapter that serves fragments and tab titles from two caller-supplied collections
 * indexed by page position. The page count comes from the fragment list alone, so titles must have
 * at least as many entries as there are fragments.
 */
package com.alvivik.road.construction.lib.ui.warning.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alvivik.road.construction.lib.base.BaseRoadLazyLoadFragment;

import java.util.List;

public class ViewPagerLazyLoadAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final List<BaseRoadLazyLoadFragment> fragments;

    public ViewPagerLazyLoadAdapter(FragmentManager fm, String[] titles, List<BaseRoadLazyLoadFragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for an item only when it holds no fragment for that position
        // yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
