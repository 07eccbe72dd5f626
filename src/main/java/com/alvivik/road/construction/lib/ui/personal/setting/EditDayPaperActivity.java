/*
 * Edits one settings record that arrives as a string map Intent extra, and saves the whole map
 * back under the same kind. ROW_KEYS and rows are parallel arrays, and so are STAKE_KEYS and
 * stakes. Index i links a form row or stake field to its map key, so both arrays in each pair must
 * change together. init fills the fields from the record and asks for dropdown options for the
 * record's project. A valid submit writes every field back into the map and calls saveSetting. Any
 * response other than the options is treated as a successful save, which closes the screen.
 */
package com.alvivik.road.construction.lib.ui.personal.setting;

import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.baselib.util.AppUtil;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 编辑 SettingListActivity 传来的一条记录，前 3 行必填
public class EditDayPaperActivity extends BaseRoadConstructionActivity {
    /**
     * SettingListActivity uses these keys when it opens this screen, so they must stay in step
     * with it.
     */
    static final String EXTRA_KIND = "setting_kind";
    static final String EXTRA_RECORD = "setting_record";
    /**
     * The order must match the rows array built in init. The first three keys, bname, jgc and
     * startDate, are the required ones.
     */
    private static final String[] ROW_KEYS = {"bname", "jgc", "startDate", "cltype", "type", "bhzname", "yljtype", "fu", "endDate", "time"};
    /**
     * The four keys hold the start and end stake as separate km and metre parts.
     */
    private static final String[] STAKE_KEYS = {"startKm", "startM", "endKm", "endM"};

    FormActionLayout formEditJgc;
    FormActionLayout formEditCltype;
    FormActionLayout formEditType;
    FormActionLayout formEditBname;
    FormActionLayout formEditbhzname;
    FormActionLayout formEdityljType;
    FormActionLayout formEditFu;
    LinearLayout layoutStart;
    LinearLayout layoutEnd;
    FormActionLayout formendDate;
    FormActionLayout formstartDate;
    FormActionLayout formEditme;
    EditText editStartKm;
    EditText editStartM;
    EditText editEndKm;
    EditText editEndM;
    LinearLayout layout;
    Button btnSure;
    TextView textEndpoint;
    TextView textStartpoint;

    private HomeLogic homeLogic;
    private String kind;
    private HashMap<String, String> record;
    private FormActionLayout[] rows;
    private EditText[] stakes;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_edit_day_paper;
    }

    @Override
    public void init() {
        homeLogic = (HomeLogic) registLogic(new HomeLogic(this, this));
        // The record is kept and changed in place. On save, keys that are not shown here are sent
        // back unchanged.
        record = (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_RECORD);
        rows = new FormActionLayout[]{formEditBname, formEditJgc, formstartDate, formEditCltype, formEditType, formEditbhzname, formEdityljType, formEditFu, formendDate, formEditme};
        stakes = new EditText[]{editStartKm, editStartM, editEndKm, editEndM};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setValue(record.get(ROW_KEYS[i]));
        }
        for (int i = 0; i < stakes.length; i++) {
            stakes[i].setText(record.get(STAKE_KEYS[i]));
        }
        Map<String, String> query = new HashMap<>();
        query.put("projectId", record.get("projectId"));
        // kind is set in initToolbar and reused here, so the options request goes to the same kind
        // as the save.
        homeLogic.getSettingOptions(kind, query, R.id.get_setting_options);
    }

    @Override
    protected void initToolbar() {
        kind = getIntent().getStringExtra(EXTRA_KIND);
        // Any kind other than dayPapers gets the structure-layer title.
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle("dayPapers".equals(kind) ? "编辑日报设置" : "编辑结构层设置").build();
    }

    public void onClick(View v) {
        // Only the first three rows are checked, and the first empty one stops the save with a
        // toast that names its label.
        for (int i = 0; i < 3; i++) {
            if (rows[i].getValue().isEmpty()) {
                AppUtil.toast(this, "请填写" + rows[i].getLabel());
                return;
            }
        }
        for (int i = 0; i < stakes.length; i++) {
            // Stake values are trimmed before saving, but form values are stored as the rows
            // return them.
            record.put(STAKE_KEYS[i], stakes[i].getText().toString().trim());
        }
        for (int i = 0; i < rows.length; i++) {
            record.put(ROW_KEYS[i], rows[i].getValue());
        }
        showProgress();
        homeLogic.saveSetting(kind, record, R.id.save_setting);
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        if (msg.what == R.id.get_setting_options) {
            Map<String, List<String>> options = (Map<String, List<String>>) ((BaseResult) msg.obj).getData();
            for (int i = 0; i < rows.length; i++) {
                // Each row gets the option list stored under its own key. A key missing from the
                // response gives that row null.
                rows[i].setOptions(options.get(ROW_KEYS[i]), null);
            }
        } else {
            AppUtil.toast(this, "保存成功");
            finish();
        }
    }
}
