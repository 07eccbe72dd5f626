package com.alvivik.road.construction.lib.ui.productsbs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

// TODO(transport)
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

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public void init() {
    }

    @Override
    public void setUserVisibleStatus(boolean isVisibleToUser) {
    }

    @Override
    protected void afterReloginAction(List<Integer> reloginRequestCodes) {
    }

    public void onClick(View v) {
    }
}
