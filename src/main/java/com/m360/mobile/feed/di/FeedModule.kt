/*
 * Declares the Koin dependency graph for the feed feature, from the API and database repositories
 * through the interactors and UI-model mappers up to the presenter helper. Every binding is a
 * factory, so each resolution builds a new instance and no state is shared between consumers.
 * Constructor arguments are filled by get(), which Koin resolves by the parameter's declared type.
 * Some of those types must be defined in other loaded modules.
 */
package com.m360.mobile.feed.di

import com.m360.mobile.feed.core.boundary.BlockedIdsRepository
import com.m360.mobile.feed.core.boundary.FeedRepository
import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor
import com.m360.mobile.feed.core.interactor.FatFeedItemMapper
import com.m360.mobile.feed.core.interactor.FeedDependencyLoader
import com.m360.mobile.feed.core.interactor.LoadFeedInteractor
import com.m360.mobile.feed.core.interactor.PinInteractor
import com.m360.mobile.feed.core.interactor.UnpinInteractor
import com.m360.mobile.feed.data.ApiFeedRepository
import com.m360.mobile.feed.data.DatabaseBlockedIdsRepository
import com.m360.mobile.feed.data.api.FeedApi
import com.m360.mobile.feed.data.api.mapper.ApiCourseFeedItemMapper
import com.m360.mobile.feed.data.api.mapper.ApiFeedMapper
import com.m360.mobile.feed.data.api.mapper.ApiPostFeedItemMapper
import com.m360.mobile.feed.data.api.mapper.ApiProgramFeedItemMapper
import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper
import com.m360.mobile.feed.ui.presenter.mapper.CourseFeedItemUiModelMapper
import com.m360.mobile.feed.ui.presenter.mapper.FeedUiModelMapper
import com.m360.mobile.feed.ui.presenter.mapper.PostFeedItemUiModelMapper
import com.m360.mobile.feed.ui.presenter.mapper.ProgramFeedItemUiModelMapper
import com.m360.mobile.feed.ui.presenter.mapper.component.AuthorUiModelMapper
import com.m360.mobile.feed.ui.presenter.mapper.component.HeadbandUiModelMapper
import com.m360.mobile.feed.ui.presenter.mapper.component.LikeToggleDataMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

fun feedModule() = module {
    // The FeedApi argument and the DatabaseBlockedIdsRepository argument are not declared here, so
    // another module must provide them.
    factory { FeedApi(get()) }
    factory { ApiPostFeedItemMapper() }
    factory { ApiCourseFeedItemMapper() }
    factory { ApiProgramFeedItemMapper() }
    factory { ApiFeedMapper(get(), get(), get()) }
    factory { ApiFeedRepository(get(), get()) }
    // Requests for the FeedRepository interface resolve here, while the line above serves requests
    // for the concrete ApiFeedRepository type. The two factories are independent, so the two
    // requests never share an instance.
    factory<FeedRepository> { ApiFeedRepository(get(), get()) }

    // The seven arguments are matched by type, so reordering this constructor's parameters needs
    // no change here.
    factory { FeedDependencyLoader(get(), get(), get(), get(), get(), get(), get()) }

    factory { FatFeedItemMapper() }

    factory { LoadFeedInteractor(get(), get(), get(), get()) }
    factory { BlockedIdsInteractor(get(), get()) }
    // Consumers depend on the BlockedIdsRepository interface, which keeps the database-backed
    // implementation swappable in this one line.
    factory<BlockedIdsRepository> { DatabaseBlockedIdsRepository(get()) }

    factory { AuthorUiModelMapper(get(), get()) }
    factory { HeadbandUiModelMapper() }
    factory { LikeToggleDataMapper() }

    factory { CourseFeedItemUiModelMapper(get(), get(), get(), get(), get()) }
    factory { FeedUiModelMapper(get(), get(), get(), get()) }
    factory { PostFeedItemUiModelMapper(get(), get(), get(), get(), get(), get(), get()) }
    factory { ProgramFeedItemUiModelMapper(get(), get(), get(), get()) }
    factory { PinInteractor(get()) }
    factory { UnpinInteractor(get()) }

    // The scope is not in the graph and must be supplied at resolution, for example get {
    // parametersOf(scope) }. Without it, destructuring the parameters fails when the helper is
    // requested.
    factory { (scope: CoroutineScope) ->
        FeedPresenterHelper(
            scope,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
