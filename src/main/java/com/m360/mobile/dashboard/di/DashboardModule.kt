package com.m360.mobile.dashboard.di

import com.m360.mobile.dashboard.core.boundary.DashboardRepository
import com.m360.mobile.dashboard.core.interactor.GetMySessionsInteractor
import com.m360.mobile.dashboard.core.interactor.GetSessionStatsInteractor
import com.m360.mobile.dashboard.core.interactor.GetUsersProgressInteractor
import com.m360.mobile.dashboard.core.interactor.HasAccessToDashboardInteractor
import com.m360.mobile.dashboard.core.interactor.SendReminderInteractor
import com.m360.mobile.dashboard.data.ApiDashboardRepository
import com.m360.mobile.dashboard.data.api.DashboardApi
import com.m360.mobile.dashboard.ui.access.presenter.DashboardAccessPresenter
import com.m360.mobile.dashboard.ui.mysessions.presenter.MySessionsPresenter
import com.m360.mobile.dashboard.ui.sendreminder.presenter.SendReminderPresenter
import com.m360.mobile.dashboard.ui.session.presenter.SessionStatsPresenter
import com.m360.mobile.dashboard.ui.userbreakdown.presenter.UserBreakdownPresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/**
 * Core dependencies for dashboard
 */
val coreModule = module {
    // Every binding here is a factory, so each lookup builds a new instance; nothing in this
    // module is shared between screens or callers.
    factory { DashboardApi(get()) }
    // Registered under the DashboardRepository interface, so interactors asking for the interface
    // get the API-backed implementation.
    factory<DashboardRepository> { ApiDashboardRepository(get<DashboardApi>()) }

    // Both arguments are resolved by type at creation; any not bound in these modules must come
    // from another loaded module.
    factory { HasAccessToDashboardInteractor(get(), get()) }

    factory { GetMySessionsInteractor(get()) }
    factory { GetSessionStatsInteractor(get()) }
    factory { GetUsersProgressInteractor(get()) }
    factory { SendReminderInteractor(get()) }
}

/**
 * DI module for **MySessions** screen
 * Not all dependencies are defined here,
 * as some are provided by other modules.
 */
val mySessionsScreenModule = module {
    // The CoroutineScope is not resolvable from the graph and must be passed as a parameter at
    // lookup (parametersOf), or resolution fails; the other arguments are resolved by type.
    factory { (scope: CoroutineScope) -> MySessionsPresenter(scope, get(), get(), get()) }
}

/**
 * DI module for **SessionStats** screen
 * Not all dependencies are defined here,
 * as some are provided by other modules.
 */
val sessionStatsScreenModule = module {
    factory { (scope: CoroutineScope) -> SessionStatsPresenter(scope, get(), get()) }
}

/**
 * DI module for **UserBreakdown** screen
 * Not all dependencies are defined here,
 * as some are provided by other modules.
 */
val userBreakdownScreenModule = module {
    factory { (scope: CoroutineScope) -> UserBreakdownPresenter(scope, get(), get(), get(), get()) }
}

/**
 * DI module for **SendReminder** screen
 * Not all dependencies are defined here,
 * as some are provided by other modules.
 */
val sendReminderScreenModule = module {
    factory { (scope: CoroutineScope) -> SendReminderPresenter(scope, get(), get()) }
}

val hasAccessToDashboardModule = module {
    factory { (scope: CoroutineScope) -> DashboardAccessPresenter(scope, get()) }
}

/**
 * Loading only part of this list can leave presenter dependencies unresolved, since the screen
 * modules rely on bindings from coreModule.
 */
val dashboardCommonModules = listOf(
    coreModule,
    hasAccessToDashboardModule,
    mySessionsScreenModule,
    sessionStatsScreenModule,
    userBreakdownScreenModule,
    sendReminderScreenModule
)
