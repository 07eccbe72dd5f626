/*
 * Immutable record of a download's status, progress and an optional file path.
 */
package com.alvivik.road.construction.lib.ui.download.event;

/**
 * status: 0 下载完成，1 下载中，2 下载失败
 */
public class UpdateProgressEvent {
    private final int status;
    private final int progress;
    /**
     * Null when the event is built through the two-argument constructor.
     */
    private final String filePath;

    public UpdateProgressEvent(int status, int progress) {
        this(status, progress, null);
    }

    public UpdateProgressEvent(int status, int progress, String filePath) {
        this.status = status;
        this.progress = progress;
        this.filePath = filePath;
    }

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    public String getFilePath() {
        return filePath;
    }
}
