/*
 * Suspending platform queries, each returning an Either that holds the requested entity or the
 * Throwable that prevented it.
 */
package com.m360.mobile.platform.core

import com.m360.mobile.platform.core.entity.Features
import com.m360.mobile.platform.core.entity.Platform
import com.m360.mobile.platform.core.entity.PlatformInitInfo
import com.m360.mobile.platform.core.entity.PlatformNotifs
import com.m360.mobile.util.Either

interface PlatformRepository {
    suspend fun getActiveFeatures(): Either<Features, Throwable>

    suspend fun getPlatform(): Either<Platform, Throwable>

    /**
     * Supplies the base URLs that RefreshBaseUrlInteractor copies into UrlConfig.
     */
    suspend fun getPlatformInitInfo(): Either<PlatformInitInfo, Throwable>

    suspend fun getPlatformNotifs(): Either<PlatformNotifs, Throwable>
}
