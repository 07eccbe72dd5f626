/*
 * Day-report settings list built on SettingListActivity. It fixes the query to the current project
 * and exposes bname and startDate as drawer filters. A hover decoration groups rows under their
 * startDate, and each row shows bname, jgc and cltype. A row click opens EditDayPaperActivity.
 * After each list load, either the empty view or the list is shown, never both.
 */
package com.alvivik.road.construction.lib.ui.personal.setting;

import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.alvivik.road.construction.lib.view.HoverItemDecoration;
import com.alvivik.road.construction.lib.view.expandheader.PinnedHeaderRecyclerView;

public class DaypaperDetailActivity extends SettingListActivity {

    LinearLayout layoutTitle;
    TextView textView;
    ExpandableListView expandableListView;
    PinnedHeaderRecyclerView recyclerView;
    RelativeLayout emptyView;
    DrawerLayout drawerLayout;
    View layoutRightFilter;
    FormActionLayout formBname;
    FormActionLayout formDate;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_daypaper_detail;
    }

    @Override
    public void init() {
        // query and filters must be filled before setup, because setup sends the options request
        // right away, and that response reads filters.
        query.put("projectId", homeLogic.getSProject().getId());
        filters.put("bname", formBname);
        filters.put("startDate", formDate);
        // The index is clamped into range. With 3 items, position 0 and position 1 both read item
        // 0, and position 5 reads item 2. An empty list gives an empty header.
        recyclerView.addItemDecoration(new HoverItemDecoration(this, new HoverItemDecoration.BindItemTextCallback() {
            @Override
            public String getItemText(int position) {
                // 第 0 行是列表的下拉刷新头，与第一条记录同组
                return items.isEmpty() ? "" : items.get(Math.min(Math.max(position - 1, 0), items.size() - 1)).get("startDate");
            }

            @Override
            public String getItemRightText(int position) {
                return null;
            }

            @Override
            public int getImageResId(int position) {
                return 0;
            }
        }));
        // The last three keys are the fields that each row joins into its text.
        setup("dayPapers", "日报设置", EditDayPaperActivity.class, recyclerView, layoutTitle, drawerLayout, layoutRightFilter, "bname", "jgc", "cltype");
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        // The visibility switch runs only for list responses. Options responses leave the views as
        // they are.
        if (msg.what == R.id.get_setting_list) {
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
