/*
 * Shows each MyData item as a single line of text in the platform's one-line list item layout.
 */
package com.alvivik.road.construction.lib.ui.transport;

import android.content.Context;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyAdapter extends SuperBaseAdapter<MyData> {

    public MyAdapter(Context context, List<MyData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getItemViewLayoutId(int position, Object item) {
        return android.R.layout.simple_list_item_1;
    }

    /**
     * Fills the layout's text1 view with the item's name; items must be MyData, or the cast
     * throws.
     */
    @Override
    protected void convert(BaseViewHolder holder, Object item, int position) {
        ((TextView) holder.getView(android.R.id.text1)).setText(((MyData) item).getName());
    }
}
