package com.alvivik.road.construction.lib.ui.warning.adapter;

import android.content.Context;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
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
        return R.layout.road_item_warning;
    }

    @Override
    public void convertData(BaseViewHolder holder, Object item, int position) {
        WarningBean bean = (WarningBean) item;
        ((TextView) holder.getView(R.id.tv_warn_content)).setText(bean.getModuleName() + "：" + bean.getContent());
        ((TextView) holder.getView(R.id.tv_warn_info)).setText(bean.getBiaoduanName() + "  " + bean.getWarnDate() + "  " + bean.getLevel());
    }

    /** 第 1 页替换列表，之后的页追加；不满一页即没有更多 */
    public void showPage(SuperRecyclerView recyclerView, int current, List<WarningBean> records) {
        if (current == 1) {
            dataList.clear();
        }
        dataList.addAll(records);
        notifyDataSetChanged();
        recyclerView.completeRefresh();
        recyclerView.completeLoadMore();
        recyclerView.setLoadMoreEnabled(records.size() == WarningLogic.PAGE_SIZE);
    }
}
