/*
 * Wires the challenge feature into Koin. The core module builds the API, the repository and the
 * interactors, each get() being resolved by the type of the constructor parameter it fills. The
 * home module builds the home presenter from runtime parameters, and the public list gathers these
 * two modules with the list, creation and player modules so that they load together.
 */
package com.m360.mobile.challenge.di

import com.m360.mobile.challenge.core.interactor.CreateChallengeInteractor
import com.m360.mobile.challenge.core.interactor.FatChallengeLoader
import com.m360.mobile.challenge.core.interactor.GetChallengeCreationCoursesInteractor
import com.m360.mobile.challenge.core.interactor.GetChallengeCreationGroupsInteractor
import com.m360.mobile.challenge.core.interactor.GetChallengeHomeInteractor
import com.m360.mobile.challenge.core.interactor.GetChallengeListInteractor
import com.m360.mobile.challenge.core.interactor.GetNextPlayerStateInteractor
import com.m360.mobile.challenge.core.interactor.GetPlayerChallengeInteractor
import com.m360.mobile.challenge.core.interactor.StartCourseElementInChallengeInteractor
import com.m360.mobile.challenge.core.repository.ChallengeRepository
import com.m360.mobile.challenge.data.ApiChallengeRepository
import com.m360.mobile.challenge.data.api.ChallengeApi
import com.m360.mobile.challenge.ui.creation.di.challengeCreationModule
import com.m360.mobile.challenge.ui.home.presenter.ChallengeHomePresenter
import com.m360.mobile.challenge.ui.home.presenter.ChallengeHomeUiModelMapper
import com.m360.mobile.challenge.ui.list.di.challengeListModule
import com.m360.mobile.challenge.ui.player.di.challengePlayerModule
import com.m360.mobile.challenge.ui.presenter.ChallengeAnalytics
import com.m360.mobile.challenge.ui.presenter.ChallengeUiModelMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

private val challengeCoreModule = module {
    // Every binding is a factory, so each injection gets a new instance, not a shared one.
    factory { ChallengeApi(get()) }
    // Binds the interface, so consumers that ask for ChallengeRepository receive the API-backed
    // implementation.
    factory<ChallengeRepository> { ApiChallengeRepository(get()) }
    factory { FatChallengeLoader(get(), get(), get()) }
    factory { GetChallengeHomeInteractor(get(), get(), get()) }
    factory { GetChallengeListInteractor(get(), get(), get()) }
    factory { GetChallengeCreationGroupsInteractor(get(), get()) }
    factory { GetChallengeCreationCoursesInteractor(get(), get(), get()) }
    factory { CreateChallengeInteractor(get()) }
    factory { GetPlayerChallengeInteractor(get(), get(), get(), get(), get(), get()) }
    factory { GetNextPlayerStateInteractor(get(), get()) }
    factory { StartCourseElementInChallengeInteractor(get(), get(), get()) }
    factory { ChallengeAnalytics(get()) }
}

private val challengeHomeModule = module {
    // The scope and the platform delegate are passed as parameters when the presenter is
    // requested, and the ChallengeUiModelMapper is built here around that delegate, so each
    // presenter gets its own mapper.
    factory { (scope: CoroutineScope, delegate: ChallengeUiModelMapper.PlatformDelegate) ->
        ChallengeHomePresenter(
            uiScope = scope,
            getChallengeHome = get(),
            uiModelMapper = ChallengeHomeUiModelMapper(ChallengeUiModelMapper(get(), get(), delegate), get()),
            analytics = get(),
        )
    }
}

/**
 * Feature modules exposed as one list for the app to load.
 */
val challengeModules = listOf(
    challengeCoreModule,
    challengeHomeModule,
    challengeListModule,
    challengeCreationModule,
    challengePlayerModule,
)
