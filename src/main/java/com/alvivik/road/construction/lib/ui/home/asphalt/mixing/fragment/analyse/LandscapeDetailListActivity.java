/*
 * Shows a full-screen, paged list of history records in one of two modes, chosen by the type of
 * the "tag_query_parameter" extra. A QueryParameterBean gives the asphalt list and a
 * ShuiWenQueryBean gives the other list (moduleType 1). init picks the mode, shows the matching
 * layout and adapter, and loads page 1. Refresh resets curPage and load-more advances it, and both
 * call the same mode loader, which sends the request through mixtureMixingLogic with a request id.
 * onSuccessResponse routes the result by that id, and onErrorResponse rolls the page back. A row
 * tap writes the row id into the query bean and opens ComplexAnalyseActivity with it.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.analyse;

import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BasePageBean;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.base.BaseWithEmptyAdapter;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.MixtureMixingLogic;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.adapter.DetailMixingListAdapter;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.MixingDataBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.QueryParameterBean;
import com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.adapter.ShuiWenDetailMixingAdapter;
import com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean.ShuiWenQueryBean;
import com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean.StatisticsDataBean;
import com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean.StatisticsListBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LandscapeDetailListActivity extends BaseRoadConstructionActivity implements SuperRecyclerView.LoadingListener {
    /**
     * These three views are assigned by LandscapeDetailListActivity_ViewBinding, so they stay
     * package-visible.
     */
    LinearLayout layoutAsphalt;
    LinearLayout layoutShuiWen;
    SuperRecyclerView detailListRecyclerView;
    /**
     * 沥青信息
     */
    public static final int ASPHALT_MIXING = 0;

    private DetailMixingListAdapter detailMixingListAdapter;
    private MixtureMixingLogic mixtureMixingLogic;

    private List<MixingDataBean> mixingDataBeanList = new ArrayList<>();
    private QueryParameterBean queryParameterBean = null;
    /**
     * Decides which layout is shown, which adapter is attached and which loader runs.
     */
    private int moduleType = ASPHALT_MIXING;
    /**
     * The page counter is 1-based, and both modes share it.
     */
    private int curPage = 1;

    /******************************************************
     * 水稳部分
     **********************************************************/

    private List<StatisticsListBean> statisticsListBeanList = new ArrayList<>();
    private ShuiWenDetailMixingAdapter shuiWenDetailMixingAdapter;
    /**
     * Stays null in asphalt mode, just as queryParameterBean stays null in the other mode.
     */
    private ShuiWenQueryBean shuiWenQueryBean = null;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_landscape_detail_list;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void init() {
        mixtureMixingLogic = (MixtureMixingLogic) registLogic(new MixtureMixingLogic(this, this));

        Serializable serializable = getIntent().getSerializableExtra("tag_query_parameter");
        if (serializable instanceof QueryParameterBean) {
            queryParameterBean = (QueryParameterBean) serializable;
            moduleType = ASPHALT_MIXING;
        } else if (serializable instanceof ShuiWenQueryBean) {
            shuiWenQueryBean = (ShuiWenQueryBean) serializable;
            moduleType = 1;
        }

        // Exactly one of the two header layouts is visible, chosen by the mode.
        layoutAsphalt.setVisibility(moduleType == ASPHALT_MIXING ? View.VISIBLE : View.GONE);
        layoutShuiWen.setVisibility(moduleType == ASPHALT_MIXING ? View.GONE : View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detailListRecyclerView.setLayoutManager(layoutManager);
        detailListRecyclerView.setRefreshEnabled(true);
        detailListRecyclerView.setLoadMoreEnabled(true);
        // Pull-to-refresh and reaching the end call back into this activity's onRefresh and
        // onLoadMore.
        detailListRecyclerView.setLoadingListener(this);

        detailMixingListAdapter = new DetailMixingListAdapter(mContext, mixingDataBeanList);
        detailMixingListAdapter.setOnDataItemClickListener(new BaseWithEmptyAdapter.OnDataItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position is one ahead of the list index. For example, a tap on
                // position 1 reads index 0.
                MixingDataBean mixingDataBean = mixingDataBeanList.get(position - 1);

                Intent toComplex = new Intent(mContext, ComplexAnalyseActivity.class);
                // The id is written into the same bean that the list queries use, so later refresh
                // or load-more requests carry it too.
                queryParameterBean.setId(mixingDataBean.getId());
                toComplex.putExtra("tag_query_parameter", queryParameterBean);
                startActivity(toComplex);
            }
        });

        shuiWenDetailMixingAdapter = new ShuiWenDetailMixingAdapter(mContext, statisticsListBeanList);
        //点击事件
        shuiWenDetailMixingAdapter.setOnDataItemClickListener(new BaseWithEmptyAdapter.OnDataItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StatisticsListBean shuiWenStatisticsListBean = statisticsListBeanList.get(position - 1);
                Intent toComplex = new Intent(mContext, ComplexAnalyseActivity.class);
                shuiWenQueryBean.setId(shuiWenStatisticsListBean.getId());
                toComplex.putExtra("tag_query_parameter", shuiWenQueryBean);
                startActivity(toComplex);
            }
        });
        // Only the adapter for the current mode is attached, although both are built.
        detailListRecyclerView.setAdapter(moduleType == ASPHALT_MIXING ? detailMixingListAdapter : shuiWenDetailMixingAdapter);

        // The progress indicator is hidden by whichever response handler runs next.
        showProgress();

        if (moduleType == ASPHALT_MIXING) {
            loadMixingListData();
        } else {
            loadShuiWenStatisticsList();
        }
    }

    /**
     * 加载数据
     */
    private void loadMixingListData() {
        // The page number is sent as a string.
        queryParameterBean.setCurPage(String.valueOf(curPage));
        mixtureMixingLogic.getHistoryKeyIndicatorData(queryParameterBean,
                R.id.get_mixture_mixing_history_list);
    }

    /**
     * 加载水稳数据
     */
    private void loadShuiWenStatisticsList() {
        shuiWenQueryBean.setCount(10);
        // Pages hold 10 items, and the start position is 1-based. Page 1 starts at 1, page 3 at
        // 21.
        shuiWenQueryBean.setStartPos((curPage - 1) * 10 + 1);
        mixtureMixingLogic.getHistoryStatisticsList(shuiWenQueryBean, R.id.get_shuiwen_history_statistics_list);
    }

    @Override
    protected void afterReloginAction(List<Integer> actionList) {

    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        hideProgress();

        // Both loading indicators are stopped whatever triggered the request, because the response
        // does not say whether it came from a refresh or a load-more.
        detailListRecyclerView.completeRefresh();
        detailListRecyclerView.completeLoadMore();


        BaseResult baseResult = (BaseResult) msg.obj;
        if (msg.what == R.id.get_mixture_mixing_history_list) {
            // The cast assumes that this request id always returns a page of MixingDataBean.
            BasePageBean<MixingDataBean> pageBean = (BasePageBean<MixingDataBean>) baseResult.getData();
            // A missing page or record list leaves the shown rows unchanged, and curPage keeps the
            // value it was requested with.
            if (pageBean == null || pageBean.getRecords() == null) {
                return;
            }
            // Page 1 replaces the rows and later pages append to them, so a refresh after three
            // loaded pages shows only the new first page.
            if (curPage == 1) {
                mixingDataBeanList.clear();
            }
            mixingDataBeanList.addAll(pageBean.getRecords());
            detailMixingListAdapter.notifyDataSetChangedRefresh();
        } else if (msg.what == R.id.get_shuiwen_history_statistics_list) {
            StatisticsDataBean statisticsDataBean = (StatisticsDataBean) baseResult.getData();
            if (statisticsDataBean == null || statisticsDataBean.getData() == null) {
                return;
            }

            if (curPage == 1) {
                statisticsListBeanList.clear();
            }
            statisticsListBeanList.addAll(statisticsDataBean.getData());
            shuiWenDetailMixingAdapter.notifyDataSetChangedRefresh();
        }

    }

    @Override
    public void onErrorResponse(Message msg) {
        // A failed load-more gives its page back, so the next one asks for the same page.
        super.onErrorResponse(msg);
        hideProgress();
        detailListRecyclerView.completeRefresh();
        detailListRecyclerView.completeLoadMore();
        // The guard keeps curPage at 1 or above, so a failed refresh still asks for page 1 next
        // time.
        if (curPage > 1) {
            curPage--;
        }
    }

    /***********************下拉刷新******************/

    @Override
    public void onRefresh() {
        // Resetting to 1 before loading makes the success handler clear the old rows instead of
        // appending to them.
        curPage = 1;
        if (moduleType == ASPHALT_MIXING) {
            loadMixingListData();
        } else {
            loadShuiWenStatisticsList();
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; onErrorResponse undoes this if the request
        // fails.
        curPage = curPage + 1;
        if (moduleType == ASPHALT_MIXING) {
            loadMixingListData();
        } else {
            loadShuiWenStatisticsList();
        }
    }

    @Override
    public boolean isNeedFullScreen() {
        return true;
    }
}
