/*
 * Shows a list through TransRowAdapter. init builds the adapter with an anonymous columns mapping,
 * then requests the check list through HomeLogic. Each successful response hands the returned
 * CheckBean list to adapter.show.
 */
package com.alvivik.road.construction.lib.ui.home.check;

import android.os.Message;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.alvivik.road.construction.lib.ui.transport.TransRowAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前项目的试验检测记录
 */
public class CheckActivity extends BaseRoadConstructionActivity {
    private TransRowAdapter<CheckBean> adapter;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_trans_list;
    }

    @Override
    public void init() {
        // Starts with an empty list so the view exists before data arrives. columns gives four
        // cell texts per row, in the order name, biaoduanName, date and result.
        adapter = new TransRowAdapter<CheckBean>(this, new ArrayList<>(), findViewById(R.id.recycler_trans_list)) {
            @Override
            protected String[] columns(CheckBean bean) {
                return new String[]{bean.getName(), bean.getBiaoduanName(), bean.getDate(), bean.getResult()};
            }
        };
        ((HomeLogic) registLogic(new HomeLogic(this, this))).getCheckList(R.id.get_check_list);
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        adapter.show(((BaseResult<List<CheckBean>>) msg.obj).getData());
    }

    @Override
    protected void initToolbar() {
        // Toolbar with a back button and the title 试验检测.
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle("试验检测").build();
    }
}
