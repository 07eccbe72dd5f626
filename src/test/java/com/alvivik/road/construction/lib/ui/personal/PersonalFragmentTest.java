package com.alvivik.road.construction.lib.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.personal.event.OnReceiveCodeEvent;
import com.alvivik.road.construction.lib.ui.query.quality.WebViewActivity;
import com.alvivik.roadconstruction.thrid.ui.LoginActivity;
import com.umeng.message.PushAgent;

import java.net.URL;
import java.net.URLConnection;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class PersonalFragmentTest extends PersonalTestBase {
    private FragmentActivity host;
    private View root;

    private void open() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PersonalFragment fragment = new PersonalFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserAndLogoutClearsTheLoginStateAndNotificationsAndOpensLogin() {
        open();
        assertEquals("zhangsan 信息化监控单位 (张三) 去解绑 V1.0", text(R.id.tv_user_name) + " " + text(R.id.tv_user_wrok) + " "
                + text(R.id.tv_wx_nickname) + " " + text(R.id.tv_bind_label) + " " + text(R.id.tv_show_packagecode));
        assertEquals(View.VISIBLE, root.findViewById(R.id.rel_setting_sys).getVisibility());
        NotificationManager notifications = host.getSystemService(NotificationManager.class);
        notifications.notify(1, new Notification());
        click(root.findViewById(R.id.btn_exit_login));
        assertNull(BaseInfoSP.getInstance().getValueByKey(host, "token_local"));
        assertFalse(PushAgent.getInstance(host).isEnabled());
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void bindsWeChatWithTheAuthCodeAndUnbindsAfterConfirming() {
        logIn("u2", "{username: 'lisi', deptType: '施工单位', wxNickName: ''}");
        open();
        assertEquals(View.GONE, root.findViewById(R.id.rel_setting_sys).getVisibility());
        click(root.findViewById(R.id.layout_bind_wx));
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(host.getPackageManager()).installPackage(weChat);
        click(root.findViewById(R.id.layout_bind_wx));
        // what WXEntryActivity posts when WeChat hands back the code
        EventBus.getDefault().post(new OnReceiveCodeEvent("wx-lisi"));
        TestBackend.await(() -> text(R.id.tv_wx_nickname).equals("(wx-lisi)"));
        assertEquals("去解绑", text(R.id.tv_bind_label));

        click(root.findViewById(R.id.layout_bind_wx));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> text(R.id.tv_bind_label).equals("去绑定"));
        assertEquals("", text(R.id.tv_wx_nickname));
    }

    @Test
    public void projectManagerRowsOpenTheirBackendPageTitledWithTheRowName() throws Exception {
        open();
        click(root.findViewById(R.id.lin_pro_manager));
        ProjectManagerActivity manager = Robolectric.buildActivity(ProjectManagerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        click(manager.findViewById(R.id.rel_contract));
        Intent page = shadowOf(manager).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("合同管理", page.getStringExtra(WebViewActivity.REPORT_TITLE));
        URLConnection connection = new URL(page.getStringExtra(WebViewActivity.REPORT_URL)).openConnection();
        connection.setRequestProperty("token", token);
        String html = new String(connection.getInputStream().readAllBytes(), "UTF-8");
        assertTrue(html, connection.getContentType().startsWith("text/html") && html.contains("<h3>合同管理</h3>"));
    }
}
