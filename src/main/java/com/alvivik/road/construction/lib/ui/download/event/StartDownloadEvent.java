/*
 * Holds the URL that a download start request carries; it cannot change after construction.
 */
package com.alvivik.road.construction.lib.ui.download.event;

public class StartDownloadEvent {
    private final String url;

    public StartDownloadEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
