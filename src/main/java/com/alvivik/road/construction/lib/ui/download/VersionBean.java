/*
 * Carries a release's description, package URL and version string, and decides whether that
 * version is newer than the installed app's versionName.
 */
package com.alvivik.road.construction.lib.ui.download;

import android.content.Context;

import java.io.Serializable;

public class VersionBean implements Serializable {
    private String description;
    private String apkUrl;
    private String version;

    public String getDescription() {
        return description;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    // 逐段比较数字，比应用自身的 versionName 新
    public boolean isNewerThan(Context context) {
        try {
            String[] mine = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName.split("\\.");
            String[] newest = version.split("\\.");
            for (int i = 0; i < newest.length; i++) {
                // A part missing from the installed version counts as 0, so newest 1.2.1 against
                // 1.2 gives diff 1 at the third part and returns true; extra installed parts are
                // never compared, so 1.2 against 1.2.5 ends as false.
                int diff = Integer.parseInt(newest[i]) - (i < mine.length ? Integer.parseInt(mine[i]) : 0);
                if (diff != 0) {
                    return diff > 0;
                }
            }
        } catch (Exception e) {
            // 版本号不是数字时不提示
        }
        // Reached when every compared part is equal or when anything throws, including a null
        // version string.
        return false;
    }
}
