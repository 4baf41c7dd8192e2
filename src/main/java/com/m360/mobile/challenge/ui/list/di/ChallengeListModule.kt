/*
 * Registers a Koin factory that builds a new ChallengeListPresenter on each request. The coroutine
 * scope and platform delegate are passed in at runtime, and the interactor and both image
 * factories are resolved from the container.
 */
package com.m360.mobile.challenge.ui.list.di

import com.m360.mobile.challenge.core.interactor.GetChallengeListInteractor
import com.m360.mobile.challenge.ui.list.presenter.ChallengeListPresenter
import com.m360.mobile.challenge.ui.list.presenter.ChallengeListUiModelMapper
import com.m360.mobile.challenge.ui.presenter.ChallengeUiModelMapper
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.user.ui.image.UserImageFactory
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module

val challengeListModule: Module = module {
    // Parameters are destructured by position, so callers pass the scope first and the delegate
    // second. Each call builds its own mapper chain.
    factory { (scope: CoroutineScope, delegate: ChallengeUiModelMapper.PlatformDelegate) ->
        ChallengeListPresenter(
            uiScope = scope,
            getChallenges = get<GetChallengeListInteractor>(),
            uiModelMapper = ChallengeListUiModelMapper(
                ChallengeUiModelMapper(
                    get<CourseImageFactory>(),
                    get<UserImageFactory>(),
                    delegate,
                )
            )
        )
    }
}
