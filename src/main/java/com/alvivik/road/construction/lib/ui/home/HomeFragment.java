/*
 * Builds the home tab: a banner, counters and the day's plan filled from the home data request,
 * and a four-column grid of menu icons. The grid is filled from the sticky menu message that
 * HomeFragmentActivity posts, flattening each group's children into menuList, which the adapter
 * and the click handler share. A tapped icon opens the screen that SCREENS maps its icon key to,
 * passing the menu item along, but only after a project is selected.
 */
package com.alvivik.road.construction.lib.ui.home;

import static com.alvivik.road.construction.lib.ui.home.HomeMenuIconConstant.*;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.baselib.util.AppUtil;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionFragment;
import com.alvivik.road.construction.lib.ui.environment.EnvironmentManagerActivity;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.MixtureMixingMapViewActivity;
import com.alvivik.road.construction.lib.ui.home.asphalt.newtrans.AsphaltTransportActivity;
import com.alvivik.road.construction.lib.ui.home.asphalt.transport.MixtureTransportActivity;
import com.alvivik.road.construction.lib.ui.home.bean.HomeDataBean;
import com.alvivik.road.construction.lib.ui.home.check.CheckActivity;
import com.alvivik.road.construction.lib.ui.home.clockin.FontConstrClockActivity;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.DailyPlanDetailActivity;
import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.bean.DailyPlanBean;
import com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan.TotallyPlanDetailActivity;
import com.alvivik.road.construction.lib.ui.home.video.VideoListActivity;
import com.alvivik.road.construction.lib.ui.query.device.DeviceManagerActivity;
import com.alvivik.road.construction.lib.ui.query.quality.ProjectQualityActivity;
import com.alvivik.road.construction.lib.ui.query.quality.ProjectWeekReportActivity;
import com.alvivik.road.construction.lib.ui.query.schedule.ScheduleMangeActivity;
import com.alvivik.road.construction.lib.ui.query.score.ScoreQueryActivity;
import com.alvivik.road.construction.lib.ui.transport.AsphalTransActivity;
import com.alvivik.road.construction.lib.ui.transport.ContractAdapter;
import com.alvivik.road.construction.lib.ui.transport.MenuBean;
import com.alvivik.road.construction.lib.ui.warning.WarnInfoListActivity;
import com.alvivik.road.construction.lib.ui.warning.WarningInfoActivity;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseRoadConstructionFragment {
    // 图标对应的页面，没有页面的图标不响应
    private static final Map<String, Class<?>> SCREENS = new HashMap<>();

    static {
        // Three icon keys open the same transport screen; because the tapped menu item goes into
        // the intent, that screen still receives which icon was chosen.
        SCREENS.put(ICON_HOME_GXLQ, AsphalTransActivity.class);
        SCREENS.put(ICON_HOME_LQTTP, AsphalTransActivity.class);
        SCREENS.put(ICON_HOME_LQTYASHI, AsphalTransActivity.class);
        SCREENS.put(ICON_HOME_LQYS, AsphaltTransportActivity.class);
        SCREENS.put(ICON_HOME_LQTBH, MixtureMixingMapViewActivity.class);
        SCREENS.put(ICON_HOME_LQTYUNSHU, MixtureTransportActivity.class);
        SCREENS.put(ICON_HOME_SYJC, CheckActivity.class);
        SCREENS.put(ICON_HOME_SPGL, VideoListActivity.class);
        SCREENS.put(ICON_HOME_YJXX, WarnInfoListActivity.class);
        SCREENS.put(ICON_HOME_XMRB, ProjectQualityActivity.class);
        SCREENS.put(ICON_HOME_XMPF, ScoreQueryActivity.class);
        SCREENS.put(ICON_HOME_SBGL, DeviceManagerActivity.class);
        SCREENS.put(ICON_HOME_XMZB, ProjectWeekReportActivity.class);
        SCREENS.put(ICON_HOME_JDCX, ScheduleMangeActivity.class);
        SCREENS.put(ICON_HOME_HJJC, EnvironmentManagerActivity.class);
        SCREENS.put(ICON_HOME_ZTJH, TotallyPlanDetailActivity.class);
        SCREENS.put(ICON_HOME_MRJH, DailyPlanDetailActivity.class);
        // These five keys all open FontConstrClockActivity, told apart only by the menu item in
        // the intent.
        for (String icon : new String[]{ICON_HOME_BHDK, ICON_HOME_QCDK, ICON_HOME_YSDK, ICON_HOME_ZCDK, ICON_HOME_HHLYSDK}) {
            SCREENS.put(icon, FontConstrClockActivity.class);
        }
        SCREENS.put(ICON_HOME_YJSS, WarningInfoActivity.class);
    }

    RelativeLayout layoutCenterContainer;
    Banner banner;
    TextView tvWarningHandleRate;
    TextView tvToHandleMsgShow;
    TextView tvWarningMsgShow;
    TextView tvNewMsgShow;
    SuperRecyclerView superRecyclerView;
    TextView tvTenderName;
    TextView tvStartDate;
    TextView tvStartPileNo;
    TextView tvUpOrDown;
    TextView tvConstructionLane;

    private HomeLogic homeLogic;
    private ContractAdapter menuAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned; clearing,
     * refilling and notifying is how the grid updates.
     */
    private List<MenuBean> menuList = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.road_fragment_home;
    }

    @Override
    public void init() {
        // This fragment's requests go through the returned logic, and their results come back
        // through onResponse.
        homeLogic = (HomeLogic) registLogic(new HomeLogic(this, getActivity()));
        // The banner's images are two colour resource ids, so the loader casts each path to
        // Integer and sets it as a resource.
        banner.setImages(Arrays.asList(R.color.colorPrimary, R.color.colorAccent))
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        imageView.setImageResource((Integer) path);
                    }
                })
                .start();
        // Refresh and load-more are off because the whole menu arrives at once from the sticky
        // event.
        superRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        superRecyclerView.setRefreshEnabled(false);
        superRecyclerView.setLoadMoreEnabled(false);
        superRecyclerView.setNestedScrollingEnabled(false);
        menuAdapter = new ContractAdapter(getActivity(), menuList);
        menuAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions start at 1, so position 1 reads the first menu item.
                MenuBean menuBean = menuList.get(position - 1);
                Class<?> clazz = SCREENS.get(menuBean.getMenuIcon());
                // The project check comes first, so without a project every icon shows the toast,
                // even ones with no screen; with a project, icons absent from SCREENS do nothing.
                if (homeLogic.getSProject() == null) {
                    AppUtil.toast(getActivity(), "请先选择项目");
                } else if (clazz != null) {
                    startActivity(new Intent(getActivity(), clazz).putExtra("home_menu_data", menuBean));
                }
            }
        });
        superRecyclerView.setAdapter(menuAdapter);
        homeLogic.getHomeData(R.id.get_home_data);
    }

    // 各分组的子菜单都排进首页宫格
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventPost(Message event) {
        // Being sticky, a menu posted before this fragment subscribed is still delivered when it
        // does; other Message codes and a null payload are ignored.
        if (event.what == R.id.get_pro_menu && event.obj != null) {
            menuList.clear();
            // The activity has already replaced obj with the unwrapped list of groups before
            // posting.
            for (MenuBean group : (List<MenuBean>) event.obj) {
                menuList.addAll(group.getChildren());
            }
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // Only the home data response is handled here; other codes get just the base handling.
        if (msg.what == R.id.get_home_data) {
            HomeDataBean data = ((BaseResult<HomeDataBean>) msg.obj).getData();
            tvToHandleMsgShow.setText(String.valueOf(data.getToHandleCount()));
            tvWarningMsgShow.setText(String.valueOf(data.getWarningCount()));
            tvNewMsgShow.setText(String.valueOf(data.getNewMsgCount()));
            // The rate is shown as received with a percent sign appended, e.g. 85 becomes
            // 预警处理率：85%.
            tvWarningHandleRate.setText("预警处理率：" + data.getWarningHandleRate() + "%");
            DailyPlanBean plan = data.getDayPlan();
            // Without a day plan the whole plan card is hidden and its texts keep their old
            // values.
            layoutCenterContainer.setVisibility(plan == null ? View.GONE : View.VISIBLE);
            if (plan != null) {
                tvTenderName.setText("标段：" + plan.getBiaoduanName());
                tvStartDate.setText("开始日期：" + plan.getStartDate());
                tvStartPileNo.setText("起始桩号：" + plan.getPlanStartZhStr());
                tvUpOrDown.setText("上下行：" + plan.getUpDown());
                tvConstructionLane.setText("施工车道：" + plan.getWorkLane());
            }
        }
    }

    public void onClick(View v) {
        // Any view other than tv_warning_info opens NewMessageActivity; both screens get the flag
        // marking them as opened from home.
        Class<?> clazz = v.getId() == R.id.tv_warning_info ? WarnInfoListActivity.class : NewMessageActivity.class;
        startActivity(new Intent(getActivity(), clazz).putExtra("tag_from_home", true));
    }
}
