/*
 * Contract for posting notifications: plain info messages, and a download notification that can
 * show progress out of max, be indeterminate or be cancelled.
 */
package com.m360.android.core.utils.notification

interface NotificationCenter {
    fun showInfoNotification(title: String, message: String?)
    fun showDownloadNotification(title: String, message: String?)
    fun showDownloadProgressNotification(title: String, message: String?, max: Int, progress: Int, indeterminate: Boolean)
    fun cancelDownloadNotification()
    fun showDownloadDebugNotification(title: String, message: String?)
}
