package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;

import java.util.List;

/**
 * 方案页签：方案1、方案2…，点击切换到该方案的页面
 */
public class ProgramTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<?> programs;
    private final ViewPager pager;
    private int selected;

    public ProgramTabAdapter(List<?> programs, ViewPager pager) {
        this.programs = programs;
        this.pager = pager;
    }

    public void select(int index) {
        selected = index;
        pager.setCurrentItem(index);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.road_item_program_tab, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView tab = (TextView) holder.itemView;
        tab.setText("方案" + (position + 1));
        tab.setTextColor(position == selected ? Color.parseColor("#1E6FD9") : Color.GRAY);
        tab.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }
}
