/*
 * Koin wiring for the history feature: the API, repository, interactor and mapper are created anew
 * on each request. Each get() fills a constructor argument from the Koin graph.
 */
package com.m360.mobile.history.di

import com.m360.mobile.history.core.boundary.HistoryRepository
import com.m360.mobile.history.core.interactor.GetTrainingHistoryInteractor
import com.m360.mobile.history.data.ApiHistoryRepository
import com.m360.mobile.history.data.api.HistoryApi
import com.m360.mobile.history.ui.HistoryPresenter
import com.m360.mobile.history.ui.HistoryUiModelMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

fun historyModule() = module {
    factory { HistoryApi(get()) }
    factory<HistoryRepository> { ApiHistoryRepository(get()) }
    factory { GetTrainingHistoryInteractor(get(), get(), get()) }
    factory { HistoryUiModelMapper(get(), get(), get(), get(), get(), get()) }
    // HistoryPresenter receives its CoroutineScope as an injection parameter, so the caller
    // supplies its own scope through parametersOf.
    factory { (scope: CoroutineScope) -> HistoryPresenter(scope, get(), get()) }
}
