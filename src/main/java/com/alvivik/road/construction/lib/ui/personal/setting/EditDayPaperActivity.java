package com.alvivik.road.construction.lib.ui.personal.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;

import java.util.List;

// TODO(personal)
public class EditDayPaperActivity extends BaseRoadConstructionActivity {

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
    LinearLayout layout_2;
    Button btnSure;
    TextView textEndpoint;
    TextView textStartpoint;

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
