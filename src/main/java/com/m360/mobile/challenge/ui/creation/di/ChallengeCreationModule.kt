/*
 * Registers Koin factories for the challenge creation screens. Each presenter is built fresh on
 * every request, using a CoroutineScope that the caller passes as a parameter. Its mapper, use
 * cases and analytics are resolved from the container with get().
 */
package com.m360.mobile.challenge.ui.creation.di

import com.m360.mobile.challenge.ui.creation.course.presenter.ChallengeCreationCoursePresenter
import com.m360.mobile.challenge.ui.creation.course.presenter.ChallengeCreationCourseUiModelMapper
import com.m360.mobile.challenge.ui.creation.expirydate.presenter.ChallengeCreationExpiryDatePresenter
import com.m360.mobile.challenge.ui.creation.groups.presenter.ChallengeCreationGroupsPresenter
import com.m360.mobile.challenge.ui.creation.groups.presenter.ChallengeCreationGroupsUiModelMapper
import com.m360.mobile.challenge.ui.creation.main.presenter.ChallengeCreationPresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module

public val challengeCreationModule: Module = module {
    // The CoroutineScope must be supplied through parametersOf when this presenter is requested,
    // or resolution fails.
    factory { (coroutineScope: CoroutineScope) ->
        ChallengeCreationPresenter(uiScope = coroutineScope, challengeCreator = get(), analytics = get())
    }

    // Mappers take no parameters, and as factories a new instance is created on each injection.
    factory {
        ChallengeCreationGroupsUiModelMapper(groupImageFactory = get(), userImageFactory = get())
    }

    factory { (coroutineScope: CoroutineScope) ->
        ChallengeCreationGroupsPresenter(
            uiScope = coroutineScope,
            uiModelMapper = get(),
            getGroups = get(),
        )
    }

    factory {
        ChallengeCreationCourseUiModelMapper(courseMapper = get())
    }

    factory { (coroutineScope: CoroutineScope) ->
        ChallengeCreationCoursePresenter(
            uiScope = coroutineScope,
            uiModelMapper = get(),
            getCourses = get(),
        )
    }

    // Unlike the groups and course presenters, this one needs only analytics besides its scope,
    // with no mapper or data source.
    factory { (coroutineScope: CoroutineScope) ->
        ChallengeCreationExpiryDatePresenter(uiScope = coroutineScope, analytics = get())
    }
}
