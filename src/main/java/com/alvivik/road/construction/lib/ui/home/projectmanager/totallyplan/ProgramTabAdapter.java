/*
 * Shows one clickable text tab per program in a horizontal RecyclerView and keeps those tabs in
 * step with a ViewPager. The constructor attaches itself to the given tab list. A tap, or a call
 * to select, moves the pager to that index and then rebinds every tab, so the current tab turns
 * blue and the others grey.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class ProgramTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<?> programs;
    private final ViewPager pager;

    public ProgramTabAdapter(List<?> programs, ViewPager pager, RecyclerView tabs) {
        this.programs = programs;
        this.pager = pager;
        // The tab strip gets its horizontal layout here, so callers only pass in a bare
        // RecyclerView.
        tabs.setLayoutManager(new LinearLayoutManager(tabs.getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabs.setAdapter(this);
    }

    public void select(int index) {
        pager.setCurrentItem(index);
        // A full rebind is needed because the colour of each tab depends on the pager's current
        // item, and both the old and the new tab must change.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tab = new TextView(parent.getContext());
        tab.setPadding(36, 24, 36, 24);
        return new RecyclerView.ViewHolder(tab) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView tab = (TextView) holder.itemView;
        // Labels count from one. For example, three programs give the tabs 方案1, 方案2 and 方案3.
        tab.setText("方案" + (position + 1));
        tab.setTextColor(position == pager.getCurrentItem() ? Color.parseColor("#1E6FD9") : Color.GRAY);
        // The position is read when the tab is clicked rather than when it is bound, so a recycled
        // holder selects the row it currently shows.
        tab.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }
}
