package com.alvivik.road.construction.lib.ui.personal.updatepwd;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.personal.PersonalTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UpdatePwdActivityTest extends PersonalTestBase {

    private UpdatePwdActivity submit(String... passwords) {
        UpdatePwdActivity activity = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        int[] ids = {R.id.edit_old_pwd, R.id.edit_new_pwd, R.id.edit_new_pwd_again};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(passwords[i]);
        }
        click(activity.findViewById(R.id.btn_update_pwd));
        return activity;
    }

    @Test
    public void checksTheFieldsLocallyAndTheOldPasswordOnTheBackend() {
        submit("123456", "", "abc");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        submit("123456", "abc", "abd");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        UpdatePwdActivity activity = submit("123456", "abc123", "abc123");
        TestBackend.await(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        submit("123456", "x", "x");
        TestBackend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
