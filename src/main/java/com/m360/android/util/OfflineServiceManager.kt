/*
 * Ties offline work to session events. App start schedules storage cleaning and syncs attempts,
 * login syncs attempts, and logout calls cancelAll on the launcher; app creation does nothing.
 */
package com.m360.android.util

import com.m360.android.core.offline.core.boundary.OfflineServiceLauncher
import com.m360.mobile.account.core.boundary.SessionListener

class OfflineServiceManager(
    private val launcher: OfflineServiceLauncher,
) : SessionListener {
    override suspend fun onAppCreated() {
        // intentionally empty
    }

    override suspend fun onAppStarted() {
        launcher.scheduleStorageCleaning()
        launcher.syncAttempts()
    }

    override suspend fun onLogin() {
        launcher.syncAttempts()
    }

    override suspend fun onLogout() {
        launcher.cancelAll()
    }
}
