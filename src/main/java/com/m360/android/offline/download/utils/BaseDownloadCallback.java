/*
 * Lets a caller of DownloadManager.startDownload or subscribe pass an anonymous subclass that
 * overrides, say, only finished, while the other events do nothing.
 */
package com.m360.android.offline.download.utils;

/**
 * A DownloadCallback that ignores every event: subclasses override only the ones they need.
 */
public abstract class BaseDownloadCallback implements DownloadCallback {
    @Override
    public void started(String id) {
    }

    @Override
    public void finished(String id) {
    }

    @Override
    public void cancel(String id) {
    }

    @Override
    public void error(Exception exception, String id) {
    }
}
