/*
 * A lazily loaded fragment that lists warning records page by page, filtered by four popup
 * headers. Each load sends, through WarningLogic, the menu icon from the MENUBEAN argument as the
 * module together with the four header values. Each response refills every header's options from
 * the page's options map and then replaces or extends the rows in WarningAdapter. Picking a value
 * in any header restarts from page 1.
 */
package com.alvivik.road.construction.lib.ui.warning;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadLazyLoadFragment;
import com.alvivik.road.construction.lib.ui.transport.MenuBean;
import com.alvivik.road.construction.lib.ui.view.popup.PopupViewFilterLayout;
import com.alvivik.road.construction.lib.ui.warning.adapter.WarningAdapter;
import com.alvivik.road.construction.lib.ui.warning.bean.WarningPageBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EmptyFragment extends BaseRoadLazyLoadFragment implements SuperRecyclerView.LoadingListener {
    /**
     * The order must match the pops array built in init, because load and onResponse both pair
     * KEYS[i] with pops[i].
     */
    private static final String[] KEYS = {"biaoduanName", "warnDate", "material", "level"};
    SuperRecyclerView superRecyclerView;
    PopupViewFilterLayout popTender;
    PopupViewFilterLayout popDate;
    PopupViewFilterLayout popMaterial;
    PopupViewFilterLayout popMore;
    LinearLayout headLayout;

    private PopupViewFilterLayout[] pops;
    private WarningAdapter adapter;
    private WarningLogic logic;
    private int current = 1;

    @Override
    public int getContentView() {
        return R.layout.road_fragment_warn_module;
    }

    @Override
    public void init() {
        logic = (WarningLogic) registLogic(new WarningLogic(this, getActivity()));
        adapter = new WarningAdapter(getActivity(), new ArrayList<>());
        superRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setLoadingListener(this);
        // This array exists only after init, so load and onResponse depend on init having run
        // first.
        pops = new PopupViewFilterLayout[]{popTender, popDate, popMaterial, popMore};
        for (PopupViewFilterLayout pop : pops) {
            pop.setOnSelectListener(value -> onRefresh());
        }
        super.init();
    }

    @Override
    protected void loadData() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes showPage clear the list before adding the response.
        current = 1;
        load();
    }

    @Override
    public void onLoadMore() {
        // Moving to the next page makes showPage append the response instead of clearing the list.
        current++;
        load();
    }

    private void load() {
        Map<String, String> params = new HashMap<>();
        // The menu icon string of the MenuBean passed under "MENUBEAN" is sent as the module
        // value.
        params.put("module", ((MenuBean) getArguments().getSerializable("MENUBEAN")).getMenuIcon());
        for (int i = 0; i < KEYS.length; i++) {
            params.put(KEYS[i], pops[i].getValue());
        }
        logic.getWarningList(params, current, R.id.get_warning_list);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        WarningPageBean page = ((BaseResult<WarningPageBean>) msg.obj).getData();
        for (int i = 0; i < KEYS.length; i++) {
            // The headers are refilled from every response, so their option lists follow the
            // latest result.
            pops[i].setData(page.getOptions().get(KEYS[i]));
        }
        adapter.showPage(superRecyclerView, current, page.getRecords());
    }
}
