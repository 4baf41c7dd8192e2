/*
 * Offline availability states of a training, from unknown to downloaded or failed.
 */
package com.m360.android.core.offline.core.entity

/** Where a training stands for offline use. */
enum class DownloadState {
    UNKNOWN,
    NOT_DOWNLOADABLE,
    DOWNLOADABLE,
    DOWNLOADING,
    DOWNLOADED,
    ERROR_WHILE_DOWNLOADING,
}
