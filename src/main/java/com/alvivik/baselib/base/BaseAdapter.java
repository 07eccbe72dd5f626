package com.alvivik.baselib.base;

import android.content.Context;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 列表适配器基类，行位置从 SuperRecyclerView 的刷新头之后算起
 */
public abstract class BaseAdapter<T> extends SuperBaseAdapter<T> {

    public BaseAdapter(Context context, List<T> dataList) {
        super(context, dataList);
    }

    @Override
    protected abstract int getItemViewLayoutId(int position, Object item);

    @Override
    protected void convert(BaseViewHolder holder, Object item, int position) {
    }

    public void notifyDataSetChangedRefresh() {
        notifyDataSetChanged();
    }

    protected String convertEmptyIfNull(String str) {
        return str == null ? "" : str;
    }
}
