/*
 * Fills one row per MixingStationBean in the station popup list, all using the same row layout.
 * Each row shows tender, device name, material type, total, dos and mix temp through format
 * strings.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.adapter;

import android.content.Context;
import android.widget.TextView;

import com.alvivik.baselib.base.BaseAdapter;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.MixingStationBean;
import com.alvivik.road.construction.lib.ui.util.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

/**
 * 拌合楼信息弹窗adapter
 */

public class SupplierPopAdapter extends BaseAdapter<MixingStationBean> {

    public SupplierPopAdapter(Context context, List<MixingStationBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getItemViewLayoutId(int position, Object item) {
        // Ignores position and item, so the list has a single view type.
        return R.layout.road_item_supplier_pop_info;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object itemData, int position) {
        // Lets the base adapter do its own binding before the texts are filled.
        super.convert(holder, itemData, position);

        TextView tvTender = holder.getView(R.id.tv_tender);
        TextView tvDeviceName = holder.getView(R.id.tv_device_name);
        TextView tvMaterialType = holder.getView(R.id.tv_material_type);
        TextView tvCurrentTotal = holder.getView(R.id.tv_current_total);
        TextView tvYSBRate = holder.getView(R.id.tv_ysb_rate);
        TextView tvWDTemp = holder.getView(R.id.tv_wd_temp);

        // Reads the bean from dataList by position rather than using itemData; a null entry leaves
        // the row's texts unchanged.
        MixingStationBean mixingStationBean = dataList.get(position);
        if (mixingStationBean != null) {
            // Tender and device name fall back through the inherited convertEmptyIfNull. The other
            // four fields show "-" when the value is null.
            tvTender.setText(mContext.getString(R.string.text_tender, convertEmptyIfNull(mixingStationBean.getBiaoduanname())));
            tvDeviceName.setText(mContext.getString(R.string.text_device_name, convertEmptyIfNull(mixingStationBean.getShebeiname())));
            tvMaterialType.setText(mContext.getString(R.string.text_show_material_type, StringUtil.convertStringIfNull(mixingStationBean.getTypeName(), "-")));
            tvCurrentTotal.setText(mContext.getString(R.string.text_current_total, StringUtil.convertStringIfNull(mixingStationBean.getTotal(), "-")));
            tvYSBRate.setText(mContext.getString(R.string.text_current_ysb, StringUtil.convertStringIfNull(mixingStationBean.getDos(), "-")));
            tvWDTemp.setText(mContext.getString(R.string.text_current_temp, StringUtil.convertStringIfNull(mixingStationBean.getMixTemp(), "-")));
        }
    }
}
