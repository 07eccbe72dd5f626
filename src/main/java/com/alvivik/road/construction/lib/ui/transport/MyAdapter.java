package com.alvivik.road.construction.lib.ui.transport;

import android.content.Context;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

// TODO(main)
public class MyAdapter extends SuperBaseAdapter<MyData> {

    public MyAdapter(Context context, List<MyData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getItemViewLayoutId(int position, Object item) {
        return 0;
    }
}
