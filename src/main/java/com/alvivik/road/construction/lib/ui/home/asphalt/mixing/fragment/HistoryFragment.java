/*
 * Loads page one of history records and draws two charts from them. A query starts when the
 * activity signals that its last-production info is ready, or when a filter event of type
 * "history" arrives. Each response's dOs values go to the line chart and its dAsphalt values to
 * the bar chart. onClick opens the detail list with the same query bean.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BasePageBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.MixtureMixingActivity;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.MixtureMixingLogic;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.analyse.LandscapeDetailListActivity;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.LastProduceStationBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.MixingDataBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.QueryParameterBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.event.FinishLoadLastProduceInfoEvent;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.event.OnFilterEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryFragment extends AHistoryFragment {
    /**
     * Reused for every query and passed to LandscapeDetailListActivity on click, so the detail
     * list gets the last device and date loaded here.
     */
    private final QueryParameterBean queryParameterBean = new QueryParameterBean();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLoadTenderEvent(FinishLoadLastProduceInfoEvent event) {
        // Casts the host to MixtureMixingActivity, so this fragment only works inside that
        // activity; the data comes from the activity, not from the empty event.
        LastProduceStationBean bean = ((MixtureMixingActivity) getActivity()).getLastProduceStationBean();
        loadHistoryData(bean.getShebeiid(), bean.getEqualsDate());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(OnFilterEvent event) {
        // Events with any other filter type are ignored.
        if ("history".equals(event.getFilterType())) {
            loadHistoryData(event.getFilterBean().getDeviceId(), event.getFilterBean().getCurrentDateString());
        }
    }

    private void loadHistoryData(String deviceId, String endDate) {
        queryParameterBean.setShebeiid(deviceId);
        // The given date is stored as starttime.
        queryParameterBean.setStarttime(endDate);
        // Resets to the first page on every load, so a new device or date never continues an
        // earlier page.
        queryParameterBean.setCurPage("1");
        new MixtureMixingLogic(this, getContext()).getHistoryKeyIndicatorData(queryParameterBean, R.id.get_mixture_mixing_history_list);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        List<Float> osList = new ArrayList<>();
        List<Float> asphaltList = new ArrayList<>();
        // Every response is read as a paged MixingDataBean result. Index i in both lists comes
        // from the same record, so the two charts line up by record order.
        for (MixingDataBean bean : ((BaseResult<BasePageBean<MixingDataBean>>) msg.obj).getData().getRecords()) {
            osList.add(Float.valueOf(bean.getDOs()));
            asphaltList.add(Float.valueOf(bean.getDAsphalt()));
        }
        ACurrentDayAnalyseFragment.showValues(null, lineChart, osList, "油石比");
        ACurrentDayAnalyseFragment.showValues(barChart, null, asphaltList, "沥青用量");
    }

    public void onClick(View view) {
        startActivity(new Intent(getContext(), LandscapeDetailListActivity.class).putExtra("tag_query_parameter", queryParameterBean));
    }
}
