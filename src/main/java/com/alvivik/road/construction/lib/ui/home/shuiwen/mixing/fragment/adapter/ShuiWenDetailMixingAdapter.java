/*
 * Binds StatisticsListBean rows into one fixed row layout, showing each row's dTime as the date
 * and its cementBili in the cement field. The base adapter decides which positions are data rows.
 */
package com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.adapter;

import android.content.Context;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseWithEmptyAdapter;
import com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean.StatisticsListBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class ShuiWenDetailMixingAdapter extends BaseWithEmptyAdapter<StatisticsListBean> {

    public ShuiWenDetailMixingAdapter(Context context, List<StatisticsListBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getDataItemViewLayoutId(int position, Object item) {
        // Every data row uses the same layout, so position and item are ignored.
        return R.layout.road_item_shuiwen_detail_list;
    }

    @Override
    public void convertData(BaseViewHolder holder, Object item, int position) {
        // The base adapter passes the item as Object, so it is cast back to the list's element
        // type.
        StatisticsListBean bean = (StatisticsListBean) item;
        ((TextView) holder.getView(R.id.tv_date)).setText(bean.getDTime());
        ((TextView) holder.getView(R.id.tv_cement)).setText(bean.getCementBili());
    }
}
