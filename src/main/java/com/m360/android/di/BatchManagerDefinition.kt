/*
 * Constructs a BatchManager for Koin from the Application, the AccountRepository and the
 * SendBatchApiKeyInteractor, each resolved from the given scope; injection parameters are ignored,
 * so callers pass none.
 */
package com.m360.android.di

import android.app.Application
import com.m360.android.util.BatchManager
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.pushnotifications.core.interactor.SendBatchApiKeyInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val BatchManagerDefinition = { scope: Scope, _: ParametersHolder ->
    BatchManager(
        application = scope.get<Application>(),
        accountRepository = scope.get<AccountRepository>(),
        sendBatchApiKeyInteractor = scope.get<SendBatchApiKeyInteractor>(),
    )
}
