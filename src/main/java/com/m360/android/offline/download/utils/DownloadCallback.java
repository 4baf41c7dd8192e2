/*
 * error may receive a null exception, since DownloadManager.hasFailed passes its nullable argument
 * straight through.
 */
package com.m360.android.offline.download.utils;

/**
 * Events of one download, keyed by the id of what is downloaded (program, course, element or
 * media), as the download manager sends them to its subscribers.
 */
public interface DownloadCallback {
    void started(String id);

    void finished(String id);

    void cancel(String id);

    void error(Exception exception, String id);
}
