/*
 * Loads the user's external links through the interactor and exposes the result as a state flow of
 * list UI states, starting at Loading. start and retry share one path: reset to Loading, then
 * launch a coroutine in the delegated UI scope that fetches, maps success or failure, and writes
 * the result. Link taps become URL navigation events on a separate shared flow.
 */
package com.m360.mobile.externallink.ui

import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.externallink.core.ExternalLink
import com.m360.mobile.externallink.core.GetUserExternalLinksInteractor
import com.m360.mobile.util.navigation.ExternalNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UserExternalLinksPresenter(
    uiScope: CoroutineScope,
    private val getExternalLinksInteractor: GetUserExternalLinksInteractor,
    private val uiModelMapper: ExternalLinkListUiModelMapper,
    private val errorUiModelMapper: ErrorUiModelMapper
) : CoroutineScope by uiScope {

    /**
     * Last successfully fetched domain links; a failed load leaves the previous list in place.
     */
    private var externalLinks: List<ExternalLink> = listOf()

    private val _uiModel = MutableStateFlow<ExternalLinkListUiModel>(ExternalLinkListUiModel.Loading)
    val uiModel: StateFlow<ExternalLinkListUiModel> = _uiModel

    /**
     * No replay is configured, so an event emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _navigation = MutableSharedFlow<ExternalNavigation>()
    val navigation: SharedFlow<ExternalNavigation> = _navigation

    fun start() {
        // Reset first so a restart shows Loading while the fetch suspends.
        _uiModel.value = ExternalLinkListUiModel.Loading
        launch { _uiModel.update { loadExternalLinks() } }
    }

    fun retry() {
        _uiModel.value = ExternalLinkListUiModel.Loading
        launch { _uiModel.update { loadExternalLinks() } }
    }

    private suspend fun loadExternalLinks(): ExternalLinkListUiModel {
        return when (val response = getExternalLinksInteractor.execute()) {
            is GetUserExternalLinksInteractor.Response.Success -> {
                externalLinks = response.externalLinks
                uiModelMapper.map(response.externalLinks)
            }

            is GetUserExternalLinksInteractor.Response.Failure -> {
                ExternalLinkListUiModel.Error(
                    errorUiModelMapper.mapError(response.error)
                )
            }
        }
    }

    fun onExternalLinkTap(url: String): Job = launch {
        _navigation.emit(ExternalNavigation.Url(url))
    }
}
