package com.alvivik.road.construction.lib.ui.download;

import java.io.Serializable;

public class VersionBean implements Serializable {
    private String description;
    private String apkUrl;

    public String getDescription() {
        return description;
    }

    public String getApkUrl() {
        return apkUrl;
    }
}
