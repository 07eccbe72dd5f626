/*
 * Shows schedule bar charts, with a current/history tab and filters for material type, start and
 * end. Every filter change and tab switch calls load, which sends the material type and, on the
 * history tab only, the start and end values. Each response refreshes the material choices and
 * redraws the per-day and total charts. A current-tab response also fills the start and end
 * choices with its day names.
 */
package com.alvivik.road.construction.lib.ui.query.schedule;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.query.QueryUi;
import com.alvivik.road.construction.lib.ui.view.popup.PopupViewFilterLayout;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScheduleMangeActivity extends BaseRoadConstructionActivity {
    LinearLayout layoutCurrent;
    TextView tvCurrent;
    LinearLayout layoutHistory;
    TextView tvHistory;
    PopupViewFilterLayout filterLayoutMaterialType;
    PopupViewFilterLayout filterLayoutStart;
    PopupViewFilterLayout filterLayoutEnd;
    BarChart barChartSchedule;
    TextView tvUnit;
    BarChart barChartTotal;
    private ScheduleLogic logic;
    /**
     * Starts true so that the onClick call at the end of init flips it to false, opening the
     * screen on the current tab.
     */
    private boolean history = true;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_schedule_manage;
    }

    @Override
    public void init() {
        logic = (ScheduleLogic) registLogic(new ScheduleLogic(this, this));
        PopupViewFilterLayout.OnSelectListener reload = value -> load();
        filterLayoutMaterialType.setOnSelectListener(reload);
        filterLayoutStart.setOnSelectListener(reload);
        filterLayoutEnd.setOnSelectListener(reload);
        onClick(layoutHistory);
    }

    @Override
    protected void initToolbar() {
        QueryUi.title(mContext, "进度查询");
    }

    /**
     * The clicked view is not read: each call flips between the two tabs, shows or hides the date
     * filters and reloads.
     */
    public void onClick(View v) {
        history = !history;
        QueryUi.selectTab(history ? tvHistory : tvCurrent, history ? tvCurrent : tvHistory);
        filterLayoutStart.setVisibility(history ? View.VISIBLE : View.GONE);
        filterLayoutEnd.setVisibility(history ? View.VISIBLE : View.GONE);
        load();
    }

    private void load() {
        // Start and end go out as null on the current tab, even when the filters still hold
        // values.
        logic.getScheduleData(filterLayoutMaterialType.getValue(), history ? filterLayoutStart.getValue() : null,
                history ? filterLayoutEnd.getValue() : null, R.id.get_schedule_data);
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        ScheduleBean bean = (ScheduleBean) ((BaseResult) msg.obj).getData();
        filterLayoutMaterialType.setData(bean.getMaterials());
        // Date choices come only from current-tab responses, so the history filters offer the days
        // last seen on the current tab.
        if (!history) {
            List<String> dates = new ArrayList<>();
            for (Map<String, String> day : bean.getDays()) {
                dates.add(day.get("name"));
            }
            filterLayoutStart.setData(dates);
            filterLayoutEnd.setData(dates);
        }
        tvUnit.setText("各标段累计（" + bean.getUnit() + "）");
        // Every map in days and totals needs "name" and "value", since showBars parses "value" as
        // a float and labels each bar with "name".
        QueryUi.showBars(barChartSchedule, bean.getDays());
        QueryUi.showBars(barChartTotal, bean.getTotals());
    }
}
