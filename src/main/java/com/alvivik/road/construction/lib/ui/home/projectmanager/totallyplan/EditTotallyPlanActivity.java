package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan;

import android.app.DatePickerDialog;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvivik.baselib.base.BaseActivity;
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
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 编辑总体计划：计划信息，每个方案一页 ProgramInputFragment；保存前检查必填项
 */
public class EditTotallyPlanActivity extends BaseRoadConstructionActivity {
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
        formChooseStartDate.setOnClickListener(v -> chooseDate(formChooseStartDate));
        formChooseEndDate.setOnClickListener(v -> chooseDate(formChooseEndDate));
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
                return fragments.get(position).hashCode();
            }

            @Override
            public int getItemPosition(Object object) {
                int position = fragments.indexOf(object);
                return position < 0 ? POSITION_NONE : position;
            }
        });
        tabAdapter = new ProgramTabAdapter(fragments, dispatchViewPager);
        recyclerViewProgram.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewProgram.setAdapter(tabAdapter);
        fill(plan);
    }

    @Override
    protected void initToolbar() {
        new BaseActivity.TitleBuilder(mContext).setShowToolbar(true).setShowBackEnable().setTitle("编辑总体计划").build();
    }

    private FormActionLayout[] rows() {
        return new FormActionLayout[]{formChooseProject, formChooseTender, formProtectMileage, formProtectDays, formChooseStartDate, formChooseEndDate};
    }

    private void fill(TotallyPlanBean plan) {
        setValues(plan, KEYS, rows());
        fragments.clear();
        if (plan.getPrograms() != null) {
            for (TotallyPlanBean program : plan.getPrograms()) {
                addProgram(program);
            }
        }
        if (fragments.isEmpty()) {
            addProgram(null);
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
        // 保留所有方案页，输入不会丢失
        dispatchViewPager.setOffscreenPageLimit(fragments.size());
        tabAdapter.select(current);
    }

    private void chooseDate(FormActionLayout form) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(mContext, (view, year, month, day) ->
                form.setValue(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** 表单行按 keys 对应 bean 的字段 */
    static void setValues(Object bean, String[] keys, FormActionLayout[] rows) {
        JsonObject json = new Gson().toJsonTree(bean).getAsJsonObject();
        for (int i = 0; i < rows.length; i++) {
            rows[i].setValue(json.has(keys[i]) ? json.get(keys[i]).getAsString() : "");
        }
    }

    /** 各行的值按 keys 放入 map，返回第一个未填行的名称 */
    static String getValues(Map<String, Object> map, String[] keys, FormActionLayout[] rows) {
        String missing = null;
        for (int i = 0; i < rows.length; i++) {
            map.put(keys[i], rows[i].getValue());
            if (missing == null && TextUtils.isEmpty(rows[i].getValue())) {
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
        super.onSuccessResponse(msg);
        AppUtil.toast(mContext, "保存成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void afterReloginAction(List<Integer> reloginRequestCodes) {
    }
}
