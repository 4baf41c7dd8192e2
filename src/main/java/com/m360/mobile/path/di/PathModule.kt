/*
 * Declares the Koin dependency-injection modules for the path feature. The core module supplies
 * the API, analytics, repository and interactors, and the screen modules supply the description
 * mapper and the presenters. Each definition is a factory, so every lookup builds a new instance.
 * Presenters take a CoroutineScope that the caller passes in at injection time; their other
 * constructor arguments are resolved from the container by type.
 */
package com.m360.mobile.path.di

import com.m360.mobile.path.analytics.PathAnalytics
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.interactor.GetSessionsInteractor
import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor
import com.m360.mobile.path.core.interactor.LoadPathCatalogSessionsInteractor
import com.m360.mobile.path.core.interactor.SelfEnrollToPathInteractor
import com.m360.mobile.path.core.interactor.UpdateLanguageInteractor
import com.m360.mobile.path.core.interactor.WithdrawFromPathInteractor
import com.m360.mobile.path.data.CachedPathRepository
import com.m360.mobile.path.data.api.PathApi
import com.m360.mobile.path.ui.description.presenter.PathDescriptionPresenter
import com.m360.mobile.path.ui.description.presenter.PathDescriptionUiModelMapper
import com.m360.mobile.path.ui.sessionchooser.PathSessionChooserPresenter
import com.m360.mobile.path.ui.sessionselection.SessionSelectionPresenter
import com.m360.mobile.path.ui.steps.PathStepsPresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/**
 * Being a getter, every read returns a new list holding the same three module objects, ready to be
 * loaded into Koin together.
 */
val pathModules
    get() = listOf(pathCoreModule, pathScreenModule, sessionChooserModule)

val pathCoreModule = module {
    factory { PathApi(get()) }
    factory { PathAnalytics(get()) }
    // Binds the interface type, so consumers asking for PathRepository receive a
    // CachedPathRepository, and as a factory each consumer gets its own instance.
    factory<PathRepository> { CachedPathRepository(get(), get()) }
    factory { LoadDetailedPathInteractor(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { SelfEnrollToPathInteractor(get(), get()) }
    factory { UpdateLanguageInteractor(get(), get(), get()) }
    factory { WithdrawFromPathInteractor(get()) }
    factory { LoadPathCatalogSessionsInteractor(get()) }
    factory { GetSessionsInteractor(get(), get()) }
}

val pathScreenModule = module {
    factory {
        PathDescriptionUiModelMapper(
            pathImageFactory = get(),
            courseMapper = get(),
            programImageFactory = get(),
            userImageFactory = get(),
            durationMapper = get(),
            certificateImageFactory = get(),
            configRepository = get(),
            localeRepository = get(),
        )
    }
    // The scope is a definition parameter, so callers must pass it with parametersOf when
    // resolving this presenter, or resolution fails.
    factory { (scope: CoroutineScope) ->
        PathDescriptionPresenter(
            scope,
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    factory { (scope: CoroutineScope) ->
        PathStepsPresenter(
            scope,
            get(),
            get(),
        )
    }
    factory { (scope: CoroutineScope) -> SessionSelectionPresenter(scope, get(), get(), get()) }
}

val sessionChooserModule = module {
    factory { (scope: CoroutineScope) -> PathSessionChooserPresenter(scope, get(), get(), get()) }
}
