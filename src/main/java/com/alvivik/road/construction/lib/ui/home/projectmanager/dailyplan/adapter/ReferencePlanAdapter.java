/*
 * Shows each TotallyPlanBean as a selectable card in road_item_reference_plan. A card has a
 * selection icon, a numbered title, and the plan name, lane, pile range, curing mileage, material
 * total and direction. Selection is not kept in the adapter: the icon is set from the bean's
 * isSelect each time the row is bound, so changing that flag and rebinding the row updates it.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseWithEmptyAdapter;
import com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan.bean.TotallyPlanBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class ReferencePlanAdapter extends BaseWithEmptyAdapter<TotallyPlanBean> {

    public ReferencePlanAdapter(Context context, List<TotallyPlanBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getDataItemViewLayoutId(int position, Object itemDataBean) {
        return R.layout.road_item_reference_plan;
    }

    @Override
    public void convertData(BaseViewHolder holder, Object itemDataBean, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView imgSelected = holder.getView(R.id.img_selected);

        TextView tvPlanSolution = holder.getView(R.id.tv_plan_solution);
        TextView tvTrafficLane = holder.getView(R.id.tv_traffic_lane);
        TextView tvStartPileNo = holder.getView(R.id.tv_start_pile_no);
        TextView tvEndPileNo = holder.getView(R.id.tv_end_pile_no);
        TextView tvProtectMileage = holder.getView(R.id.tv_protect_mileage);

        TextView tvMaterialTotal = holder.getView(R.id.tv_material_total);
        TextView tvUpOrDown = holder.getView(R.id.tv_up_or_down);

        // The bean is read from dataList by position, as in the daily plan adapter; itemDataBean
        // is not used.
        TotallyPlanBean bean = dataList.get(position);

        if (null != bean) {
            // Both branches set an image, so a recycled row never keeps the previous item's icon.
            if (bean.isSelect()) {
                imgSelected.setImageResource(R.mipmap.icon_selected);
            } else {
                imgSelected.setImageResource(R.mipmap.icon_unselected);
            }

            // The number comes from the list position, not from the bean: position 0 gives
            // "养护计划方案1" and position 2 gives "养护计划方案3". Reordering the list renumbers the cards.
            tvTitle.setText("养护计划方案" + (position + 1));
            tvPlanSolution.setText(convertEmptyIfNull(bean.getPlanName(), "--"));
            tvTrafficLane.setText(convertEmptyIfNull(bean.getWorkLane(), "--"));
            // The pile number strings are set as they are, with no "--" fallback, unlike the text
            // fields around them.
            tvStartPileNo.setText(bean.getPlanStartZhStr());
            tvEndPileNo.setText(bean.getPlanEndZhStr());
            tvProtectMileage.setText(convertEmptyIfNull(bean.getCuringMileage(), "--"));
            tvMaterialTotal.setText(convertEmptyIfNull(bean.getTotalDun(), "--"));
            tvUpOrDown.setText(convertEmptyIfNull(bean.getUpDown(), "--"));
        }
    }
}
