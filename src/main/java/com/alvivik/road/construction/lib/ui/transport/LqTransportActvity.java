/*
 * Hosts a menu module's records in a two-page pager, list and history, both NewHisFragment
 * instances that differ only in the flag passed to newInstance. The current tab opens
 * LqMapActivity instead of a page. The menu comes from the Intent in initToolbar and is read again
 * in init for the list tab's label, so initToolbar must run first.
 */
package com.alvivik.road.construction.lib.ui.transport;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.productsbs.fragment.NewHisFragment;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;


/**
 * 菜单模块的记录：列表、当前（地图）、历史三个页签
 */
public class LqTransportActvity extends BaseRoadConstructionActivity {
    LinearLayout layoutList;
    LinearLayout layoutCurrent;
    LinearLayout layoutHistroy;
    TextView textListtab;
    DispatchViewPager dispatchViewPager;
    /**
     * Package-visible, so TanpuActivity can label its tabs from it.
     */
    MenuBean menuBean;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_lq_transport;
    }

    @Override
    public void init() {
        textListtab.setText(menuBean.getMenuName() + "列表");
        dispatchViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Page 1 is the history page; page 0 passes false.
                return NewHisFragment.newInstance(position == 1);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        select(0);
    }

    @Override
    protected void initToolbar() {
        menuBean = (MenuBean) getIntent().getSerializableExtra("home_menu_data");
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle(menuBean.getMenuName()).build();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.lin_layout_current) {
            // The current tab starts the map screen with the same menu instead of switching pages.
            startActivity(new Intent(this, LqMapActivity.class).putExtra("home_menu_data", menuBean));
        } else if (v.getId() == R.id.choose_btn_sure) {
            // The date filter goes to the fragment shown now, found by pager index in the fragment
            // manager's list, so that list's order must match the pages.
            String date = ((EditText) findViewById(R.id.edit_filter_date)).getText().toString();
            ((NewHisFragment) getSupportFragmentManager().getFragments().get(dispatchViewPager.getCurrentItem())).setDate(date);
        } else {
            // Any other click picks page 0 for the list tab and page 1 otherwise.
            select(v.getId() == R.id.lin_layout_list ? 0 : 1);
        }
    }

    private void select(int page) {
        dispatchViewPager.setCurrentItem(page);
        // The unselected tab is dimmed to half opacity.
        layoutList.setAlpha(page == 0 ? 1f : 0.5f);
        layoutHistroy.setAlpha(page == 1 ? 1f : 0.5f);
    }
}
