/*
 * Shows transport records for the menu module carried in the host activity's intent. It shows
 * either every record in a list or, in day mode, the latest day's records with charts as well.
 * init wires a list/chart toggle and a row adapter, then setDate("") requests records through
 * HomeLogic. onResponse passes them to the adapter and, in day mode, draws two chart pairs from
 * dataList. Each pair plots temperature bars and speed lines over a copy of the records sorted by
 * time or by pile chainage, with that sort key as the x-axis label. Tapping a row opens the
 * playback screen for that record.
 */
package com.alvivik.road.construction.lib.ui.productsbs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionFragment;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.alvivik.road.construction.lib.ui.transport.HisplaybackActivity;
import com.alvivik.road.construction.lib.ui.transport.MenuBean;
import com.alvivik.road.construction.lib.ui.transport.TransRecordBean;
import com.alvivik.road.construction.lib.ui.transport.TransRowAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 菜单模块的记录：列表页显示全部，历史页显示所选日期（默认最近一天）的记录和图表
 */
public class NewHisFragment extends BaseRoadConstructionFragment {
    LinearLayout horizontalScrollView;
    LinearLayout layoutControl;
    LinearLayout listLayout;
    LinearLayout headTptemp;
    SuperRecyclerView superRecyclerView;
    LineChart lineChart;
    LineChart lineChartSpeedT;
    LineChart lineChartSpeedZ;
    BarChart barChartTemp;
    BarChart barChartZhuang;
    LinearLayout linZhuzh;
    LinearLayout linZhurbar;
    TextView textBartemp;
    TextView textBarZh;
    TextView textLineSp;
    TextView textLineSpzh;
    TextView textLineHead;
    ImageView imageViewTop;
    RadioGroup radioGroup;
    /**
     * The adapter is built over this list; row clicks and both chart pairs index into it.
     */
    private final List<TransRecordBean> dataList = new ArrayList<>();
    private TransRowAdapter<TransRecordBean> adapter;
    private HomeLogic logic;
    private MenuBean menuBean;
    /**
     * Read from the "day_mode" argument; it sets the latestDay request flag, the visibility of
     * horizontalScrollView and whether onResponse draws charts.
     */
    private boolean dayMode;

    /**
     * Create the fragment through this factory: init reads "day_mode" from getArguments(), which
     * is null when no arguments were set.
     */
    public static NewHisFragment newInstance(boolean dayMode) {
        NewHisFragment fragment = new NewHisFragment();
        Bundle args = new Bundle();
        args.putBoolean("day_mode", dayMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.road_fragment_new_his;
    }

    @Override
    public void init() {
        // The host activity must carry a MenuBean under "home_menu_data"; setDate sends its menu
        // icon as the module, and row clicks forward it to playback.
        menuBean = (MenuBean) getActivity().getIntent().getSerializableExtra("home_menu_data");
        dayMode = getArguments().getBoolean("day_mode");
        logic = (HomeLogic) registLogic(new HomeLogic(this, getActivity()));
        horizontalScrollView.setVisibility(dayMode ? View.VISIBLE : View.GONE);
        TransRowAdapter.setTexts(headTptemp, "时间", "设备", "桩号", "温度/速度");
        // Checking the chart button hides the list and shows the chart controls; any other button
        // does the reverse.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            boolean chart = checkedId == R.id.rb_his_chart;
            listLayout.setVisibility(chart ? View.GONE : View.VISIBLE);
            layoutControl.setVisibility(chart ? View.VISIBLE : View.GONE);
        });
        adapter = new TransRowAdapter<TransRecordBean>(getActivity(), dataList, superRecyclerView) {
            @Override
            protected String[] columns(TransRecordBean bean) {
                // There are four cells, matching the header set above: date and time on two lines,
                // the device, the pile number via convertEmptyIfNull with "-" as fallback, and
                // temperature/speed.
                return new String[]{bean.getDate() + "\n" + bean.getTime(), bean.getShebeiName(),
                        convertEmptyIfNull(bean.getZhuanghao(), "-"), bean.getTemperature() + "/" + bean.getSpeed()};
            }
        };
        adapter.setOnDataItemClickListener((view, position) -> {
            Intent intent = new Intent(getActivity(), HisplaybackActivity.class);
            intent.putExtra("home_menu_data", menuBean);
            // The click position is reduced by one before indexing dataList, so position 1 opens
            // the first record.
            intent.putExtra("record", dataList.get(position - 1));
            startActivity(intent);
        });
        // The first load runs as soon as the views are wired, with no date filter.
        setDate("");
    }

    /**
     * 按日期筛选，空为全部（历史页为最近一天）
     */
    public void setDate(String date) {
        Map<String, String> map = new HashMap<>();
        map.put("module", menuBean.getMenuIcon());
        map.put("date", date);
        // Every key is sent even when empty; the list page sends an empty latestDay and an empty
        // date.
        map.put("latestDay", dayMode ? "1" : "");
        logic.getTransRecordList(map, R.id.get_trans_record_list);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // The payload is read as a list of TransRecordBean; the charts below are then built from
        // dataList, the list the adapter was created with.
        adapter.show(((BaseResult<List<TransRecordBean>>) msg.obj).getData());
        if (dayMode) {
            // The top pair is ordered by time, the bottom pair by pile chainage.
            showCharts(false, barChartTemp, lineChartSpeedT);
            showCharts(true, barChartZhuang, lineChartSpeedZ);
        }
    }

    /**
     * 温度柱状图、速度折线图，按时间或桩号排列
     */
    private void showCharts(boolean byPile, BarChart bar, LineChart line) {
        // Sorting a copy keeps dataList, and with it the list rows and click positions, in the
        // order the server sent.
        List<TransRecordBean> rows = new ArrayList<>(dataList);
        // Piles with no "+" part get -1 and sort first; times sort by plain string order, so
        // "08:05" comes before "10:00".
        rows.sort(byPile ? Comparator.comparingInt(row -> chainage(row.getZhuanghao())) : Comparator.comparing(TransRecordBean::getTime));
        List<BarEntry> temperatures = new ArrayList<>();
        List<Entry> speeds = new ArrayList<>();
        // The x value is the row's position in the sorted copy, 0 to n-1, not a real time or
        // distance, so bars and points are evenly spaced.
        for (int i = 0; i < rows.size(); i++) {
            temperatures.add(new BarEntry(i, rows.get(i).getTemperature()));
            speeds.add(new Entry(i, rows.get(i).getSpeed()));
        }
        bar.setData(new BarData(new BarDataSet(temperatures, "温度")));
        line.setData(new LineData(new LineDataSet(speeds, "速度")));
        ValueFormatter labels = new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The cast truncates the axis value, so 2.9 labels row 2; values outside 0 to n-1
                // get an empty label.
                int i = (int) value;
                return i >= 0 && i < rows.size() ? key(rows.get(i), byPile) : "";
            }
        };
        bar.getXAxis().setValueFormatter(labels);
        line.getXAxis().setValueFormatter(labels);
    }

    private static String key(TransRecordBean bean, boolean byPile) {
        return byPile ? bean.getZhuanghao() : bean.getTime();
    }

    /**
     * 桩号 K<km>+<m> 的里程 km * 1000 + m，没有桩号的排在前面
     */
    private static int chainage(String pile) {
        // Everything after the first 'K' is split on '+', so "K12+345" gives ["12","345"]; with no
        // 'K', indexOf returns -1 and the whole string is split.
        String[] parts = pile.substring(pile.indexOf('K') + 1).split("\\+");
        // ["12","345"] gives 12 * 1000 + 345 = 12345; a pile with no '+', such as "K12", yields
        // one part and maps to -1.
        return parts.length < 2 ? -1 : Integer.parseInt(parts[0]) * 1000 + Integer.parseInt(parts[1]);
    }

    /**
     * Scrolls the list back to its first row; the clicked view is not read.
     */
    public void onClick(View v) {
        superRecyclerView.scrollToPosition(0);
    }
}
