package com.alvivik.road.construction.lib.ui.home.asphalt.mixing;

import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.MixingStationBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.CurrentDayAnalyseFragment;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.HistoryFragment;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.FilterBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.LastProduceStationBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.event.FinishLoadLastProduceInfoEvent;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.event.OnFilterEvent;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts the same-day and history pages plus a shared filter. Filter results go to the visible page
 * through OnFilterEvent.
 */
public class MixtureMixingActivity extends BaseRoadConstructionActivity {
    private LastProduceStationBean lastProduceStationBean;
    /**
     * -1 means no device was picked in the form, and the filter then uses the last producing
     * station's device.
     */
    private int devicePos = -1;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_mixture_mixing;
    }

    @Override
    protected void initToolbar() {
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle("拌合分析").build();
    }

    @Override
    public void init() {
        // The station list is iterated without a check, so the caller must always pass it.
        List<MixingStationBean> stationList = (List<MixingStationBean>) getIntent().getSerializableExtra("tag_station_list");
        Fragment[] pages = {new CurrentDayAnalyseFragment(), new HistoryFragment()};
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "当日分析" : "历史分析";
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // Only "history" opens page 1; any other or missing value opens page 0.
        viewPager.setCurrentItem("history".equals(getIntent().getStringExtra("tab_item_tag")) ? 1 : 0);

        View layoutFilter = findViewById(R.id.layout_filter);
        List<String> deviceNames = new ArrayList<>();
        StringBuilder deviceIds = new StringBuilder();
        for (MixingStationBean station : stationList) {
            deviceNames.add(station.getShebeiname());
            // Ids are joined with a trailing comma, e.g. ids 3 and 7 give "3,7,".
            deviceIds.append(station.getShebeiid()).append(',');
        }
        ((FormActionLayout) findViewById(R.id.form_device)).setOptions(deviceNames, position -> devicePos = position);
        findViewById(R.id.tv_filter).setOnClickListener(v -> layoutFilter.setVisibility(View.VISIBLE));
        findViewById(R.id.tv_filter_ok).setOnClickListener(v -> {
            FilterBean filterBean = new FilterBean();
            // The OK handler reads lastProduceStationBean, which is set only once the last-produce
            // response arrives.
            filterBean.setDeviceId(devicePos < 0 ? lastProduceStationBean.getShebeiid() : stationList.get(devicePos).getShebeiid());
            filterBean.setCurrentDateString(((FormActionLayout) findViewById(R.id.form_date)).getValue());
            // 设备已定标段；未填的结构层、材料类型沿用最近生产的
            filterBean.setStructrualLayer(valueOr(R.id.form_layer, lastProduceStationBean.getJiegoucheng()));
            filterBean.setMaterialType(valueOr(R.id.form_material, lastProduceStationBean.getCailiaoleixing()));
            layoutFilter.setVisibility(View.GONE);
            showProgress();
            // The event's tag follows the visible page: "current" for page 0, "history" for page
            // 1.
            EventBus.getDefault().post(new OnFilterEvent(viewPager.getCurrentItem() == 0 ? "current" : "history", filterBean));
        });
        showProgress();
        // 两页建好、注册事件之后再取最近生产
        viewPager.post(() -> new MixtureMixingLogic(this, this).getLastProduceStation(deviceIds.toString(), R.id.get_last_produce_station));
    }

    private String valueOr(int formId, String defValue) {
        String value = ((FormActionLayout) findViewById(formId)).getValue();
        // An empty form value falls back to the default. For example, a blank layer uses the last
        // produced layer.
        return value.isEmpty() ? defValue : value;
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        // The last-produce lookup is the only request started here, so every success response is
        // taken as its result.
        Object last = ((BaseResult) msg.obj).getData();
        // No data becomes an empty bean, so later reads never meet a null reference.
        lastProduceStationBean = last == null ? new LastProduceStationBean() : (LastProduceStationBean) last;
        // Sent after the bean is stored, so pages can read it through getLastProduceStationBean.
        EventBus.getDefault().post(new FinishLoadLastProduceInfoEvent());
    }

    public LastProduceStationBean getLastProduceStationBean() {
        return lastProduceStationBean;
    }
}
