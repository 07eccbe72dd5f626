/*
 * Shows warning records in the platform's two-line list item: module and content on the first
 * line, then section name, date and level on the second. showPage merges one page of results into
 * the list and updates the recycler view's refresh and load-more state.
 */
package com.alvivik.road.construction.lib.ui.warning.adapter;

import android.content.Context;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseWithEmptyAdapter;
import com.alvivik.road.construction.lib.ui.warning.WarningLogic;
import com.alvivik.road.construction.lib.ui.warning.bean.WarningBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

public class WarningAdapter extends BaseWithEmptyAdapter<WarningBean> {

    public WarningAdapter(Context context, List<WarningBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getDataItemViewLayoutId(int position, Object item) {
        return android.R.layout.simple_list_item_2;
    }

    @Override
    public void convertData(BaseViewHolder holder, Object item, int position) {
        WarningBean bean = (WarningBean) item;
        ((TextView) holder.getView(android.R.id.text1)).setText(bean.getModuleName() + "：" + bean.getContent());
        ((TextView) holder.getView(android.R.id.text2)).setText(bean.getBiaoduanName() + "  " + bean.getWarnDate() + "  " + bean.getLevel());
    }

    public void showPage(SuperRecyclerView recyclerView, int current, List<WarningBean> records) {
        // Page 1 replaces the list; later pages are appended.
        if (current == 1) {
            dataList.clear();
        }
        dataList.addAll(records);
        notifyDataSetChanged();
        recyclerView.completeRefresh();
        recyclerView.completeLoadMore();
        // A full page of PAGE_SIZE (10) rows keeps load more on, while 7 rows turn it off. A final
        // page that is exactly full leaves it on until an empty page arrives.
        recyclerView.setLoadMoreEnabled(records.size() == WarningLogic.PAGE_SIZE);
    }
}
