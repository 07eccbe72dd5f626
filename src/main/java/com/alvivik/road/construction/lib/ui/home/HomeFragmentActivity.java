/*
 * Hosts the four main tabs in a pager and starts the first requests. init wires the pager and tab
 * bar, selects the home tab, asks for the project menu and the newest version, and handles a
 * pending notification at most once. The menu response is unwrapped and posted as a sticky event
 * for the fragments. A newer version opens the download screen with the version object.
 */
package com.alvivik.road.construction.lib.ui.home;

import android.content.Intent;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.RoadModuleInit;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.download.DownloadActivity;
import com.alvivik.road.construction.lib.ui.download.VersionBean;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.alvivik.road.construction.lib.ui.message.MessageFragment;
import com.alvivik.road.construction.lib.ui.personal.PersonalFragment;
import com.alvivik.road.construction.lib.ui.query.IntegrateQueryFragment;
import com.alvivik.road.construction.lib.ui.query.quality.ReportHelper;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragmentActivity extends BaseRoadConstructionActivity {

    DispatchViewPager dispatchViewPager;
    RelativeLayout layoutIntegrateQuery;
    RelativeLayout layoutHomepage;
    RelativeLayout layoutDiscussionGroup;
    RelativeLayout layoutMe;
    ImageView imgIntegrateQuery;
    ImageView imgHomepage;
    ImageView imgDiscussionGroup;
    ImageView imgMe;
    TextView tvIntegrateQuery;
    TextView tvHomepage;
    TextView tvDiscussionGroup;
    TextView tvMe;

    private RelativeLayout[] tabs;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_home;
    }

    @Override
    public void init() {
        final List<Fragment> fragments = Arrays.asList(new HomeFragment(), new IntegrateQueryFragment(),
                new MessageFragment(), new PersonalFragment());
        dispatchViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // With four pages and a limit of three, every fragment is created early and stays alive
        // while tabs change.
        dispatchViewPager.setOffscreenPageLimit(fragments.size() - 1);
        // Kept in the same order as the fragments list, since a tab's index here is its page
        // number.
        tabs = new RelativeLayout[]{layoutHomepage, layoutIntegrateQuery, layoutDiscussionGroup, layoutMe};
        // Must follow the tabs assignment, because onTabClick looks the view up in tabs.
        onTabClick(layoutHomepage);
        HomeLogic homeLogic = (HomeLogic) registLogic(new HomeLogic(this, this));
        // Removes any sticky Message left from an earlier post so fragments do not fill menus from
        // it before the new response arrives.
        EventBus.getDefault().removeStickyEvent(Message.class);
        homeLogic.getProMenu(R.id.get_pro_menu);
        homeLogic.getNewestVersion(R.id.get_newest_version);
        if (RoadModuleInit.isFromNotification()) {
            // The flag is cleared before the push is handled, so the same push is handled only
            // once.
            RoadModuleInit.setFromNotification(false);
            ReportHelper.handlePush(this, RoadModuleInit.getNotiExtra());
        }
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        if (msg.what == R.id.get_pro_menu) {
            // 综合查询和首页的菜单都等这个粘性事件
            msg.obj = ((BaseResult) msg.obj).getData();
            EventBus.getDefault().postSticky(msg);
        } else if (msg.what == R.id.get_newest_version) {
            VersionBean version = ((BaseResult<VersionBean>) msg.obj).getData();
            // isNewerThan returns false when a version is not numeric, so no prompt appears then.
            if (version.isNewerThan(this)) {
                startActivity(new Intent(this, DownloadActivity.class).putExtra("version", version));
            }
        }
    }

    public void onTabClick(View v) {
        // The pager jumps without animation.
        dispatchViewPager.setCurrentItem(Arrays.asList(tabs).indexOf(v), false);
        for (RelativeLayout tab : tabs) {
            // Exactly one tab, the clicked one, ends up selected.
            tab.setSelected(tab == v);
        }
    }
}
