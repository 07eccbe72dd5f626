package com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.adapter;

import android.content.Context;

import com.alvivik.road.construction.lib.base.BaseWithEmptyAdapter;
import com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean.StatisticsListBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

// TODO(analysis)
public class ShuiWenDetailMixingAdapter extends BaseWithEmptyAdapter<StatisticsListBean> {

    public ShuiWenDetailMixingAdapter(Context context, List<StatisticsListBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getDataItemViewLayoutId(int position, Object item) {
        return 0;
    }

    @Override
    public void convertData(BaseViewHolder holder, Object item, int position) {
    }
}
