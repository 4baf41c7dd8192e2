/*
 * Constructs a RemoteConfigManager for Koin from the Application and the AccountRepository, both
 * resolved from the given scope; injection parameters are ignored.
 */
package com.m360.android.di

import android.app.Application
import com.m360.android.util.RemoteConfigManager
import com.m360.mobile.account.core.boundary.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RemoteConfigManagerDefinition = { scope: Scope, _: ParametersHolder ->
    RemoteConfigManager(
        application = scope.get<Application>(),
        accountRepository = scope.get<AccountRepository>(),
    )
}
