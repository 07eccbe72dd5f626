/*
 * Fills one road_item_daily_plan row per DailyPlanBean: tender name, sent status in a colour,
 * start date, up/down direction, and start and end pile numbers. BaseWithEmptyAdapter calls
 * convertData with a position, and the bean is read from dataList at that position.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.adapter;

import android.content.Context;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseWithEmptyAdapter;
import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.bean.DailyPlanBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

/**
 * 类说明 日计划adapter
 *
 **/

public class DailyPlanStatisticsAdapter extends BaseWithEmptyAdapter<DailyPlanBean> {
    public DailyPlanStatisticsAdapter(Context context, List<DailyPlanBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getDataItemViewLayoutId(int position, Object itemDataBean) {
        return R.layout.road_item_daily_plan;
    }

    @Override
    public void convertData(BaseViewHolder holder, Object itemDataBean, int position) {
        // The row is taken from dataList by position; the itemDataBean argument is not used.
        DailyPlanBean bean = dataList.get(position);
        TextView tvTenderName = holder.getView(R.id.tv_tender_name);
        TextView tvIsSend = holder.getView(R.id.tv_is_send);
        TextView tvStartDate = holder.getView(R.id.tv_start_date);
        TextView tvUpOrDown = holder.getView(R.id.tv_up_or_down);
        TextView tvStartPileNo = holder.getView(R.id.tv_start_pile_no);
        TextView tvEndPileNo = holder.getView(R.id.tv_end_pile_no);


        // A null bean leaves every view as it was, so a recycled row keeps the text of the last
        // item shown in it.
        if (null != bean) {
            tvTenderName.setText(convertEmptyIfNull(bean.getBiaoduanName(), "--"));

            // Only the exact string "1" counts as sent; null or any other value shows the red
            // unsent label. Calling equals on the literal keeps a null value from throwing.
            if ("1".equals(bean.getIsSend())) {
                tvIsSend.setText("（已发送）");
                tvIsSend.setTextColor(mContext.getResources().getColor(R.color.color_0DEF87));
            } else {
                tvIsSend.setText("（未发送）");
                tvIsSend.setTextColor(mContext.getResources().getColor(R.color.color_FF3D3D));
            }

            tvStartDate.setText(convertEmptyIfNull(bean.getStartDate(), "--"));
            tvUpOrDown.setText(convertEmptyIfNull(bean.getUpDown(), "--"));


            // A null start pile shows as empty text, not the "--" used for the fields above.
            tvStartPileNo.setText(bean.getPlanStartZhStr()==null?"":bean.getPlanStartZhStr());
            // The null check is on getPlanEndZh, and the displayed text comes from
            // getPlanEndZhStr; when getPlanEndZh is null the view is set to empty.
            tvEndPileNo.setText(bean.getPlanEndZh()!=null?bean.getPlanEndZhStr():"");
        }

    }
}
