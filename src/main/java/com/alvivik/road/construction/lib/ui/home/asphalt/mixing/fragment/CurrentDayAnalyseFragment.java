/*
 * Shows one day's production analysis for an asphalt mixing station: a table of material dosages
 * and charts of key indicators. A FinishLoadLastProduceInfoEvent fills the shared
 * queryParameterBean from the host activity's last production station, and an OnFilterEvent of
 * type "current" overwrites it. Both then load the dosage info and the chart for the selected tab.
 * Dosage replies reach onResponse, which refills materialDosageBeanList and rebuilds the table.
 * The bin picker and onSchedule re-query using the same queryParameterBean.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment;

import android.os.Message;
import android.view.View;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.baselib.util.AppUtil;
import com.alvivik.baselib.util.DateUtil;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.MixtureMixingActivity;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.LastProduceStationBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.MaterialDosageBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.QueryParameterBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.ReturnMaterialDosageBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.event.FinishLoadLastProduceInfoEvent;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.event.OnFilterEvent;
import com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean.ShuiWenMaterialDosageBean;
import com.alvivik.road.construction.lib.ui.util.StringUtil;
import com.alvivik.road.construction.lib.ui.view.combine.SelectItemBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CurrentDayAnalyseFragment extends ACurrentDayAnalyseFragment {
    /**
     * Set only by onReceiveLoadTenderEvent from the host activity; the filter handler reads its
     * date as the second fallback for the start time.
     */
    private LastProduceStationBean    lastProduceStationBean = null;
    /**
     * The single query state for every request; events, the bin picker and loadChartData all
     * change it in place.
     */
    private QueryParameterBean queryParameterBean     = new QueryParameterBean();
    /**
     * Rows from the latest dosage reply; cleared and refilled in onResponse, then read by
     * generateTableData and isEmptyMaterialList.
     */
    protected List<MaterialDosageBean> materialDosageBeanList = new ArrayList<>();

    /**
     * Fixed picker choices for the bin-ratio chart, built once in init and not touched by server
     * replies.
     */
    private List<MaterialDosageBean> list = new ArrayList<>();

    @Override
    public void init() {
        super.init();
        // Builds eight numbered bins ("1#仓" to "8#仓") and then appends two powder entries, so the
        // picker shows ten items in that order.
        for (int i = 1; i <= 8; i++) {
            MaterialDosageBean materialDosageBean = new MaterialDosageBean();
            materialDosageBean.setDepotname(i + "#仓");
            list.add(materialDosageBean);
        }
        MaterialDosageBean powder1Bean = new MaterialDosageBean();
        powder1Bean.setDepotname("矿粉1");
        list.add(powder1Bean);


        MaterialDosageBean powder2Bean = new MaterialDosageBean();
        powder2Bean.setDepotname("矿粉2");
        list.add(powder2Bean);
        // Placeholder total of zero tons until the first dosage reply replaces this text.
        tvCurrentProduceTitle.setText(" 当日累计总产量：0.0吨");
    }

    @Override
    protected List<MaterialDosageBean> getAsphaltMaterialDosageBeanList() {
        return list;
    }

    @Override
    protected void onPickDosageType(String dosageName) {
        // The picked bin name becomes the stone parameter; only the chart is reloaded, not the
        // dosage table.
        queryParameterBean.setStone(dosageName);
        loadKeyIndicatorChartData();
    }


    @Override
    protected void loadChartData() {
        // Copies the current materialKey into the module so the chart request matches the selected
        // indicator.
        queryParameterBean.setModule(materialKey);
        // Case 0 shows only the bar chart, case 1 shows both charts with a chart title, case 2
        // shows only the line chart, and case 3 switches to the bin-ratio picker.
        switch (curSelectPos) {
            case 0: {
                barChart.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.GONE);
                layoutTitle.setVisibility(View.VISIBLE);
                layoutChooseDosage.setVisibility(View.GONE);
                layoutChartTitle.setVisibility(View.GONE);
                loadKeyIndicatorChartData();
            }

            break;


            case 1: {
                barChart.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.VISIBLE);
                layoutTitle.setVisibility(View.VISIBLE);
                layoutChooseDosage.setVisibility(View.GONE);
                layoutChartTitle.setVisibility(View.VISIBLE);
                loadKeyIndicatorChartData();
            }
            break;
            case 2: {
                barChart.setVisibility(View.GONE);
                lineChart.setVisibility(View.VISIBLE);
                layoutTitle.setVisibility(View.VISIBLE);
                layoutChooseDosage.setVisibility(View.GONE);
                layoutChartTitle.setVisibility(View.GONE);
                loadKeyIndicatorChartData();
            }


            break;
            case 3: {

                //料仓比例
                optionsPickerView.setPicker(list);
                if (!list.isEmpty()) {
                    tvItemShow.setText(list.get(0).getPickerViewText());
                    queryParameterBean.setStone(list.get(0).getPickerViewText());
                    loadKeyIndicatorChartData();
                }

                tvChartTitle.setText("料仓比例统计图");
                barChart.setVisibility(View.GONE);
                lineChart.setVisibility(View.VISIBLE);
                layoutTitle.setVisibility(View.GONE);
                layoutChooseDosage.setVisibility(View.VISIBLE);
                layoutChartTitle.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    protected void onSchedule() {
        // A periodic refresh that reloads both the table and the chart using the current query
        // parameters.
        loadCurrentMaterialDosageInfo();
        loadKeyIndicatorChartData();
    }

    @Override
    protected List<SelectItemBean> getSelectBeanList() {
        // The first item, "cycle", starts selected; this matches the materialKey and module that
        // onReceiveLoadTenderEvent sets.
        List<SelectItemBean> list = new ArrayList<>();
        SelectItemBean cycleBean = new SelectItemBean();
        cycleBean.setItemName("拌和生产周期");
        cycleBean.setModuleName("cycle");
        cycleBean.setSelect(true);
        list.add(cycleBean);

        SelectItemBean tempBean = new SelectItemBean();
        tempBean.setItemName("出料温度");
        tempBean.setModuleName("tmp");
        list.add(tempBean);

        SelectItemBean osBean = new SelectItemBean();
        osBean.setItemName("油石比");
        osBean.setModuleName("os");
        list.add(osBean);


        SelectItemBean biliBean = new SelectItemBean();
        biliBean.setItemName("各料仓比例");
        biliBean.setModuleName("bili");
        list.add(biliBean);
        return list;
    }

    @Override
    protected boolean isEmptyMaterialList() {
        // Stays true until a dosage reply brings a non-empty list; each reply clears the list
        // first.
        return materialDosageBeanList.isEmpty();
    }


    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // Hides the activity's progress indicator for every reply, whatever its request id; the
        // instanceof check guards the cast.
        if (getActivity() instanceof MixtureMixingActivity) {
            ((MixtureMixingActivity) getActivity()).hideProgress();
        }
        BaseResult baseResult = (BaseResult) msg.obj;
        // Only dosage-info replies are handled past the super call; key-indicator replies are not
        // touched here.
        if (msg.what == R.id.get_material_dosage_info) {
            ReturnMaterialDosageBean returnMaterialDosageBean = (ReturnMaterialDosageBean) baseResult.getData();
            if (null != returnMaterialDosageBean) {
                // Requires titleBeanList to have at least one entry; its right-hand text becomes
                // the reply's date.
                titleBeanList.get(0).setRightName(returnMaterialDosageBean.getEqualsDate());
                tvCurrentProduceTopTitle.setText(StringUtil.convertStringIfNull(returnMaterialDosageBean.getBiaoduanName()) + "  " + StringUtil.convertStringIfNull(returnMaterialDosageBean.getShebeiName()));
                // The layer comes from the query and the material type and total from the reply. A
                // total of 12.5 reads "… 当日累计总产量：12.5吨", and null names show as StringUtil's
                // substitute.
                tvCurrentProduceTitle.setText(StringUtil.convertStringIfNull(queryParameterBean.getJiegouceng()) + " " + StringUtil.convertStringIfNull(returnMaterialDosageBean.getCailiaoleixing()) + " 当日累计总产量：" + returnMaterialDosageBean.getTotal() + "吨");
                // Cleared before refilling so rows from a previous day or filter do not remain; a
                // null reply leaves the old rows in place.
                materialDosageBeanList.clear();
                // A null or empty list shows the empty view instead of the table.
                if (returnMaterialDosageBean.getBanheStuffScaleVoList() == null || returnMaterialDosageBean.getBanheStuffScaleVoList().isEmpty()) {
                    layoutViewEmpty.setVisibility(View.VISIBLE);
                    layoutMaterialDosage.setVisibility(View.GONE);
                }else{
                    layoutViewEmpty.setVisibility(View.GONE);
                    layoutMaterialDosage.setVisibility(View.VISIBLE);

                    materialDosageBeanList.addAll(returnMaterialDosageBean.getBanheStuffScaleVoList());
                    generateMaterialTableLayout();
                }
            }
        }
    }

    @Override
    protected void afterReloginAction(List<Integer> list) {

    }

    @Override
    protected String getModuleString() {
        return "module_type_asphalt";
    }

    private void loadCurrentMaterialDosageInfo() {
        if (null != queryParameterBean) {
            // Sends the tender, device, layer, material type and start date; the reply comes back
            // to onResponse under get_material_dosage_info.
            mixtureMixingLogic.getMaterialDosageInfo(queryParameterBean.getTenderid(), queryParameterBean.getShebeiid(), queryParameterBean.getJiegouceng(),
                    queryParameterBean.getCailiaoleixing(), queryParameterBean.getStarttime(), R.id.get_material_dosage_info);
        }
    }

    private void loadKeyIndicatorChartData() {
        if (null != queryParameterBean) {
            // Sends the whole bean, so module and stone reach the key-indicator request.
            mixtureMixingLogic.getKeyIndicatorsFormToday(queryParameterBean, R.id.get_key_indicators);
        }
    }

    @Override
    protected void onErrorResponse(Message msg) {
        super.onErrorResponse(msg);
        if (getActivity() instanceof MixtureMixingActivity) {
            ((MixtureMixingActivity) getActivity()).hideProgress();
        }
    }

    @Override
    protected void generateTableData() {
        // Reset to zero before the rows are built; its final value becomes the table layout's
        // height at the end of this method.
        tableHeight = 0;
        // One list is reused and cleared between rows. Each row is a label followed by one cell
        // per material in list order, so 10 materials give 11 cells. The boolean alternates
        // between rows.
        List<String> rowData = new ArrayList<>();
        rowData.add("料仓");
        for (int i = 0; i < materialDosageBeanList.size(); i++) {
            rowData.add(materialDosageBeanList.get(i).getDepotname());
        }
        completeTableRow(rowData, true);

        rowData.clear();
        rowData.add("当前配合比");
        for (int i = 0; i < materialDosageBeanList.size(); i++) {
            rowData.add(materialDosageBeanList.get(i).getBili());
        }
        completeTableRow(rowData, false);

        rowData.clear();
        rowData.add("生产配合比");
        for (int i = 0; i < materialDosageBeanList.size(); i++) {
            rowData.add(materialDosageBeanList.get(i).getDesign());
        }
        completeTableRow(rowData, true);

        rowData.clear();
        rowData.add("偏差");
        for (int i = 0; i < materialDosageBeanList.size(); i++) {
            rowData.add(materialDosageBeanList.get(i).getDeviation());
        }
        completeTableRow(rowData, false);


        rowData.clear();
        rowData.add("生产峰值");
        for (int i = 0; i < materialDosageBeanList.size(); i++) {
            rowData.add(materialDosageBeanList.get(i).getMax());
        }
        completeTableRow(rowData, true);


        rowData.clear();
        rowData.add("生产谷值");
        for (int i = 0; i < materialDosageBeanList.size(); i++) {
            rowData.add(materialDosageBeanList.get(i).getMin());
        }
        completeTableRow(rowData, false);

        // Changes the existing LayoutParams object in place to fit the rows just built.
        layoutMaterialDosage.getLayoutParams().height = tableHeight;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileterKeyEvent(OnFilterEvent event) {
        // Filter events of any other type are ignored, so another page's filter does not reload
        // this one.
        if (null != event && "current".equals(event.getFilterType())) {
            filterBean = event.getFilterBean();
            queryParameterBean.setShebeiid(filterBean.getDeviceId());
            queryParameterBean.setJiegouceng(filterBean.getStructrualLayer());
            queryParameterBean.setCailiaoleixing(filterBean.getMaterialType());
            queryParameterBean.setTenderid(filterBean.getTenderId());
            // Local date in yyyy-MM-dd form, used only when neither the filter nor the last
            // production record gives a date.
            String currentDate = DateUtil.getDateStringGiven("yyyy-MM-dd");
            //如果选择了日期就直接用选择的日期，否则的话就用获取到的日期，获取不到的话就用本地的
            if (!AppUtil.isEmpty(filterBean.getCurrentDateString())) {
                queryParameterBean.setStarttime(filterBean.getCurrentDateString());
            } else if (!AppUtil.isEmpty(lastProduceStationBean.getEqualsDate())) {
                queryParameterBean.setStarttime(lastProduceStationBean.getEqualsDate());
            } else {
                queryParameterBean.setStarttime(currentDate);
            }
            // Reloads both parts so the table and the chart reflect the new filter together.
            loadCurrentMaterialDosageInfo();
            loadChartData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLoadTenderEvent(FinishLoadLastProduceInfoEvent event) {
        if (getActivity() instanceof MixtureMixingActivity) {
            // If the host is not MixtureMixingActivity, the earlier lastProduceStationBean is
            // kept.
            lastProduceStationBean = ((MixtureMixingActivity) getActivity()).getLastProduceStationBean();
        }
        queryParameterBean.setShebeiid(lastProduceStationBean.getShebeiid());
        queryParameterBean.setJiegouceng(lastProduceStationBean.getJiegoucheng());
        queryParameterBean.setCailiaoleixing(lastProduceStationBean.getCailiaoleixing());
        queryParameterBean.setTenderid(lastProduceStationBean.getBiaoduanid());
        // Starts from the last production date rather than today's date.
        queryParameterBean.setStarttime(lastProduceStationBean.getEqualsDate());
        // Module and materialKey are both reset to "cycle"; loadChartData copies materialKey back
        // into the module, so the two must agree.
        queryParameterBean.setModule("cycle");
        materialKey = "cycle";
        loadCurrentMaterialDosageInfo();
        loadChartData();
    }

    @Override
    public void setUserVisibleStatus(boolean isVisibleToUser) {

    }

    @Override
    protected List<ShuiWenMaterialDosageBean.ShuiwenBanheStuffScaleVoListBean> getShuiWenMaterialDosageBeanList() {
        return null;
    }
}
