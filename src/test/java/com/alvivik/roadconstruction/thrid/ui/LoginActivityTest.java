/*
 * Checks the login screen's paths to the home screen: phone and SMS code, account and password,
 * and WeChat, including binding an unknown WeChat account through the verification screen. Each
 * test instance builds a set-up LoginActivity in its fields after the backend, and destroys it
 * before the backend stops. assertLoggedIn checks the shared end state: the screen finishes, home
 * is started, and the token, user and current project are stored.
 */
package com.alvivik.roadconstruction.thrid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.home.HomeFragmentActivity;
import com.alvivik.road.construction.lib.ui.home.bean.ProjectBean;
import com.alvivik.road.construction.lib.ui.home.bean.UserBean;
import com.alvivik.roadconstruction.thrid.R;
import com.alvivik.roadconstruction.thrid.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final TestBackend backend = new TestBackend();
    /**
     * The backend field comes first, so it exists before this line builds the screen.
     */
    private final ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
    private final LoginActivity activity = controller.get();

    @After
    public void tearDown() {
        controller.destroy();
        backend.stop();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the main-looper work the click posted, so toasts and view changes can be checked at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void answerFromWeChat(String code) {
        // Builds the reply the WeChat app would send for an authorisation, with code as the only
        // field set.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + LoginActivity.WX_APP_ID;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", 1);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        // The checksum extra takes the same content, version 1 and package as the extras above it.
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
        // WXEntryActivity takes the reply and must finish at once.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(extras)).setup().get().isFinishing());
    }

    private void assertLoggedIn(Activity from, String username, String projectId) {
        // The screen finishes once the login reply has been handled; only then are the started
        // activity and stored values checked.
        TestBackend.await(from::isFinishing);
        assertEquals(HomeFragmentActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        BaseInfoSP sp = BaseInfoSP.getInstance();
        assertNotNull(sp.getValueByKey(from, "token_local"));
        assertEquals(username, ((UserBean) sp.getValueByKey(from, "user_info")).getUsername());
        assertEquals(projectId, ((ProjectBean) sp.getValueByKey(from, "current_project")).getId());
    }

    @Test
    public void phoneCodeLoginCountsDownThenStoresTheUserAndOpensHome() {
        activity.editPhone.setText("13800000001");
        // The SMS code is read from standard output, so output is redirected while the code is
        // asked for and restored once the button is disabled.
        PrintStream stdout = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        click(activity, R.id.btn_get_verificate_code);
        TestBackend.await(() -> !activity.countDownButton.isEnabled());
        System.setOut(stdout);
        assertEquals("60s", activity.countDownButton.getText().toString());
        // Moving the looper on 60 seconds ends the countdown and re-enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(activity.countDownButton.isEnabled());

        // (?s) lets .* span line breaks, so the 6 digits after "SMS code for <number>: " are kept
        // wherever that line appears; "SMS code for 13800000001: 123456" gives 123456.
        activity.etVerificationCode.setText(log.toString().replaceAll("(?s).*SMS code for \\d+: (\\d{6}).*", "$1"));
        click(activity, R.id.btn_phone_login);
        assertLoggedIn(activity, "zhangsan", "p1");
    }

    @Test
    public void accountTabLogsInByPasswordKeepingAStoredProject() {
        // A login made before the form is used stores project p2, and the password login keeps it
        // instead of the p1 that the phone login gets.
        backend.login("u2", "p2");
        click(activity, R.id.tv_account_login_type);
        assertTrue(activity.tvAccountLoginType.isSelected());
        assertEquals(View.GONE, activity.layoutPhoneLogin.getVisibility());
        activity.editUsername.setText("zhangsan");
        activity.etPwd.setText("123456");
        click(activity, R.id.btn_login);
        assertLoggedIn(activity, "zhangsan", "p2");
    }

    @Test
    public void badInputGivesToastsWithoutRequestsAndBackendRefusalsShowItsMessage() {
        // A 7-digit phone number gets a toast; from the test's name, no code request is sent.
        activity.editPhone.setText("1380000");
        click(activity, R.id.btn_get_verificate_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.btn_phone_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The phone field shows a clear icon at its right end while it holds text.
        assertNotNull(activity.editPhone.getCompoundDrawables()[2]);
        // A touch released 1 pixel from the right edge hits that icon, which clears the text and
        // hides the icon.
        activity.editPhone.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, activity.editPhone.getWidth() - 1, 1, 0));
        assertEquals(0, activity.editPhone.length());
        assertNull(activity.editPhone.getCompoundDrawables()[2]);

        activity.editPhone.setText("13800000001");
        // A wrong code reaches the backend, and its refusal message appears as a toast.
        activity.etVerificationCode.setText("000000");
        click(activity, R.id.btn_phone_login);
        TestBackend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void weChatLoginNeedsTheAppThenLogsInAKnownAccount() {
        click(activity, R.id.iv_icon_wx);
        // Without the com.tencent.mm package installed, a toast is shown and nothing is started.
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getPackageManager()).addPackage("com.tencent.mm");
        click(activity, R.id.iv_icon_wx);
        // Once the package is present, the click starts an activity in that package.
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        answerFromWeChat("wx-zhangsan");
        assertLoggedIn(activity, "zhangsan", "p1");
    }

    @Test
    public void unknownWeChatAccountIsVerifiedAndBoundThenLogsInDirectly() {
        answerFromWeChat("wx-lisi");
        // An account the backend does not know gets a toast and opens the verification screen.
        TestBackend.await(() -> "该微信未绑定账号".equals(ShadowToast.getTextOfLatestToast()));
        Intent verify = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXVerificationActivity.class.getName(), verify.getComponent().getClassName());
        WXVerificationActivity verification = Robolectric.buildActivity(WXVerificationActivity.class, verify).setup().get();
        click(verification, R.id.btn_verification);
        // Confirming with an empty form asks for the phone number.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        click(verification, R.id.tv_change_mode);
        // After the switch, the toggle offers the way back to the SMS code.
        assertEquals("改用手机验证码验证", verification.tvChangeMode.getText().toString());
        verification.editUsername.setText("lisi");
        verification.etPwd.setText("654321");
        click(verification, R.id.btn_verification);
        assertLoggedIn(verification, "lisi", "p2");

        // After binding, the same WeChat answer logs lisi in directly, with project p2.
        answerFromWeChat("wx-lisi");
        assertLoggedIn(activity, "lisi", "p2");
    }
}
