/*
 * Base screen for paged query lists. It owns two filter text views, a recycler view and the rows
 * list, and leaves the request and the row text to subclasses. Pull-to-refresh and load-more set
 * curPage and call the subclass's load. The subclass's response handler then passes records to
 * showPage, and errors undo a load-more step. showTenders turns a tender list into a picker on the
 * first filter and selects the first tender, which starts the first refresh.
 */
package com.alvivik.road.construction.lib.ui.query;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.base.BaseWithEmptyAdapter;
import com.alvivik.road.construction.lib.ui.query.quality.WebViewActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class QueryListActivity<T> extends BaseRoadConstructionActivity implements SuperRecyclerView.LoadingListener {
    protected TextView tvFirst;
    protected TextView tvSecond;
    protected SuperRecyclerView recyclerView;
    /**
     * Shared with the adapter; showPage changes it in place and then notifies the adapter.
     */
    protected final List<T> list = new ArrayList<>();
    protected String tenderId;
    /**
     * 1-based page number that subclasses put into their list request.
     */
    protected int curPage = 1;
    private BaseWithEmptyAdapter<T> adapter;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_query_list;
    }

    @Override
    public void init() {
        tvFirst = findViewById(R.id.tv_filter_first);
        tvSecond = findViewById(R.id.tv_filter_second);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setLoadingListener(this);
        adapter = new BaseWithEmptyAdapter<T>(mContext, list) {
            @Override
            public int getDataItemViewLayoutId(int position, Object item) {
                // Each row uses the platform's single-text layout, which is why showRow can
                // receive holder.itemView cast to TextView.
                return android.R.layout.simple_list_item_1;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void convertData(BaseViewHolder holder, Object item, int position) {
                showRow((TextView) holder.itemView, (T) item);
            }
        };
        // The click position is reduced by one before indexing list, so position 1 is the first
        // item; onRowClick does nothing unless a subclass overrides it.
        adapter.setOnDataItemClickListener((view, position) -> onRowClick(list.get(position - 1)));
        recyclerView.setAdapter(adapter);
    }

    protected abstract void load();

    protected abstract void showRow(TextView row, T item);

    protected void onRowClick(T item) {
    }

    @Override
    public void onRefresh() {
        curPage = 1;
        load();
    }

    @Override
    public void onLoadMore() {
        curPage++;
        load();
    }

    @Override
    public void onErrorResponse(Message msg) {
        super.onErrorResponse(msg);
        recyclerView.completeRefresh();
        recyclerView.completeLoadMore();
        // A failed load-more gives back its page step: page 3 failing leaves curPage at 2, so the
        // next load-more asks for 3 again; curPage is never lowered below 1.
        if (curPage > 1) {
            curPage--;
        }
    }

    protected void showPage(List<T> records) {
        recyclerView.completeRefresh();
        recyclerView.completeLoadMore();
        // Page 1 replaces the rows and later pages append, so a refresh after scrolling drops the
        // pages loaded before.
        if (curPage == 1) {
            list.clear();
        }
        list.addAll(records);
        adapter.notifyDataSetChangedRefresh();
    }

    protected void showTenders(List<Map<String, String>> tenders) {
        List<String> names = new ArrayList<>();
        for (Map<String, String> tender : tenders) {
            names.add(tender.get("biaoduanName"));
        }
        DialogInterface.OnClickListener select = (dialog, which) -> {
            // Picking a tender stores its "id" for the subclass's load, shows its "biaoduanName"
            // on the first filter and reloads from page 1.
            tenderId = tenders.get(which).get("id");
            tvFirst.setText(names.get(which));
            onRefresh();
        };
        tvFirst.setOnClickListener(v -> choose(names, select));
        // The first tender is chosen at once, with a null dialog; with an empty list tenderId
        // keeps its old value and nothing is loaded.
        if (!tenders.isEmpty()) {
            select.onClick(null, 0);
        }
    }

    protected void choose(List<String> items, DialogInterface.OnClickListener listener) {
        // Items are shown in list order, so the listener's which index also indexes items.
        new AlertDialog.Builder(mContext).setItems(items.toArray(new String[0]), listener).show();
    }

    protected void openReport(String url, String title) {
        startActivity(new Intent(mContext, WebViewActivity.class).putExtra(WebViewActivity.REPORT_TITLE, title)
                .putExtra(WebViewActivity.REPORT_URL, url));
    }
}
