package com.alvivik.baselib.base.permission;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.alvivik.baselib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限申请
 */
public class BasePermissionActivity extends BaseActivity {
    private static final int PERMISSION_REQUEST_CODE = 66;
    private GrantPermissionListener permissionListener;

    public void requestPermission(GrantPermissionListener listener) {
        permissionListener = listener;
        List<String> missing = new ArrayList<>();
        for (String permission : listener.initPermissionList()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.grantPermission();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE || permissionListener == null) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionListener.denyPermission();
                return;
            }
        }
        permissionListener.grantPermission();
    }

    public interface GrantPermissionListener {
        void grantPermission();

        void denyPermission();

        String[] initPermissionList();
    }
}
