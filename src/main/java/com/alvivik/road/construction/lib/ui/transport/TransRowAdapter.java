/*
 * Base for lists of four text columns in a SuperRecyclerView, with all rows shown at once.
 * Subclasses supply the columns for each item. convertData fills a row through setTexts, which
 * header rows can also use, and show swaps in a new data set.
 */
package com.alvivik.road.construction.lib.ui.transport;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseWithEmptyAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

/**
 * 四列文字的列表，不分页
 */
public abstract class TransRowAdapter<T> extends BaseWithEmptyAdapter<T> {
    private static final int[] COLUMNS = {R.id.tv_col_1, R.id.tv_col_2, R.id.tv_col_3, R.id.tv_col_4};

    public TransRowAdapter(Context context, List<T> dataList, SuperRecyclerView recyclerView) {
        super(context, dataList);
        // The constructor attaches this adapter to the view and turns off pull-to-refresh and
        // load-more, so the list holds exactly what show gave it.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
    }

    /**
     * Must return at least four strings; only the first four are shown.
     */
    protected abstract String[] columns(T item);

    @Override
    public int getDataItemViewLayoutId(int position, Object item) {
        return R.layout.road_item_trans_row;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void convertData(BaseViewHolder holder, Object item, int position) {
        setTexts(holder.itemView, columns((T) item));
    }

    /**
     * 行或表头的四列文字
     */
    public static void setTexts(View row, String... texts) {
        // Walks the four column ids, so fewer than four texts throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < COLUMNS.length; i++) {
            ((TextView) row.findViewById(COLUMNS[i])).setText(texts[i]);
        }
    }

    public void show(List<T> records) {
        // The list is refilled in place with the given records' elements and then redrawn.
        dataList.clear();
        dataList.addAll(records);
        notifyDataSetChanged();
    }
}
