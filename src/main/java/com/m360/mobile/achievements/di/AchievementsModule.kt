/*
 * Declares the achievements feature's Koin dependency graph across three modules: core logic,
 * presenters and networking. The repository and API are created once and shared. Interactors,
 * helpers and presenters are rebuilt on every lookup. Presenters also need a coroutine scope
 * passed in by the caller.
 */
package com.m360.mobile.achievements.di

import com.m360.mobile.achievements.core.boundary.AchievementsAnalytics
import com.m360.mobile.achievements.core.boundary.AchievementsRepository
import com.m360.mobile.achievements.core.interactor.GetAchievementsInteractor
import com.m360.mobile.achievements.core.interactor.GetAchievementsSummaryInteractor
import com.m360.mobile.achievements.core.interactor.SubscribeForAchievementsInteractor
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import com.m360.mobile.achievements.data.AchievementsRepositoryImpl
import com.m360.mobile.achievements.data.api.AchievementsApi
import com.m360.mobile.achievements.ui.list.presenter.AchievementsPresenter
import com.m360.mobile.achievements.ui.summary.presenter.AchievementsSummaryPresenter
import com.m360.mobile.achievements.ui.update.presenter.AchievementsUpdatePresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module

val coreModule: Module = module {
    // Declared as single, so every interactor and helper resolved here shares one repository
    // instance.
    single<AchievementsRepository> { AchievementsRepositoryImpl(api = get(), db = get()) }
    factory { AchievementsAnalytics(get()) }
    // Factory scope: each interactor that asks for this helper gets a fresh one, but all of them
    // reach the same shared repository.
    factory { UpdateAchievementHelper(repository = get(), account = get()) }
    factory { GetAchievementsInteractor(repository = get()) }
    factory { GetAchievementsSummaryInteractor(repository = get()) }
    factory { UpdateAchievementInteractor(updateAchievementHelper = get()) }
    factory { SubscribeForAchievementsInteractor(accountRepository = get(), achievementsRepository = get()) }
}

val uiModule: Module = module {
    // Callers must pass the scope with parametersOf when resolving; Koin fails the lookup if the
    // parameter is absent.
    factory { (scope: CoroutineScope) ->
        AchievementsPresenter(
            coroutineScope = scope,
            mapper = get(),
            getAchievements = get(),
            analytics = get(),
        )
    }
    factory { (scope: CoroutineScope) ->
        AchievementsSummaryPresenter(
            coroutineScope = scope,
            mapper = get(),
            errorUiModelMapper = get(),
            getAchievements = get(),
        )
    }
    factory { (scope: CoroutineScope) ->
        AchievementsUpdatePresenter(
            scope = scope,
            toastMapper = get(),
            popupMapper = get(),
            subscribeForAchievements = get(),
        )
    }
}

val networkModule: Module = module {
    // One shared API instance. Its apiClient is resolved from whatever other modules are loaded
    // into the same Koin application.
    single { AchievementsApi(apiClient = get()) }
}

/**
 * Load these modules together: the interactors here look up the repository, which in turn looks up
 * this API.
 */
val achievementsCommonModules = listOf(coreModule, uiModule, networkModule)
