package com.alvivik.roadconstruction.thrid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.home.HomeFragmentActivity;
import com.alvivik.road.construction.lib.ui.home.bean.ProjectBean;
import com.alvivik.road.construction.lib.ui.home.bean.TokenBean;
import com.alvivik.road.construction.lib.ui.home.bean.UserBean;
import com.alvivik.roadconstruction.thrid.R;
import com.alvivik.roadconstruction.thrid.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> started = new ArrayList<>();
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = new TestBackend();
    }

    @After
    public void tearDown() {
        destroyAll();
        backend.stop();
    }

    // 已注册 EventBus 的页面要销毁，否则会收到后面的微信回调
    private void destroyAll() {
        for (ActivityController<?> controller : started) {
            controller.destroy();
        }
        started.clear();
    }

    private <T extends Activity> T start(Class<T> clazz, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(clazz, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitToast(String text) {
        TestBackend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks get-code and reads the code from the backend's log. */
    private static String requestSmsCode(Activity activity) {
        PrintStream stdout = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            click(activity, R.id.btn_get_verificate_code);
            TestBackend.await(() -> !activity.findViewById(R.id.btn_get_verificate_code).isEnabled());
        } finally {
            System.setOut(stdout);
        }
        Matcher matcher = Pattern.compile("SMS code for \\d+: (\\d{6})").matcher(log.toString());
        assertTrue(matcher.find());
        return matcher.group(1);
    }

    /** WeChat's answer to the auth request, as the OpenSDK reads it from WXEntryActivity's intent. */
    private void answerFromWeChat(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "none";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", 1);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
        assertTrue(start(WXEntryActivity.class, new Intent(context, WXEntryActivity.class).putExtras(extras)).isFinishing());
    }

    private void assertLoggedIn(Activity activity, String username, String projectId) {
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
        BaseInfoSP sp = BaseInfoSP.getInstance();
        assertTrue(((TokenBean) sp.getValueByKey(context, "token_local")).getToken().startsWith("tk-"));
        assertEquals(username, ((UserBean) sp.getValueByKey(context, "user_info")).getUsername());
        assertEquals(projectId, ((ProjectBean) sp.getValueByKey(context, "current_project")).getId());
    }

    @Test
    public void phoneCodeLoginCountsDownThenStoresTheUserAndOpensHome() {
        LoginActivity activity = start(LoginActivity.class, null);
        assertTrue(activity.tvPhoneLoginType.isSelected());
        assertEquals(View.GONE, activity.layoutAccountLogin.getVisibility());
        type(activity, R.id.edit_phone, "13800000001");
        String code = requestSmsCode(activity);
        assertEquals("60s", activity.countDownButton.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(activity.countDownButton.isEnabled());
        assertEquals("获取验证码", activity.countDownButton.getText().toString());

        type(activity, R.id.et_verification_code, code);
        click(activity, R.id.btn_phone_login);
        assertLoggedIn(activity, "zhangsan", "p1");
    }

    @Test
    public void accountLoginKeepsAStoredProject() {
        BaseInfoSP.getInstance().saveInfo(context, "current_project", new Gson().fromJson("{id: 'p2'}", ProjectBean.class));
        LoginActivity activity = start(LoginActivity.class, null);
        click(activity, R.id.tv_account_login_type);
        assertTrue(activity.tvAccountLoginType.isSelected());
        assertFalse(activity.tvPhoneLoginType.isSelected());
        assertEquals(View.GONE, activity.layoutPhoneLogin.getVisibility());
        assertEquals(View.VISIBLE, activity.layoutAccountLogin.getVisibility());
        type(activity, R.id.edit_username, "zhangsan");
        type(activity, R.id.et_pwd, "123456");
        click(activity, R.id.btn_login);
        assertLoggedIn(activity, "zhangsan", "p2");
    }

    @Test
    public void badInputGivesToastsWithoutRequestsAndBackendRefusalsShowItsMessage() {
        LoginActivity activity = start(LoginActivity.class, null);
        for (String phone : new String[]{"", "1380000"}) {
            type(activity, R.id.edit_phone, phone);
            click(activity, R.id.btn_get_verificate_code);
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        }
        type(activity, R.id.edit_phone, "");
        click(activity, R.id.btn_phone_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_phone, "13900000000");
        click(activity, R.id.btn_phone_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.btn_get_verificate_code);
        awaitToast("该手机号未注册");
        assertTrue(activity.countDownButton.isEnabled());
        type(activity, R.id.edit_phone, "13800000001");
        type(activity, R.id.et_verification_code, "000000");
        click(activity, R.id.btn_phone_login);
        awaitToast("验证码错误");

        click(activity, R.id.tv_account_login_type);
        click(activity, R.id.btn_login);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_username, "zhangsan");
        click(activity, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_pwd, "wrong");
        click(activity, R.id.btn_login);
        awaitToast("用户名或密码错误");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void weChatLoginNeedsTheAppThenLogsInAKnownAccount() {
        LoginActivity activity = start(LoginActivity.class, null);
        click(activity, R.id.iv_icon_wx);
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(context.getPackageManager()).installPackage(weChat);
        click(activity, R.id.iv_icon_wx);
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        answerFromWeChat("wx-zhangsan");
        assertLoggedIn(activity, "zhangsan", "p1");
    }

    @Test
    public void unknownWeChatAccountIsVerifiedAndBoundThenLogsInDirectly() {
        LoginActivity activity = start(LoginActivity.class, null);
        answerFromWeChat("wx-lisi");
        awaitToast("该微信未绑定账号");
        Intent verify = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXVerificationActivity.class.getName(), verify.getComponent().getClassName());
        destroyAll();

        WXVerificationActivity verification = start(WXVerificationActivity.class, verify);
        assertEquals(View.VISIBLE, verification.layoutPhoneVerification.getVisibility());
        assertEquals(View.GONE, verification.layoutAccountVerification.getVisibility());
        assertEquals("改用账号密码验证", verification.tvChangeMode.getText().toString());
        click(verification, R.id.btn_verification);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        click(verification, R.id.tv_change_mode);
        assertEquals(View.GONE, verification.layoutPhoneVerification.getVisibility());
        assertEquals("改用手机验证码验证", verification.tvChangeMode.getText().toString());
        click(verification, R.id.btn_verification);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(verification, R.id.edit_username, "lisi");
        type(verification, R.id.et_pwd, "654321");
        click(verification, R.id.btn_verification);
        assertLoggedIn(verification, "lisi", "p2");
        assertEquals("wx-lisi", ((UserBean) BaseInfoSP.getInstance().getValueByKey(context, "user_info")).getWxNickName());

        activity = start(LoginActivity.class, null);
        answerFromWeChat("wx-lisi");
        assertLoggedIn(activity, "lisi", "p2");
    }
}
