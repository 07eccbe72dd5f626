/*
 * Runs the in-app update screen: it reads a VersionBean from the launching intent, shows its
 * description, asks for storage permissions, downloads the APK and then opens the system
 * installer. Control moves through EventBus: init posts a StartDownloadEvent, which onEvent
 * handles on a background thread by calling download, and the DownloadHelper callbacks post
 * UpdateProgressEvent objects that onUpdateProgress handles on the main thread. Status 0 means
 * finished with a file path, 1 means progress and 2 means failure. appFilePath is shared between
 * the success branch and onActivityResult, which uses it to reinstall after the unknown-sources
 * settings screen returns.
 */
package com.alvivik.road.construction.lib.ui.download;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jph.takephoto.model.TResult;
import com.alvivik.baselib.base.permission.BasePermissionActivity;
import com.alvivik.baselib.download.DownloadHelper;
import com.alvivik.baselib.util.AppUtil;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.download.event.StartDownloadEvent;
import com.alvivik.road.construction.lib.ui.download.event.UpdateProgressEvent;
import com.alvivik.road.construction.lib.ui.view.AlertView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadActivity extends BaseRoadConstructionActivity {

    /**
     * Request code for the unknown-sources settings screen; onActivityResult matches it to decide
     * whether to install.
     */
    private static final int INSTALL_PERMISSION_CODE = 88;
    ProgressBar progressBar;

    TextView tvUpdate;
    TextView tvTip;
    private DownloadHelper downloadHelper;
    /**
     * Null until an UpdateProgressEvent with status 0 arrives, so installAPPOverN gets null if
     * settings return before the download finishes.
     */
    private String appFilePath;


    @Override
    public int getLayoutID() {

        return R.layout.road_activity_download;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void init() {
        // With no "version" extra nothing is shown or requested, and the screen just stays open.
        VersionBean versionBean = (VersionBean) getIntent().getSerializableExtra("version");
        if (versionBean != null) {
            // Turns the two-character sequence backslash-n into a real line break, so "fix A\nfix
            // B" from the server shows on two lines.
            tvUpdate.setText(versionBean.getDescription().replace("\\n", "\n"));
            requestPermission(new BasePermissionActivity.GrantPermissionListener() {
                @Override
                public void grantPermission() {
                    if (versionBean.getApkUrl().startsWith("http") || versionBean.getApkUrl().startsWith("https")) {
                        // Posting an event instead of calling download directly lets the
                        // BACKGROUND subscriber run the download off the main thread.
                        EventBus.getDefault().post(new StartDownloadEvent(versionBean.getApkUrl()));
                    } else {
                        AppUtil.toast(mContext, "下载失败");
                        finish();
                    }
                }

                @Override
                public void denyPermission() {
                    AppUtil.toast(mContext, "请到系统设置中打开读取文件权限，否则更新功能不可用");
                    finish();
                }

                @Override
                public String[] initPermissionList() {
                    // Both read and write storage are requested together; denying either one leads
                    // to denyPermission.
                    String[] permissions = new String[2];
                    permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
                    permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                    return permissions;
                }
            });

        }
    }


    /**
     * In BACKGROUND mode, EventBus hands an event posted from the main thread to its background
     * thread, so download() does not block the UI.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(StartDownloadEvent event) {
        if (event != null) {

            download(event.getUrl());
        }
    }


    /**
     * 更新进度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateProgress(UpdateProgressEvent event) {

        if (event == null)
            return;

        // Status codes come from download(); any other value is ignored.
        switch (event.getStatus()) {
            case 0:
                AppUtil.toast(mContext, "文件下载到：" + event.getFilePath());
                // Stored so onActivityResult can install the same file after the user returns from
                // settings.
                appFilePath = event.getFilePath();
                File file = new File(appFilePath);

                if (appFilePath != null) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    //Android 7.0以上要使用FileProvider
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri =
                                FileProvider.getUriForFile(mContext, "com.alvivik.lmyhsg.app.fileprovider", file);

                        //FileProvider授权
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    } else {
                        // Older versions accept a plain file URI for the installer.
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    }
                    // The installer opens while this activity stays open underneath it.
                    mContext.startActivity(intent);
                }
                break;
            case 1:

                // A progress of 42 shows "42%" and sets the bar to 42.
                tvTip.setText(event.getProgress() + "%");

                progressBar.setProgress(event.getProgress());
                break;
            case 2:
                // On failure the user is told to retry and the screen closes.
                AppUtil.toast(mContext, "下载失败，请重新下载");
                finish();
                break;
        }

    }

    /**
     * Not cancelable, so the only way out of the dialog is its settings button.
     */
    private void noInstallPermission() {
        //安装权限设置
        AlertView.Builder builder = new AlertView.Builder(DownloadActivity.this);
        builder.setTitle("安装权限").setMessage("需要打开允许来自此来源，请去设置中开启此权限").setCancelable(false)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toInstallPermissionSettingIntent();
                    }
                }).create().show();
    }

    /**
     * Android 8.0安装权限设置
     */
    private void toInstallPermissionSettingIntent() {
        // The "package:" URI opens the unknown-sources setting for this app only; this settings
        // action exists from Android 8.0.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, INSTALL_PERMISSION_CODE);
    }

    /**
     * Android 7.0以上安装应用
     */
    private void installAPPOverN(String apkPath) {
        // Shares the APK through FileProvider with a read grant, then closes this screen once the
        // installer is launched.
        Uri uri = FileProvider.getUriForFile(mContext, "com.alvivik.road.construction.app.fileprovider", new File(apkPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //Android 7.0以上要使用FileProvider
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
        finish();
    }

    private void download(String url) {
        downloadHelper = DownloadHelper.get();
        // Each DownloadHelper callback becomes an UpdateProgressEvent, so the UI is updated only
        // in onUpdateProgress on the main thread.
        downloadHelper.download(url, "/路面施工3.0", new DownloadHelper.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(File file) {
                // Success always reports progress 100 and the absolute path, which the status 0
                // branch uses to launch the installer.
                EventBus.getDefault().post(new UpdateProgressEvent(0, 100, file.getAbsolutePath()));
            }

            @Override
            public void onDownloading(int progress) {
                EventBus.getDefault().post(new UpdateProgressEvent(1, progress));

            }

            @Override
            public void onDownloadFailed() {
                //下载异常进行相关提示操作
                EventBus.getDefault().post(new UpdateProgressEvent(2, 0));

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK for the install request installs; every other result, including other
        // request codes, shows the permission dialog again, which leads back to settings.
        if (resultCode == RESULT_OK && requestCode == INSTALL_PERMISSION_CODE) {
            installAPPOverN(appFilePath);
        } else {
            noInstallPermission();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; the user must confirm cancelling the download.
        showDialog();
    }

    private void showDialog() {
        AlertView.Builder builder = new AlertView.Builder(this);
        builder.setTitle("友情提示").setMessage("新版本正在下载，确定取消吗？").setCancelable(false).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // downloadHelper is still null if back is pressed before permission is granted and
                // the download starts.
                if (downloadHelper != null) {
                    downloadHelper.cancelDownload();
                }
                finish();
            }
        }).create().show();
    }

    @Override
    public void takeSuccess(TResult result) {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void afterReloginAction(List<Integer> code) {

    }

    @Override
    public boolean isNeedFullScreen() {
        // The update screen is drawn full screen.
        return true;
    }
}
