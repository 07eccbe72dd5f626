/*
 * Shared base for the settings list screens. A subclass fills query with fixed parameters and
 * registers its filter forms, then calls setup. setup sets the title and the adapter, and its
 * options request starts the chain. The options response fills each filter's choices and then
 * loads the list, merging query with each filter's current value. Confirming in the drawer closes
 * it and loads again. Each list response replaces items, and every row shows chosen keys of its
 * map joined by two spaces.
 */
package com.alvivik.road.construction.lib.ui.personal.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.base.BaseWithEmptyAdapter;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置里的列表页：右侧抽屉选条件，确定后按条件查询 kind 的记录；点一行用 editor 编辑它
 */
public abstract class SettingListActivity extends BaseRoadConstructionActivity {
    /**
     * Each row is a string map from the server. The adapter reads the display keys from it, and
     * the editor gets a copy of it.
     */
    final List<Map<String, String>> items = new ArrayList<>();
    /**
     * A LinkedHashMap keeps filters in the order they were registered. The key is the query
     * parameter name, and the value is the form that supplies it.
     */
    final Map<String, FormActionLayout> filters = new LinkedHashMap<>();
    /**
     * Fixed parameters that go with both the options request and every list request. Subclasses
     * put the project id here.
     */
    final Map<String, String> query = new HashMap<>();
    final HomeLogic homeLogic = (HomeLogic) registLogic(new HomeLogic(this, this));
    private String kind;
    private SettingAdapter adapter;
    private DrawerLayout drawer;
    private View panel;

    /**
     * Call this once, after query and filters are filled, because it sends the options request
     * with query as it is at that moment. A null editor leaves the rows without a click action.
     */
    void setup(String kind, String title, Class<?> editor, RecyclerView list, View titleBar, DrawerLayout drawer, View panel, String... itemKeys) {
        this.kind = kind;
        this.drawer = drawer;
        this.panel = panel;
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle(title).build();
        adapter = new SettingAdapter(this, items, itemKeys);
        if (editor != null) {
            adapter.setOnDataItemClickListener((view, position) -> startActivity(new Intent(this, editor)
                    .putExtra(EditDayPaperActivity.EXTRA_KIND, kind).putExtra(EditDayPaperActivity.EXTRA_RECORD, new HashMap<>(items.get(position - 1)))));
        }
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Tapping the title bar opens the filter drawer. The drawer's confirm button then calls
        // onClick.
        titleBar.setOnClickListener(v -> drawer.openDrawer(panel));
        homeLogic.getSettingOptions(kind, query, R.id.get_setting_options);
    }

    void load() {
        // Filters go into a copy, so query keeps only its fixed values between loads. A filter key
        // that matches a query key replaces that query value.
        Map<String, String> filter = new HashMap<>(query);
        for (Map.Entry<String, FormActionLayout> e : filters.entrySet()) {
            filter.put(e.getKey(), e.getValue().getValue());
        }
        homeLogic.getSettingList(kind, filter, R.id.get_setting_list);
    }

    public void onClick(View v) {
        drawer.closeDrawer(panel);
        load();
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        Object data = ((BaseResult) msg.obj).getData();
        if (msg.what == R.id.get_setting_options) {
            for (Map.Entry<String, FormActionLayout> e : filters.entrySet()) {
                e.getValue().setOptions(((Map<String, List<String>>) data).get(e.getKey()), null);
            }
            // The first list load waits for the options, so the filters already have their choices
            // when it starts.
            load();
        } else {
            items.clear();
            items.addAll((List<Map<String, String>>) data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows each row as one line made of the chosen keys' values, in the order the keys are given.
     */
    static class SettingAdapter extends BaseWithEmptyAdapter<Map<String, String>> {
        private final String[] keys;

        SettingAdapter(Context context, List<Map<String, String>> list, String... keys) {
            super(context, list);
            this.keys = keys;
        }

        @Override
        public int getDataItemViewLayoutId(int position, Object item) {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void convertData(BaseViewHolder holder, Object item, int position) {
            List<String> values = new ArrayList<>();
            for (String key : keys) {
                // A missing or null value becomes an empty string. For example, keys jgc, cltype
                // and bhzname with cltype missing give "A    C", where the empty middle value
                // leaves four spaces.
                values.add(convertEmptyIfNull(((Map<String, String>) item).get(key), ""));
            }
            ((TextView) holder.itemView).setText(TextUtils.join("  ", values));
        }
    }
}
