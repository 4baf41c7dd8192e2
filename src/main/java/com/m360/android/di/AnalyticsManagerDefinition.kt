/*
 * Constructs an AnalyticsManager for Koin from four dependencies resolved in the given scope: the
 * Application, the AmplitudeManager, and the account and company repositories. Parameters passed
 * at injection time are ignored.
 */
package com.m360.android.di

import android.app.Application
import com.m360.android.analytics.core.AmplitudeManager
import com.m360.android.util.AnalyticsManager
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.company.core.boundary.CompanyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AnalyticsManagerDefinition = { scope: Scope, _: ParametersHolder ->
    AnalyticsManager(
        application = scope.get<Application>(),
        amplitudeManager = scope.get<AmplitudeManager>(),
        accountRepository = scope.get<AccountRepository>(),
        companyRepository = scope.get<CompanyRepository>(),
    )
}
