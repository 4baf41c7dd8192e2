/*
 * Copies the media and video download base URLs from the platform init info into the shared
 * UrlConfig.
 */
package com.m360.mobile.platform.core

import com.m360.mobile.util.network.UrlConfig

class RefreshBaseUrlInteractor(private val platformRepository: PlatformRepository, private val urlConfig: UrlConfig) {

    /**
     * Returns nothing, so callers cannot tell whether the URLs were updated.
     */
    suspend fun execute() {
        platformRepository.getPlatformInitInfo().map {
            urlConfig.mediaBaseUrl = it.mediaBaseUrl
            urlConfig.videoDownloadBaseUrl = it.videoDirectDownloadBaseUrl
        }
    }
}
