package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.adapter;

import android.content.Context;

import com.alvivik.baselib.base.BaseAdapter;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.CurrentProduceBean;

import java.util.List;

// TODO(map)
public class CurrentProduceAdapter extends BaseAdapter<CurrentProduceBean> {

    public CurrentProduceAdapter(Context context, List<CurrentProduceBean> dataList, boolean isAsphalt) {
        super(context, dataList);
    }

    @Override
    protected int getItemViewLayoutId(int position, Object item) {
        return 0;
    }
}
