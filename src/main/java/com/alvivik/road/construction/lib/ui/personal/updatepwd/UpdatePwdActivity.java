/*
 * Password-change screen that checks the three inputs locally and only then calls
 * HomeLogic.updatePwd; on a success response it shows a toast and closes itself.
 */
package com.alvivik.road.construction.lib.ui.personal.updatepwd;

import android.os.Message;
import android.widget.EditText;

import com.alvivik.baselib.util.AppUtil;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;


public class UpdatePwdActivity extends BaseRoadConstructionActivity {
    private HomeLogic homeLogic;
    private EditText[] edits;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_update_pwd;
    }

    @Override
    public void init() {
        homeLogic = (HomeLogic) registLogic(new HomeLogic(this, this));
        // The order is fixed: index 0 is the old password, 1 the new one and 2 its repeat, and
        // submit reads them by these indexes.
        edits = new EditText[]{findViewById(R.id.edit_old_pwd), findViewById(R.id.edit_new_pwd), findViewById(R.id.edit_new_pwd_again)};
        findViewById(R.id.btn_update_pwd).setOnClickListener(v -> submit());
    }

    private void submit() {
        // The first empty field, after trimming, stops the submit with a toast built from that
        // field's hint, so the hints double as error text.
        for (EditText edit : edits) {
            if (edit.getText().toString().trim().isEmpty()) {
                AppUtil.toast(this, "请输入" + edit.getHint());
                return;
            }
        }
        String newPwd = edits[1].getText().toString().trim();
        // Both copies are compared after trim, so "abc " and "abc" count as equal and "abc" is
        // what gets sent.
        if (!newPwd.equals(edits[2].getText().toString().trim())) {
            AppUtil.toast(this, "两次输入的新密码不一致");
            return;
        }
        showProgress();
        // The old and new passwords are sent trimmed, tagged with R.id.update_pwd.
        homeLogic.updatePwd(edits[0].getText().toString().trim(), newPwd, R.id.update_pwd);
    }

    @Override
    public void onSuccessResponse(Message msg) {
        // The base handler runs first; finish then closes the screen, so the user returns to the
        // previous page.
        super.onSuccessResponse(msg);
        AppUtil.toast(this, "密码修改成功");
        finish();
    }

    @Override
    protected void initToolbar() {
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle("修改密码").build();
    }
}
