/*
 * Hosts PersonalFragment in a bare FragmentActivity and checks the user row, logout, WeChat
 * binding, the project-manager links, password change and feedback. open logs the given user into
 * project p1 and adds the fragment. start opens as u1, clicks one of the fragment's rows and
 * builds the requested screen from the intent that click started. A fresh backend comes with each
 * test instance and is stopped after each test.
 */
package com.alvivik.road.construction.lib.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.personal.event.OnReceiveCodeEvent;
import com.alvivik.road.construction.lib.ui.personal.setting.FeedBackActivity;
import com.alvivik.road.construction.lib.ui.personal.updatepwd.UpdatePwdActivity;
import com.alvivik.road.construction.lib.ui.query.quality.WebViewActivity;
import com.alvivik.roadconstruction.thrid.ui.LoginActivity;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {
    private final TestBackend backend = new TestBackend();
    private FragmentActivity host;
    private View root;

    @After
    public void tearDown() {
        backend.stop();
    }

    private void open(String userId) {
        backend.login(userId, "p1");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PersonalFragment fragment = new PersonalFragment();
        // commitNow adds the fragment synchronously, so getView is already set on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // Draining the main looper after the click lets posted work and started intents settle
        // before assertions.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Always uses user u1; the started intent is passed to buildActivity unchecked, so the row and
     * the class must match.
     */
    private <T extends Activity> T start(int row, Class<T> screen) {
        open("u1");
        click(root.findViewById(row));
        return Robolectric.buildActivity(screen, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheUserAndLogoutClearsTheLoginStateAndNotificationsAndOpensLogin() {
        open("u1");
        // Four labels joined with spaces; for u1 a nickname is shown and the label offers to
        // unbind.
        assertEquals("zhangsan 信息化监控单位 (张三) 去解绑", text(R.id.tv_user_name) + " " + text(R.id.tv_user_wrok) + " "
                + text(R.id.tv_wx_nickname) + " " + text(R.id.tv_bind_label));
        NotificationManager notifications = host.getSystemService(NotificationManager.class);
        // A notification is posted first so that the logout can be shown to clear it, bringing the
        // count to zero.
        notifications.notify(1, new Notification());
        click(root.findViewById(R.id.btn_exit_login));
        assertNull(BaseInfoSP.getInstance().getValueByKey(host, "token_local"));
        assertFalse(PushAgent.getInstance(host).isEnabled());
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindsWeChatWithTheAuthCodeAndUnbindsAfterConfirming() {
        open("u2");
        // Delivers an auth code as an event; the fragment binds with it and shows the resulting
        // nickname in parentheses, here equal to the code.
        EventBus.getDefault().post(new OnReceiveCodeEvent("wx-lisi"));
        TestBackend.await(() -> text(R.id.tv_wx_nickname).equals("(wx-lisi)"));

        click(root.findViewById(R.id.layout_bind_wx));
        // Clicking the bound row opens a confirmation dialog; only its positive button sends the
        // unbind.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> text(R.id.tv_bind_label).equals("去绑定"));
        assertEquals("", text(R.id.tv_wx_nickname));
    }

    @Test
    public void projectManagerRowsOpenTheirBackendPageTitledWithTheRowName() {
        ProjectManagerActivity manager = start(R.id.lin_pro_manager, ProjectManagerActivity.class);
        click(manager.findViewById(R.id.rel_contract));
        Intent intent = shadowOf(manager).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("合同管理", intent.getStringExtra(WebViewActivity.REPORT_TITLE));
        assertTrue(intent.getStringExtra(WebViewActivity.REPORT_URL).endsWith("/page/contract"));
    }

    /**
     * Fills old, new and repeated password in that order from passwords, so at least three values
     * are needed, then presses the submit button.
     */
    private static void submit(Activity activity, String... passwords) {
        int[] ids = {R.id.edit_old_pwd, R.id.edit_new_pwd, R.id.edit_new_pwd_again};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(passwords[i]);
        }
        click(activity.findViewById(R.id.btn_update_pwd));
    }

    @Test
    public void passwordChangeChecksTheFieldsHereAndTheOldPasswordOnTheBackend() {
        UpdatePwdActivity activity = start(R.id.lin_updatepwd, UpdatePwdActivity.class);
        // Empty and mismatching new passwords are rejected on the screen with a toast and need no
        // backend wait.
        submit(activity, "123456", "", "abc");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        submit(activity, "123456", "abc", "abd");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        submit(activity, "654321", "abc", "abc");
        // A wrong old password is rejected only by the backend, so the toast is awaited instead of
        // read at once.
        TestBackend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        submit(activity, "123456", "abc", "abc");
        TestBackend.await(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackCountsTheTypedCharactersRefusesEmptyTextAndIsSent() {
        FeedBackActivity activity = start(R.id.lin_feedback, FeedBackActivity.class);
        click(activity.findViewById(R.id.btn_feedback));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_feedback)).setText("地图加载慢");
        // The counter shows typed characters over the limit: five characters give "5/200".
        assertEquals("5/200", ((TextView) activity.findViewById(R.id.tv_show_input)).getText().toString());
        click(activity.findViewById(R.id.btn_feedback));
        TestBackend.await(activity::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
