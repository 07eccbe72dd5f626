/*
 * Shows one EmptyFragment per home-menu entry in a tabbed pager, under a collapsing app bar whose
 * title follows the bar's position. init reads the from-home flag, then initSuperData parses the
 * menu JSON from shared preferences, removes video entries, builds titles and calls initFragment;
 * with no entries it shows the empty view instead. The app bar listener and the page listener
 * share state and menuName: the fixed heading shows only while the bar is fully expanded,
 * otherwise the current tab's menu name. setTitleName uses titleBuilder, which only initToolbar
 * creates.
 */
package com.alvivik.road.construction.lib.ui.warning;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvivik.baselib.base.BaseActivity;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.base.BaseRoadLazyLoadFragment;
import com.alvivik.road.construction.lib.ui.transport.MenuBean;
import com.alvivik.road.construction.lib.ui.util.SharedPrefsUtil;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;
import com.alvivik.road.construction.lib.ui.warning.adapter.ViewPagerLazyLoadAdapter;

import java.util.ArrayList;
import java.util.List;

public class WarnInfoListActivity extends BaseRoadConstructionActivity {
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.warn_tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.warn_viewpager)
    DispatchViewPager viewPager;

    @BindView(R.id.empty_layout)
    View emptyView;

    private ViewPagerLazyLoadAdapter fragmentAdapter;
    private List<BaseRoadLazyLoadFragment> fragmentList = new ArrayList<>();

    private CollapsingToolbarLayoutState state;
    private BaseActivity.TitleBuilder titleBuilder;
    private String[] titles;
    private boolean isFromHome;

    @Override
    public int getLayoutID() {
        return R.layout.road_fragment_warnlist;
    }

    @Override
    public void init() {
        // Defaults to false when the intent lacks the extra, and is passed on to every fragment.
        isFromHome = getIntent().getBooleanExtra("tag_from_home", false);
        initSuperData();
        // verticalOffset is 0 when the bar is fully open and falls to minus totalScrollRange when
        // closed; with a range of 300, an offset of -120 is intermediate and -300 collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {//appbar完全展开
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                        setTitleName("预警查询");
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                    }
                    // Unlike the other branches, this title update runs on every collapsed
                    // callback, not just on a state change.
                    setTitleName(menuName);

                } else {
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {

                        }
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间
                        setTitleName(menuName);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the toolbar on each call with the back button enabled, so every title change
     * reapplies these settings.
     */
    private void setTitleName(String name) {
        titleBuilder.setShowToolbar(true)
                .setShowBackEnable()
                .setTitle(name)
                .build();
    }

    @Override
    protected void initToolbar() {
        // Must exist before setTitleName runs, including from the listeners set up in init.
        titleBuilder = new BaseActivity.TitleBuilder(mContext);
        setTitleName(getResources().getString(R.string.titile_warn_info));
    }


    /**
     * Builds one fragment per title, in title order, so page k, tab k and menuBeans entry k match.
     */
    private void initFragment() {
        // titles stays null when the stored menu is empty or missing, so nothing is built.
        if (titles != null && titles.length > 0) {
            for (int k = 0; k < titles.length; k++) {
                EmptyFragment fragment = new EmptyFragment();
                Bundle bundle = new Bundle();
                // Fragment k receives menuBeans.get(k); menuBeans holds no "icon_home_spgl" entry,
                // so it pairs one-to-one with titles.
                bundle.putSerializable("MENUBEAN", menuBeans.get(k));
                // Each fragment gets the same flag read in init.
                bundle.putBoolean("tag_from_home", isFromHome);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }

            fragmentAdapter = new ViewPagerLazyLoadAdapter(getSupportFragmentManager(), titles, fragmentList);
            viewPager.setAdapter(fragmentAdapter);
            // A limit equal to the page count keeps every page alive; with 4 tabs no page is ever
            // destroyed while swiping.
            viewPager.setOffscreenPageLimit(titles.length);
            // Tabs are created from the pager's adapter, so they follow titles.
            tabLayout.setupWithViewPager(viewPager);
            // Page 0 matches menuName, which initSuperData already set to the first entry.
            viewPager.setCurrentItem(0);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Guards the index lookup when no menu was parsed.
                    if (menuBeans.size() > 0) {
                        // Indexes menuBeans by page position, in the same order as titles.
                        menuName = menuBeans.get(position).getMenuName();
                        // While expanded the fixed heading stays; the stored menuName appears once
                        // the bar moves.
                        if (state != CollapsingToolbarLayoutState.EXPANDED) {
                            setTitleName(menuName);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Starts empty and is replaced by the parsed list when menu JSON is stored.
     */
    private List<MenuBean> menuBeans = new ArrayList<>();
    /**
     * Title used until a menu loads, and kept when none does.
     */
    private String menuName = "改性沥青";
    private void initSuperData() {
        // Returns an empty string when the key is absent, which leads to the empty view below.
        String menuJson =
                SharedPrefsUtil.getValue(mContext, "home_menu_data", "");
        if (!TextUtils.isEmpty(menuJson)) {
            menuBeans = new Gson().fromJson(menuJson,  new TypeToken<List<MenuBean>>() {
            }.getType());
            // Video entries get no tab: drop them here so titles, fragments and pages index alike.
            for (int b = menuBeans.size() - 1; b >= 0; b--) {
                // Walking backward keeps unvisited indexes stable: with [A, V, V], removing index
                // 2 then 1 leaves [A], where a forward loop would skip the second V.
                if ("icon_home_spgl".equals(menuBeans.get(b).getMenuIcon())) menuBeans.remove(b);
            }
            if (menuBeans.size() > 0) {
                // Matches the title to page 0, which the pager selects first.
                menuName = menuBeans.get(0).getMenuName();
                List<String> menuNames = new ArrayList<>();

                for (int b = 0; b < menuBeans.size(); b++) {
                    // Video entries were already removed, so every remaining name is added and
                    // menuNames pairs one-to-one with menuBeans.
                    if (!menuBeans.get(b).getMenuIcon().equals("icon_home_spgl")) {
                        menuNames.add(menuBeans.get(b).getMenuName());
                    }
                }
                titles = menuNames.toArray(new String[menuNames.size()]);
                initFragment();
            } else {
                // Stored JSON held no usable entries, so no pager content is built.
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // Nothing stored under the menu key.
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tracks the app bar's last position so titles change only on transitions.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,   //完全展开
        COLLAPSED,  //折叠
        INTERNEDIATE    //中间
    }

    /**
     * Nothing to redo after a re-login on this screen.
     */
    @Override
    protected void afterReloginAction(List<Integer> list) {

    }
}
