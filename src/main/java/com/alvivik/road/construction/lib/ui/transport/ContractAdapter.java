/*
 * Lists menu entries in a grid item layout, each cell showing one line of text.
 */
package com.alvivik.road.construction.lib.ui.transport;

import android.content.Context;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.util.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ContractAdapter extends SuperBaseAdapter<MenuBean> {

    public ContractAdapter(Context context, List<MenuBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getItemViewLayoutId(int position, Object item) {
        return R.layout.road_item_menu_grid;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item, int position) {
        // Shows name, falling back to menuName when name is null or empty.
        MenuBean bean = (MenuBean) item;
        ((TextView) holder.getView(R.id.tv_menu_name)).setText(StringUtil.convertStringIfNull(bean.getName(), bean.getMenuName()));
    }
}
