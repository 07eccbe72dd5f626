// Stand-in for SuperRecyclerView's SuperBaseAdapter (library not served): row 0 is an empty refresh header, then header views, then data rows.
package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private static final int TYPE_REFRESH = -1;
    private static final int TYPE_HEADER = -2;

    protected Context mContext;
    protected List<T> dataList;
    private final List<View> headerViews = new ArrayList<>();
    private final List<Integer> headerTypes = new ArrayList<>();
    private int headersAdded;
    private OnItemClickListener onItemClickListener;

    public SuperBaseAdapter(Context context, List<T> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    protected abstract int getItemViewLayoutId(int position, Object item);

    protected void convert(BaseViewHolder holder, Object item, int position) {
    }

    public void addHeaderView(View view, int index) {
        int at = Math.max(0, Math.min(index, headerViews.size()));
        headerViews.add(at, view);
        headerTypes.add(at, TYPE_HEADER - headersAdded++);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private int dataCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemCount() {
        return 1 + headerViews.size() + dataCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_REFRESH;
        }
        if (position <= headerViews.size()) {
            return headerTypes.get(position - 1);
        }
        int dataIndex = position - 1 - headerViews.size();
        return getItemViewLayoutId(dataIndex, dataList.get(dataIndex));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH) {
            View empty = new View(parent.getContext());
            empty.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return new BaseViewHolder(empty);
        }
        if (viewType <= TYPE_HEADER) {
            View header = headerViews.get(headerTypes.indexOf(viewType));
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            if (lp == null) {
                header.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (!(lp instanceof RecyclerView.LayoutParams)) {
                header.setLayoutParams(new RecyclerView.LayoutParams(lp));
            }
            return new BaseViewHolder(header);
        }
        View itemView = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    // Counts the refresh row but not header views: data item 0 arrives as 1.
                    onItemClickListener.onItemClick(v, position - headerViews.size());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position > headerViews.size()) {
            int dataIndex = position - 1 - headerViews.size();
            convert(holder, dataList.get(dataIndex), dataIndex);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager grid) {
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position <= headerViews.size() ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
