/*
 * Lists the offline background jobs a caller can start or cancel: content sync, attempt sync,
 * storage cleaning and shared-mode sync.
 */
package com.m360.android.core.offline.core.boundary

/** Starts and stops the background work of the offline mode. */
interface OfflineServiceLauncher {
    fun syncOfflineContent()
    fun syncAttempts()
    fun scheduleStorageCleaning()
    fun cancelScheduledStorageCleaning(period: Int)
    fun cancelAll()
    fun cancelSharedModeSync()
}
