package com.alvivik.road.construction.lib.ui.view.combine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

// TODO(map)
public class SelectItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public SelectItemAdapter(Context context, List<SelectItemBean> dataList, int layoutId) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
