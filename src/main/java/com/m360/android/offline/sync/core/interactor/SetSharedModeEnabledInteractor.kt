/*
 * Saves the shared-mode flag, then starts an offline content sync when it is switched on or
 * cancels the shared-mode sync when it is switched off.
 */
package com.m360.android.offline.sync.core.interactor

import com.m360.android.core.offline.core.boundary.OfflineServiceLauncher
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import javax.inject.Inject

class SetSharedModeEnabledInteractor @Inject constructor(
    private val sharedModeRepository: SharedModeRepository,
    private val offlineServiceLauncher: OfflineServiceLauncher,
) {

    fun setEnabled(
        request: Request,
    ) {
        // The flag is written before either launcher call in both branches.
        sharedModeRepository.setSharedModeActivated(request.isEnabled)
        if (request.isEnabled) {
            offlineServiceLauncher.syncOfflineContent()
        } else {
            offlineServiceLauncher.cancelSharedModeSync()
        }
    }

    data class Request(val isEnabled: Boolean)
}
