/*
 * Gives a user's status for a program session. It always asks the repository for the online status
 * first, then returns the offline status instead if the user has downloaded the session, creating
 * an offline status when none can be read.
 */
package com.m360.android.core.program.core.interactor.util

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.mobile.util.getOrNull

import javax.inject.Inject

class LoadSessionStatus @Inject internal constructor(
    private val sessionRepository: ProgramRepository,
) {

    fun load(sessionId: String, userId: String): ProgramStatus? {
        val isDownloaded = sessionRepository.isDownloadedByUser(sessionId, userId)
        // Always refresh offline status even if not downloaded
        val onlineStatus = refreshOfflineStatusAndGetOnlineStatus(sessionId, userId)
        // Downloaded sessions never yield null here; otherwise null comes from getOrNull on the
        // online lookup.
        return if (isDownloaded) getOfflineSessionStatus(sessionId, userId) else onlineStatus
    }

    private fun refreshOfflineStatusAndGetOnlineStatus(sessionId: String, userId: String): ProgramStatus? {
        return sessionRepository.getOnlineProgramStatus(sessionId, userId).getOrNull()
    }

    /**
     * Falls back to creating an offline status when the stored one comes back empty through
     * getOrNull.
     */
    private fun getOfflineSessionStatus(sessionId: String, userId: String): ProgramStatus {
        return sessionRepository.getOfflineProgramStatus(sessionId, userId).getOrNull()
            ?: sessionRepository.createOfflineStatus(
                programId = sessionId,
                userId = userId,
            )
    }
}
