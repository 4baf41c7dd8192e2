/*
 * Registers Koin factories for the user certificates screen; each lookup builds a new instance.
 */
package com.m360.mobile.certificate.ui.user

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.certificate.ui.CertificateAnalytics
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

val userCertificatesModule = module {
    factory { CertificateAnalytics(get<AnalyticsManager>()) }

    factory { CertificateListUiModelMapper() }

    // Callers must pass the CoroutineScope as a parameter; the other four arguments are resolved
    // by type.
    factory { (scope: CoroutineScope) ->
        UserCertificatesPresenter(
            scope,
            get(),
            get(),
            get(),
            get(),
        )
    }
}
