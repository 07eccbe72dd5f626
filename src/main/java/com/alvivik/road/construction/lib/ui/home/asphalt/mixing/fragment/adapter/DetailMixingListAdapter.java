/*
 * Binds one asphalt-mixing record to one row of the landscape detail list. Every row uses the same
 * layout, and convertData copies the record's date, project name, equipment name, type name, DOs
 * value, two powder ratios, eight stone ratios and asphalt weight into that row's text views as
 * they come from the getters.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.adapter;

import android.content.Context;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseWithEmptyAdapter;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.MixingDataBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

/**
 * 坐标明细的列表
 */
public class DetailMixingListAdapter extends BaseWithEmptyAdapter<MixingDataBean> {

    /**
     * Hands the context and rows to the base adapter; convertData later reads rows from the base
     * class's dataList.
     */
    public DetailMixingListAdapter(Context context, List<MixingDataBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getDataItemViewLayoutId(int position, Object itemDataBean) {
        return R.layout.road_item_landscape_detail_list;
    }

    @Override
    public void convertData(BaseViewHolder holder, Object currentBean, int position) {
        // The row is taken from dataList by position, and currentBean is ignored, so position has
        // to be a valid index into dataList.
        MixingDataBean bean = dataList.get(position);

        TextView asphaltWeightView = holder.getView(R.id.tv_asphalt_weight);
        TextView materialTypeView = holder.getView(R.id.tv_material_type);
        TextView osRateView = holder.getView(R.id.tv_os_rate);
        TextView stone8View = holder.getView(R.id.tv_guliao8);
        TextView stone7View = holder.getView(R.id.tv_guliao7);
        TextView stone6View = holder.getView(R.id.tv_guliao6);
        TextView stone5View = holder.getView(R.id.tv_guliao5);
        TextView stone4View = holder.getView(R.id.tv_guliao4);
        TextView stone3View = holder.getView(R.id.tv_guliao3);
        TextView stone2View = holder.getView(R.id.tv_guliao2);
        TextView stone1View = holder.getView(R.id.tv_guliao1);
        TextView power2View = holder.getView(R.id.tv_fenliao2);
        TextView power1View = holder.getView(R.id.tv_fenliao1);
        TextView mixtureStationView = holder.getView(R.id.tv_mixture_station);
        TextView tenderNameView = holder.getView(R.id.tv_tender_name);

        TextView dateView = holder.getView(R.id.tv_date);

        dateView.setText(bean.getDTime());

        tenderNameView.setText(bean.getProjectName());
        mixtureStationView.setText(bean.getShebeiname());
        materialTypeView.setText(bean.getTypeName());
        osRateView.setText(bean.getDOs());

        // Each numbered view gets the getter with the same number: tv_fenliao1 shows DPower1Bili,
        // and tv_guliao1 through tv_guliao8 show DStone1Bili through DStone8Bili. The lookups
        // above run from 8 down to 1, but the pairing still goes by number.
        power1View.setText(bean.getDPower1Bili());
        power2View.setText(bean.getDPower2Bili());

        stone1View.setText(bean.getDStone1Bili());
        stone2View.setText(bean.getDStone2Bili());
        stone3View.setText(bean.getDStone3Bili());
        stone4View.setText(bean.getDStone4Bili());
        stone5View.setText(bean.getDStone5Bili());
        stone6View.setText(bean.getDStone6Bili());
        stone7View.setText(bean.getDStone7Bili());
        stone8View.setText(bean.getDStone8Bili());

        asphaltWeightView.setText(bean.getDAsphalt());
    }
}
