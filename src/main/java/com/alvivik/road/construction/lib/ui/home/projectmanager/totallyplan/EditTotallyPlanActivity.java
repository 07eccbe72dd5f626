/*
 * Edits a total plan received as the totally_plan extra. The form has six header rows plus one or
 * more program pages, each a ProgramInputFragment in a view pager. fill copies the plan into the
 * header rows and creates one page per program, or a single blank page when there are none. The
 * add, delete and reset actions change that page list. save gathers header and page values into
 * one map, stops at the first unfilled row, and otherwise sends the map through saveTotallyPlan.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan;

import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvivik.baselib.util.AppUtil;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.projectmanager.PlanLogic;
import com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan.bean.TotallyPlanBean;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditTotallyPlanActivity extends BaseRoadConstructionActivity {
    /**
     * JSON keys that match rows() by index; both arrays must keep the same order and length.
     */
    private static final String[] KEYS = {"projectName", "biaoduanName", "curingMileage", "curingDays", "startDate", "endDate"};

    ScrollView scrollView;
    FormActionLayout formChooseProject;
    FormActionLayout formChooseTender;
    FormActionLayout formProtectMileage;
    FormActionLayout formProtectDays;
    FormActionLayout formChooseStartDate;
    FormActionLayout formChooseEndDate;
    RecyclerView recyclerViewProgram;
    DispatchViewPager dispatchViewPager;
    TextView tvSave;

    private PlanLogic logic;
    /**
     * Pager pages in display order. The pager adapter reads this list directly, so every change
     * must be followed by refresh().
     */
    private final List<ProgramInputFragment> fragments = new ArrayList<>();
    private ProgramTabAdapter tabAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_edit_totally_plan;
    }

    @Override
    public void init() {
        logic = (PlanLogic) registLogic(new PlanLogic(this, mContext));
        TotallyPlanBean plan = (TotallyPlanBean) getIntent().getSerializableExtra("totally_plan");
        formChooseProject.setOptions(Collections.singletonList(plan.getProjectName()), null);
        formChooseTender.setOptions(plan.getBiaoduanNames(), null);
        dispatchViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public long getItemId(int position) {
                // Ids come from the fragment instance rather than its position. After a page is
                // deleted, the pager therefore does not reuse the fragment it cached under that
                // position's id.
                return fragments.get(position).hashCode();
            }

            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE for fragments no longer in the list makes
                // notifyDataSetChanged drop their pages; the remaining pages move to their new
                // index.
                int position = fragments.indexOf(object);
                return position < 0 ? POSITION_NONE : position;
            }
        });
        tabAdapter = new ProgramTabAdapter(fragments, dispatchViewPager, recyclerViewProgram);
        fill(plan);
    }

    @Override
    protected void initToolbar() {
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle("编辑总体计划").build();
    }

    private FormActionLayout[] rows() {
        return new FormActionLayout[]{formChooseProject, formChooseTender, formProtectMileage, formProtectDays, formChooseStartDate, formChooseEndDate};
    }

    private void fill(TotallyPlanBean plan) {
        setValues(plan, KEYS, rows());
        fragments.clear();
        List<TotallyPlanBean> programs = plan.getPrograms();
        // A null or empty program list still yields one page with a null program, which
        // ProgramInputFragment shows as a blank form.
        for (TotallyPlanBean program : programs == null || programs.isEmpty() ? Collections.singletonList((TotallyPlanBean) null) : programs) {
            addProgram(program);
        }
    }

    private void addProgram(TotallyPlanBean program) {
        ProgramInputFragment fragment = new ProgramInputFragment();
        fragment.program = program;
        fragments.add(fragment);
        refresh(fragments.size() - 1);
    }

    private void refresh(int current) {
        dispatchViewPager.getAdapter().notifyDataSetChanged();
        // Keeps every program page alive, so save can read the views of pages that are not on
        // screen.
        dispatchViewPager.setOffscreenPageLimit(fragments.size());
        tabAdapter.select(current);
    }

    static void setValues(Object bean, String[] keys, FormActionLayout[] rows) {
        // Gson leaves out null fields by default. A null field therefore fails json.has, and its
        // row is set to an empty string.
        JsonObject json = new Gson().toJsonTree(bean).getAsJsonObject();
        for (int i = 0; i < rows.length; i++) {
            rows[i].setValue(json.has(keys[i]) ? json.get(keys[i]).getAsString() : "");
        }
    }

    // 返回第一个未填行的名称
    static String getValues(Map<String, Object> map, String[] keys, FormActionLayout[] rows) {
        String missing = null;
        // Walks from the last row to the first, so the final assignment to missing comes from the
        // lowest index. For example, with rows 2 and 4 empty, missing is set to row 4's label and
        // then to row 2's. Every key goes into the map, including empty values.
        for (int i = rows.length - 1; i >= 0; i--) {
            map.put(keys[i], rows[i].getValue());
            if (rows[i].getValue().isEmpty()) {
                missing = rows[i].getLabel();
            }
        }
        return missing;
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_add) {
            addProgram(null);
        } else if (id == R.id.img_delete) {
            if (fragments.size() > 1) {
                fragments.remove(dispatchViewPager.getCurrentItem());
                refresh(0);
            } else {
                AppUtil.toast(mContext, "至少保留一个方案");
            }
        } else if (id == R.id.tv_reset) {
            // Reset refills the form from a new TotallyPlanBean through fill, which also rebuilds
            // the page list.
            fill(new TotallyPlanBean());
        } else {
            save();
        }
    }

    private void save() {
        Map<String, Object> plan = new HashMap<>();
        String missing = getValues(plan, KEYS, rows());
        List<Map<String, Object>> programs = new ArrayList<>();
        for (ProgramInputFragment fragment : fragments) {
            Map<String, Object> program = new HashMap<>();
            String programMissing = fragment.collect(program);
            // Keeps the first missing label found. Header rows are checked before pages, and
            // earlier pages before later ones, but every page is still collected.
            missing = missing == null ? programMissing : missing;
            programs.add(program);
        }
        if (missing != null) {
            AppUtil.toast(mContext, "请完善" + missing);
            return;
        }
        plan.put("programs", programs);
        showProgress();
        logic.saveTotallyPlan(plan, R.id.save_totally_plan);
    }

    @Override
    public void onSuccessResponse(Message msg) {
        // Any success response is taken as the save result, since saving is the only request sent
        // here.
        super.onSuccessResponse(msg);
        AppUtil.toast(mContext, "保存成功");
        setResult(RESULT_OK);
        finish();
    }
}
