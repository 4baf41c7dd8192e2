package com.m360.android.analytics.core

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import org.koin.dsl.module

/**
 * AmplitudeManager is a singleton. Resolving AnalyticsManager returns that same instance, so
 * calling `init` on it also sets up the client that AnalyticsManager users share.
 */
val analyticsAndroidModule = module {
    single { AmplitudeManager() }
    factory<AnalyticsManager> { get<AmplitudeManager>() }
}
