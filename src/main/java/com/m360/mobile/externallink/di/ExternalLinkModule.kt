/*
 * Wires the external-links feature into Koin, from the API client through the repository and
 * interactor up to the presenter, each built fresh per request.
 */
package com.m360.mobile.externallink.di

import com.m360.mobile.externallink.core.GetUserExternalLinksInteractor
import com.m360.mobile.externallink.core.UserExternalLinksRepository
import com.m360.mobile.externallink.data.ApiExternalLinkRepository
import com.m360.mobile.externallink.data.ExternalLinkApi
import com.m360.mobile.externallink.ui.ExternalLinkListUiModelMapper
import com.m360.mobile.externallink.ui.UserExternalLinksPresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

val externalLinkModule =
    module {
        factory { ExternalLinkApi(get()) }
        // Binding to the interface lets the interactor ask for UserExternalLinksRepository and
        // receive the API-backed implementation.
        factory<UserExternalLinksRepository> { ApiExternalLinkRepository(get()) }
        factory { GetUserExternalLinksInteractor(get()) }
        factory { ExternalLinkListUiModelMapper() }
        // Callers must pass the UI CoroutineScope as an injection parameter, so the presenter's
        // work runs in that scope.
        factory { (scope: CoroutineScope) ->
            UserExternalLinksPresenter(
                uiScope = scope,
                getExternalLinksInteractor = get(),
                uiModelMapper = get(),
                errorUiModelMapper = get(),
            )
        }
    }

val externalLinkModules = listOf(externalLinkModule)
