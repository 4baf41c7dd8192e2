/*
 * Builds an AccountUserDataManager for Koin from the scope's CacheContainerRegistry and UrlConfig;
 * call parameters are ignored, and resolution fails if either dependency has no definition.
 */
package com.m360.android.di

import com.m360.android.util.AccountUserDataManager
import com.m360.mobile.util.cache.CacheContainerRegistry
import com.m360.mobile.util.network.UrlConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AccountUserDataManagerDefinition = { scope: Scope, _: ParametersHolder ->
    AccountUserDataManager(
        cacheContainerRegistry = scope.get<CacheContainerRegistry>(),
        urlConfig = scope.get<UrlConfig>(),
    )
}
