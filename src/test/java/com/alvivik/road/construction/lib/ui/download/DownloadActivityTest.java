/*
 * Robolectric tests of the update download screen. The first follows the whole path: the home
 * screen finds a newer version, the download reaches 100%, and an install intent is launched whose
 * data URI goes through the app's file provider. The second covers the screen ending when storage
 * permission is denied or the URL is ftp, and Back asking for confirmation before it cancels.
 */
package com.alvivik.road.construction.lib.ui.download;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.home.HomeFragmentActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aNewerVersionFoundOnHomeIsDownloadedWithProgressThenInstalled() {
        TestBackend backend = new TestBackend();
        backend.login("u1", "p1");
        // Reporting an installed version of 0.9 makes the backend's version newer, so home starts
        // the download screen. The test waits for that start and then builds DownloadActivity from
        // the same intent.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        TestBackend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        // Permissions are granted before setup, so the download begins without a permission
        // request.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.alvivik.lmyhsg.app.fileprovider", install.getData().getAuthority());
        assertEquals("100%", activity.tvTip.getText().toString());
        backend.stop();
    }

    @Test
    public void aDeniedPermissionOrANonHttpUrlEndsTheScreenAndBackAsksBeforeCancelling() {
        Intent ftp = new Intent(app, DownloadActivity.class)
                .putExtra("version", new Gson().fromJson("{description:'',apkUrl:'ftp://a/b.apk'}", VersionBean.class));
        ActivityController<DownloadActivity> denied = Robolectric.buildActivity(DownloadActivity.class, ftp).setup();
        // Answers the screen's own permission request with its request code and a result of -1,
        // Android's denied value. That result must show the settings toast and finish the screen.
        denied.get().onRequestPermissionsResult(shadowOf(denied.get()).getLastRequestedPermission().requestCode,
                new String[]{READ_EXTERNAL_STORAGE}, new int[]{-1});
        assertEquals("请到系统设置中打开读取文件权限，否则更新功能不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(denied.get().isFinishing());
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // With permission granted, the same intent gets past the check, and the ftp URL then fails
        // the download.
        ActivityController<DownloadActivity> ftpOnly = Robolectric.buildActivity(DownloadActivity.class, ftp).setup();
        assertTrue(ftpOnly.get().isFinishing());
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());

        // Built with no extras; this case only needs Back to raise the confirmation dialog.
        ActivityController<DownloadActivity> back = Robolectric.buildActivity(DownloadActivity.class).setup();
        back.get().onBackPressed();
        assertEquals("新版本正在下载，确定取消吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the dialog click before the test checks that the screen
        // finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(back.get().isFinishing());
        // 下载页订阅 EventBus，注销后不再收到别的用例的下载事件
        denied.destroy();
        ftpOnly.destroy();
        back.destroy();
    }
}
