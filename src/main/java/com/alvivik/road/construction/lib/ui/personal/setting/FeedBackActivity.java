/*
 * Collects free-text feedback, shows a live count of characters against a limit of 200, and
 * submits the trimmed text. Empty or blank input is rejected with a toast. A success response
 * shows a thank-you toast and closes the screen.
 */
package com.alvivik.road.construction.lib.ui.personal.setting;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvivik.baselib.util.AppUtil;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;


// MAX_LENGTH 与布局的 maxLength 一致
public class FeedBackActivity extends BaseRoadConstructionActivity {
    private static final int MAX_LENGTH = 200;

    EditText editFeedback;
    TextView textShowInput;

    private HomeLogic homeLogic;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_feedback;
    }

    @Override
    public void init() {
        homeLogic = (HomeLogic) registLogic(new HomeLogic(this, this));
        // The counter starts at zero, because the watcher only updates it after the first edit.
        textShowInput.setText("0/" + MAX_LENGTH);
        editFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the raw length before trimming. The layout's maxLength is what
                // keeps it from going past 200.
                textShowInput.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
    }

    @Override
    protected void initToolbar() {
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle("意见反馈").build();
    }

    public void onClick(View v) {
        String content = editFeedback.getText().toString().trim();
        // Trimming first means input made only of spaces counts as empty.
        if (content.isEmpty()) {
            AppUtil.toast(this, "请输入反馈内容");
            return;
        }
        showProgress();
        homeLogic.feedback(content, R.id.add_feedback);
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        // The feedback submit is the only request here, so every success response is taken as its
        // result.
        AppUtil.toast(this, "提交成功，感谢您的反馈");
        finish();
    }
}
