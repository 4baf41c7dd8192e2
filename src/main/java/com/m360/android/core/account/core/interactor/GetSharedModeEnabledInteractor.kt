package com.m360.android.core.account.core.interactor

import com.m360.android.core.offline.core.boundary.SharedModeRepository
import javax.inject.Inject

/**
 * Interactor getting whether shared mode is enabled or not.
 */
class GetSharedModeEnabledInteractor @Inject constructor(
    private val sharedModeRepository: SharedModeRepository,
) {

    /**
     * Data returned by the interactor.
     *
     * @param isEnabled whether shared mode is enabled.
     */
    data class Response(val isEnabled: Boolean)

    /**
     * Reads the repository flag on each call, so the response reflects the current value rather
     * than a cached one.
     */
    fun get(): Response {
        return Response(sharedModeRepository.isSharedModeActivated())
    }
}
