package com.alvivik.road.construction.lib.ui.transport;

import android.content.Context;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

// TODO(main)
public class ContractAdapter extends SuperBaseAdapter<MenuBean> {

    public ContractAdapter(Context context, List<MenuBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getItemViewLayoutId(int position, Object item) {
        return 0;
    }
}
