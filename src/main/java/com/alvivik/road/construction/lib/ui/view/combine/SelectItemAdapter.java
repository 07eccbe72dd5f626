/*
 * A recycler adapter for a horizontal selection strip. Each item is inflated from a layout the
 * caller supplies, which must contain tv_item_name; that view shows the bean's name and uses its
 * colours to mark the selected bean. Clicks go to a single listener with the holder's current
 * adapter position. The adapter never changes selection itself, so the caller must update the
 * beans and then notify the adapter.
 */
package com.alvivik.road.construction.lib.ui.view.combine;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

/**
 * 横向选择条：显示每项名称，选中项高亮
 */
public class SelectItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final Context context;
    private final List<SelectItemBean> dataList;
    private final int layoutId;
    private OnItemClickListener listener;

    public SelectItemAdapter(Context context, List<SelectItemBean> dataList, int layoutId) {
        this.context = context;
        this.dataList = dataList;
        this.layoutId = layoutId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        // The position is read when the click happens, so it stays correct after items move. The
        // listener is also read at that moment, so it must be set before then.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SelectItemBean bean = dataList.get(position);
        TextView tvName = holder.getView(R.id.tv_item_name);
        tvName.setText(bean.getItemName());
        // Selected items get white text on blue; all others get dark grey text on light grey.
        tvName.setTextColor(bean.isSelect() ? Color.WHITE : Color.parseColor("#333333"));
        tvName.setBackgroundColor(Color.parseColor(bean.isSelect() ? "#2286FF" : "#EEEEEE"));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
