package com.alvivik.baselib.download;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadHelper {
    private static final DownloadHelper INSTANCE = new DownloadHelper();
    private Call call;

    public static DownloadHelper get() {
        return INSTANCE;
    }

    // 在调用线程里下载到外部存储的 folder 下
    public void download(String url, String folder, OnDownloadListener listener) {
        call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        try (Response response = call.execute(); InputStream in = response.body().byteStream()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            File file = new File(Environment.getExternalStorageDirectory(), folder + url.substring(url.lastIndexOf('/')));
            file.getParentFile().mkdirs();
            long total = response.body().contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (OutputStream out = new FileOutputStream(file)) {
                for (int len; (len = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, len);
                    done += len;
                    listener.onDownloading((int) (done * 100 / total));
                }
            }
            listener.onDownloadSuccess(file);
        } catch (Exception e) {
            if (!call.isCanceled()) {
                listener.onDownloadFailed();
            }
        }
    }

    public void cancelDownload() {
        if (call != null) {
            call.cancel();
        }
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
