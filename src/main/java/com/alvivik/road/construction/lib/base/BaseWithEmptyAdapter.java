package com.alvivik.road.construction.lib.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alvivik.road.construction.lib.R;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 列表为空时显示一行“暂无数据”；点击位置与 SuperRecyclerView 一致，从 1 开始
 */
public abstract class BaseWithEmptyAdapter<T> extends SuperBaseAdapter<T> {

    public BaseWithEmptyAdapter(Context context, List<T> dataList) {
        super(context, dataList);
    }

    public abstract int getDataItemViewLayoutId(int position, Object item);

    public abstract void convertData(BaseViewHolder holder, Object item, int position);

    private boolean isEmpty() {
        return dataList == null || dataList.isEmpty();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (isEmpty() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty() && position == getItemCount() - 1) {
            return R.layout.road_item_empty;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (!isEmpty()) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, Object item) {
        return getDataItemViewLayoutId(position, item);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item, int position) {
        convertData(holder, item, position);
    }

    public void setOnDataItemClickListener(final OnDataItemClickListener listener) {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!isEmpty()) {
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    public void notifyDataSetChangedRefresh() {
        notifyDataSetChanged();
    }

    protected String convertEmptyIfNull(String str, String defValue) {
        return TextUtils.isEmpty(str) ? defValue : str;
    }

    public interface OnDataItemClickListener {
        void onItemClick(View view, int position);
    }
}
