/*
 * Registers Koin factories for the challenge player screen. Each request builds a new mapper. The
 * presenter also gets a new instance each time, built from a CoroutineScope supplied by the caller
 * plus dependencies resolved from the graph.
 */
package com.m360.mobile.challenge.ui.player.di

import com.m360.mobile.challenge.ui.player.presenter.ChallengePlayerPresenter
import com.m360.mobile.challenge.ui.player.presenter.ChallengePlayerUiModelMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

val challengePlayerModule = module {
    factory {
        ChallengePlayerUiModelMapper(
            userImageFactory = get(),
            courseMapper = get(),
            errorMapper = get(),
        )
    }
    // The scope is a definition parameter, so it must be passed in when the presenter is resolved
    // (for example with parametersOf); the other arguments come from get().
    factory { (scope: CoroutineScope) ->
        ChallengePlayerPresenter(
            scope,
            uiModelMapper = get(),
            getPlayerChallenge = get(),
            startCourseElement = get(),
            getNextPlayerState = get(),
            analytics = get(),
        )
    }
}
