package com.alvivik.road.construction.lib.ui.personal.setting;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.alvivik.road.construction.lib.view.expandheader.PinnedHeaderRecyclerView;

import java.util.List;

// TODO(personal)
public class DaypaperDetailActivity extends BaseRoadConstructionActivity {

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
        // TODO(personal)
        return 0;
    }

    @Override
    public void init() {
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void afterReloginAction(List<Integer> reloginRequestCodes) {
    }

    public void onClick(View v) {
    }
}
