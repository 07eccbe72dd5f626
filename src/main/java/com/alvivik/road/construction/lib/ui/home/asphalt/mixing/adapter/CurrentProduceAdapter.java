/*
 * Renders one row per CurrentProduceBean with the time and the total in tonnes, then two readings
 * whose labels and getters depend on the isAsphalt flag. Every value passes through
 * StringUtil.convertStringIfNull with "-" as the fallback before its unit is appended.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.adapter;

import android.content.Context;
import android.widget.TextView;

import com.alvivik.baselib.base.BaseAdapter;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.CurrentProduceBean;
import com.alvivik.road.construction.lib.ui.util.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

/**
 * 设备当前生产列表：沥青显示油石比、温度，水稳显示水泥剂量、含水量
 */
public class CurrentProduceAdapter extends BaseAdapter<CurrentProduceBean> {
    /**
     * Fixed per adapter, so one list cannot mix both row kinds. True shows dos and mixTemp; false
     * shows cement and water.
     */
    private final boolean isAsphalt;

    public CurrentProduceAdapter(Context context, List<CurrentProduceBean> dataList, boolean isAsphalt) {
        super(context, dataList);
        this.isAsphalt = isAsphalt;
    }

    @Override
    protected int getItemViewLayoutId(int position, Object item) {
        // Every position uses the same layout, and item is ignored.
        return R.layout.road_item_current_produce;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object itemData, int position) {
        // The cast assumes the list holds only CurrentProduceBean, as the generic parameter
        // implies.
        CurrentProduceBean bean = (CurrentProduceBean) itemData;
        ((TextView) holder.getView(R.id.tv_time)).setText(StringUtil.convertStringIfNull(bean.getTime(), "-"));
        ((TextView) holder.getView(R.id.tv_total)).setText(StringUtil.convertStringIfNull(bean.getTotal(), "-") + "吨");
        TextView tvOne = holder.getView(R.id.tv_one);
        TextView tvTwo = holder.getView(R.id.tv_two);
        if (isAsphalt) {
            tvOne.setText("油石比" + StringUtil.convertStringIfNull(bean.getDos(), "-") + "%");
            tvTwo.setText("温度" + StringUtil.convertStringIfNull(bean.getMixTemp(), "-") + "℃");
        } else {
            tvOne.setText("水泥剂量" + StringUtil.convertStringIfNull(bean.getCement(), "-") + "%");
            tvTwo.setText("含水量" + StringUtil.convertStringIfNull(bean.getWater(), "-") + "%");
        }
    }
}
