/*
 * Form page for one program of a total plan, held in EditTotallyPlanActivity's pager. The activity
 * sets program right after creating the page. init then fills the seven rows and the detail items
 * from it when it is not null. Tapping the protect-solution row opens ReferencePlanActivity, and
 * the plan it returns refills the form. collect copies the form and the items into a map for the
 * activity's save.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionFragment;
import com.alvivik.road.construction.lib.base.BaseWithEmptyAdapter;
import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.ReferencePlanActivity;
import com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan.bean.TotallyPlanBean;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ProgramInputFragment extends BaseRoadConstructionFragment {
    /**
     * Map keys that match rows() by index, in the same order and length.
     */
    private static final String[] KEYS = {"planName", "workLane", "planStartZhStr", "planEndZhStr", "curingMileage", "upDown", "totalDun"};

    FormActionLayout formChooseProtectSolution;
    FormActionLayout formChooseLane;
    FormActionLayout formStartPileNo;
    FormActionLayout formEndPileNo;
    FormActionLayout formProtectMileTotal;
    FormActionLayout formChooseUpOrDown;
    SuperRecyclerView recyclerView;
    FormActionLayout formProductTotal;

    TotallyPlanBean program;
    /**
     * Free-text detail lines, either added through the dialog or copied from a plan's items. They
     * are sent as the items entry, and no check requires this list to be non-empty.
     */
    private final List<String> items = new ArrayList<>();
    private BaseWithEmptyAdapter<String> itemAdapter;

    @Override
    public int getContentView() {
        return R.layout.road_fragment_program_input;
    }

    @Override
    public void init() {
        // The lane choices are 行车道 (driving lane), 超车道 (overtaking lane) and 全幅 (full width). The
        // direction choices are 上行 and 下行 (up and down).
        formChooseLane.setOptions(Arrays.asList("行车道", "超车道", "全幅"), null);
        formChooseUpOrDown.setOptions(Arrays.asList("上行", "下行"), null);
        formChooseProtectSolution.setOnClickListener(v ->
                startActivityForResult(new Intent(getActivity(), ReferencePlanActivity.class), 1));
        itemAdapter = new BaseWithEmptyAdapter<String>(getActivity(), items) {
            @Override
            public int getDataItemViewLayoutId(int position, Object item) {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public void convertData(BaseViewHolder holder, Object item, int position) {
                ((TextView) holder.itemView).setText(items.get(position));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(itemAdapter);
        if (program != null) {
            fill(program);
        }
    }

    private FormActionLayout[] rows() {
        return new FormActionLayout[]{formChooseProtectSolution, formChooseLane, formStartPileNo, formEndPileNo,
                formProtectMileTotal, formChooseUpOrDown, formProductTotal};
    }

    private void fill(TotallyPlanBean program) {
        EditTotallyPlanActivity.setValues(program, KEYS, rows());
        items.clear();
        items.addAll(program.getItems());
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked. Request code 1 is the only one started here, so any OK
        // result is read as a chosen reference plan.
        if (resultCode == Activity.RESULT_OK) {
            fill((TotallyPlanBean) data.getSerializableExtra("reference_plan"));
        }
    }

    String collect(Map<String, Object> program) {
        // Puts this items list itself into the map, then the seven row values. The returned label
        // is the first unfilled row; items is never counted as missing.
        program.put("items", items);
        return EditTotallyPlanActivity.getValues(program, KEYS, rows());
    }

    public void onClick(View v) {
        EditText input = new EditText(getActivity());
        new AlertDialog.Builder(getActivity()).setTitle("添加明细").setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Adds the typed text exactly as entered, including empty text.
                    items.add(input.getText().toString());
                    itemAdapter.notifyDataSetChanged();
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
