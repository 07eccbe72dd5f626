package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionFragment;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.MixtureMixingLogic;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.FilterBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.MaterialDosageBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.TitleBean;
import com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean.ShuiWenMaterialDosageBean;
import com.alvivik.road.construction.lib.ui.view.combine.SelectItemBean;
import com.bigkoo.pickerview.OptionsPickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

// TODO(analysis)
public abstract class ACurrentDayAnalyseFragment extends BaseRoadConstructionFragment {
    TextView getTvCurrentProduceTopTitle;
    TextView tvCurrentProduceTitle;
    TextView tvItemShow;
    TextView tvChartTitle;
    BarChart barChart;
    LineChart lineChart;
    LinearLayout layoutTitle;
    LinearLayout layoutChooseDosage;
    LinearLayout layoutChartTitle;
    LinearLayout layoutViewEmpty;
    LinearLayout layoutMaterialDosage;

    protected OptionsPickerView optionsPickerView;
    protected List<TitleBean> titleBeanList;
    protected MixtureMixingLogic mixtureMixingLogic;
    protected FilterBean filterBean;
    protected String materialKey;
    protected int curSelectPos;
    protected int tableHeight;

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public void init() {
    }

    protected void completeTableRow(List<String> rowData, boolean isOddRow) {
    }

    protected void generateMaterialTableLayout() {
    }

    protected abstract String getModuleString();

    protected abstract List<SelectItemBean> getSelectBeanList();

    protected abstract List<MaterialDosageBean> getAsphaltMaterialDosageBeanList();

    protected abstract List<ShuiWenMaterialDosageBean.ShuiwenBanheStuffScaleVoListBean> getShuiWenMaterialDosageBeanList();

    protected abstract void onPickDosageType(String dosageName);

    protected abstract void loadChartData();

    protected abstract void onSchedule();

    protected abstract boolean isEmptyMaterialList();

    protected abstract void generateTableData();
}
