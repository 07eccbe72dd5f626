package com.alvivik.baselib.download;

import java.io.File;

// TODO(env-update)
public class DownloadHelper {

    public static DownloadHelper get() {
        return null;
    }

    public void download(String url, String folder, OnDownloadListener listener) {
    }

    public void cancelDownload() {
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
