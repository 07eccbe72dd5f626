/*
 * Base screen for one day's production analysis. Subclasses supply the selectable materials,
 * dosage lists and table rows, while this class wires the horizontal selector, the dosage picker,
 * the charts and a refresh every 60 seconds. A selector tap stores the item's module name in
 * materialKey and calls loadChartData, and a get_key_indicators response draws the returned floats
 * into both charts. generateMaterialTableLayout extends the top title, clears the table and lets
 * generateTableData rebuild it through completeTableRow.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment;

import android.graphics.Color;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.baselib.util.DisplayUtil;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionFragment;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.MixtureMixingLogic;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.FilterBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.MaterialDosageBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.TitleBean;
import com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean.ShuiWenMaterialDosageBean;
import com.alvivik.road.construction.lib.ui.view.combine.SelectItemAdapter;
import com.alvivik.road.construction.lib.ui.view.combine.SelectItemBean;
import com.bigkoo.pickerview.OptionsPickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ACurrentDayAnalyseFragment extends BaseRoadConstructionFragment {
    TextView tvCurrentProduceTopTitle;
    TextView tvCurrentProduceTitle;
    TextView tvItemShow;
    TextView tvChartTitle;
    RecyclerView recyclerSelect;
    BarChart barChart;
    LineChart lineChart;
    LinearLayout layoutTitle;
    LinearLayout layoutChooseDosage;
    LinearLayout layoutChartTitle;
    LinearLayout layoutViewEmpty;
    LinearLayout layoutMaterialDosage;

    protected OptionsPickerView optionsPickerView;
    /**
     * Arrays.asList gives a fixed-size list: entries can be replaced and their rightName set, but
     * add or remove throws, so more titles need a new list.
     */
    protected List<TitleBean> titleBeanList = Arrays.asList(new TitleBean("生产日期"));
    protected MixtureMixingLogic mixtureMixingLogic;
    protected FilterBean filterBean;
    /**
     * Null until the first selector tap, and while it is null the minute task skips onSchedule.
     */
    protected String materialKey;
    protected int curSelectPos;
    protected int tableHeight;

    /**
     * Reposts itself every 60 seconds whether or not onSchedule ran, so a paused or hidden
     * fragment only skips the work. The loop ends only when onDestroyView removes it.
     */
    private final Runnable scheduleTask = new Runnable() {
        @Override
        public void run() {
            if (isResumed() && getUserVisibleHint() && materialKey != null) {
                onSchedule();
            }
            barChart.postDelayed(this, 60000);
        }
    };

    @Override
    public int getContentView() {
        return R.layout.road_fragment_current_day_analyse;
    }

    @Override
    public void init() {
        mixtureMixingLogic = (MixtureMixingLogic) registLogic(new MixtureMixingLogic(this, getContext()));
        List<SelectItemBean> selectList = getSelectBeanList();
        SelectItemAdapter selectAdapter = new SelectItemAdapter(getContext(), selectList, R.layout.road_item_tender_select_layout);
        // The old highlight is cleared before curSelectPos is overwritten, or the previous item
        // would stay marked. Example: tapping 2 while 0 is selected unmarks 0, marks 2, stores 2
        // and loads the chart for item 2's module name.
        selectAdapter.setOnItemClickListener((view, pos) -> {
            selectList.get(curSelectPos).setSelect(false);
            selectList.get(pos).setSelect(true);
            selectAdapter.notifyDataSetChanged();
            curSelectPos = pos;
            materialKey = selectList.get(pos).getModuleName();
            loadChartData();
        });
        recyclerSelect.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerSelect.setAdapter(selectAdapter);
        // options1 indexes getAsphaltMaterialDosageBeanList, whose picker text is the depotname.
        // That text is set on tvItemShow, then read back and passed to onPickDosageType.
        optionsPickerView = new OptionsPickerView.Builder(getContext(), (options1, options2, options3, v) -> {
            tvItemShow.setText(getAsphaltMaterialDosageBeanList().get(options1).getPickerViewText());
            onPickDosageType(tvItemShow.getText().toString());
        }).build();
        layoutChooseDosage.setOnClickListener(v -> optionsPickerView.show());
        // The first refresh runs one minute after init, on the bar chart view's queue.
        barChart.postDelayed(scheduleTask, 60000);
    }

    @Override
    public void onDestroyView() {
        // Removing the callback first stops the self-reposting task from running against released
        // chart views.
        barChart.removeCallbacks(scheduleTask);
        super.onDestroyView();
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.get_key_indicators) {
            // The payload is read as a BaseResult holding a list of floats, labelled with the
            // current materialKey.
            showValues(barChart, lineChart, ((BaseResult<List<Float>>) msg.obj).getData(), materialKey);
        }
    }

    /**
     * Either chart may be null so that only the other is filled. Each value becomes a bar and a
     * point at the same x, counting from 1: values [2.5, 3.0] give (1, 2.5) and (2, 3.0) in both
     * charts. An empty list yields empty data sets.
     */
    public static void showValues(BarChart bar, LineChart line, List<Float> values, String label) {
        List<BarEntry> bars = new ArrayList<>();
        List<Entry> points = new ArrayList<>();
        for (Float value : values) {
            bars.add(new BarEntry(bars.size() + 1, value));
            points.add(new Entry(bars.size(), value));
        }
        if (bar != null) {
            bar.setData(new BarData(new BarDataSet(bars, label)));
        }
        if (line != null) {
            line.setData(new LineData(new LineDataSet(points, label)));
        }
    }

    /**
     * Each cell has width 0 and weight 1 in a 32dp row, so three cells take a third each. Odd rows
     * get a light blue fill and even rows white, and each row adds its pixel height to
     * tableHeight.
     */
    protected void completeTableRow(List<String> rowData, boolean isOddRow) {
        LinearLayout row = new LinearLayout(getContext());
        row.setBackgroundColor(isOddRow ? Color.parseColor("#E3EEFB") : Color.WHITE);
        int rowHeight = DisplayUtil.dpToPx(getContext(), 32);
        for (String cell : rowData) {
            TextView tvCell = new TextView(getContext());
            tvCell.setText(cell);
            row.addView(tvCell, new LinearLayout.LayoutParams(0, rowHeight, 1));
        }
        layoutMaterialDosage.addView(row);
        tableHeight += rowHeight;
    }

    /**
     * The top title is appended to rather than replaced, so each call adds another "
     * name：rightName" segment per title bean. The table is emptied before generateTableData runs.
     */
    protected void generateMaterialTableLayout() {
        for (TitleBean titleBean : titleBeanList) {
            tvCurrentProduceTopTitle.append("  " + titleBean.getName() + "：" + titleBean.getRightName());
        }
        layoutMaterialDosage.removeAllViews();
        generateTableData();
    }

    protected abstract String getModuleString();

    protected abstract List<SelectItemBean> getSelectBeanList();

    protected abstract List<MaterialDosageBean> getAsphaltMaterialDosageBeanList();

    protected abstract List<ShuiWenMaterialDosageBean.ShuiwenBanheStuffScaleVoListBean> getShuiWenMaterialDosageBeanList();

    /**
     * Receives the depotname chosen in the picker.
     */
    protected abstract void onPickDosageType(String dosageName);

    /**
     * Called after each selector tap, with materialKey and curSelectPos already updated.
     */
    protected abstract void loadChartData();

    protected abstract void onSchedule();

    protected abstract boolean isEmptyMaterialList();

    /**
     * Runs on an emptied table and can add rows through completeTableRow, which keeps tableHeight
     * growing.
     */
    protected abstract void generateTableData();
}
