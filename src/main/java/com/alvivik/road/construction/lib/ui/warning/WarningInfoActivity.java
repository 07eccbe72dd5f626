/*
 * A warning search screen whose ten form rows, placed in a right-hand drawer, act as filters for a
 * paged list. Tapping the select-item bar opens the drawer, and onClick closes it and reloads from
 * page 1 with the current form values. Pull to refresh and load more arrive through onRefresh and
 * onLoadMore. Each of these resets or advances the page and then sends the same filtered request
 * through WarningLogic, and every response goes into WarningAdapter.
 */
package com.alvivik.road.construction.lib.ui.warning;

import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.alvivik.baselib.base.BaseActivity;
import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.alvivik.road.construction.lib.ui.warning.adapter.WarningAdapter;
import com.alvivik.road.construction.lib.ui.warning.bean.WarningPageBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WarningInfoActivity extends BaseRoadConstructionActivity implements SuperRecyclerView.LoadingListener {
    /**
     * This array runs parallel to forms in init, since KEYS[i] is the request key for the trimmed
     * value of forms[i]. Both arrays must keep the same order and the same length of ten.
     */
    private static final String[] KEYS = {"warnDate", "biaoduanName", "supplier", "transportName", "carNo",
            "layer", "material", "moduleName", "mixType", "level"};
    SuperRecyclerView superRecyclerView;
    DrawerLayout drawerLayout;
    View viewRight;
    FormActionLayout formDateLayout;
    FormActionLayout formBname;
    FormActionLayout formGys;
    FormActionLayout formTransport;
    FormActionLayout formCarid;
    FormActionLayout formJgc;
    FormActionLayout formCltype;
    FormActionLayout formYjType;
    FormActionLayout formHllType;
    FormActionLayout formType;
    LinearLayout linSelectItem;

    private FormActionLayout[] forms;
    private WarningAdapter adapter;
    private WarningLogic logic;
    private int current = 1;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_warning_info;
    }

    @Override
    public void init() {
        logic = (WarningLogic) registLogic(new WarningLogic(this, mContext));
        forms = new FormActionLayout[]{formDateLayout, formBname, formGys, formTransport, formCarid,
                formJgc, formCltype, formYjType, formHllType, formType};
        linSelectItem.setOnClickListener(v -> drawerLayout.openDrawer(viewRight));
        adapter = new WarningAdapter(mContext, new ArrayList<>());
        superRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setLoadingListener(this);
        // The first load runs at the end of init, after the adapter and the forms array exist, and
        // uses the forms' current values.
        onRefresh();
    }

    @Override
    protected void initToolbar() {
        new BaseActivity.TitleBuilder(mContext).setShowToolbar(true).setShowBackEnable().setTitle("预警搜索").build();
    }

    /**
     * It takes a View, so it can act as a click handler; it applies the filters by closing the
     * drawer and restarting at page 1.
     */
    public void onClick(View v) {
        drawerLayout.closeDrawer(viewRight);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        current = 1;
        load();
    }

    @Override
    public void onLoadMore() {
        current++;
        load();
    }

    private void load() {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < KEYS.length; i++) {
            params.put(KEYS[i], forms[i].getValue());
        }
        logic.getWarningList(params, current, R.id.get_warning_list);
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        // Unlike EmptyFragment, this screen does not read filter options from the response; it
        // shows only the records.
        adapter.showPage(superRecyclerView, current, ((BaseResult<WarningPageBean>) msg.obj).getData().getRecords());
    }
}
