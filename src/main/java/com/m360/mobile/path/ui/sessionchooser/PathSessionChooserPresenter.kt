/*
 * Drives a session chooser screen. start loads a path's catalog sessions into the UI model state.
 * onSelectSession self-enrolls the user in the chosen session. A successful enrollment or onCancel
 * emits a dismiss event. All coroutines run in the injected UI scope through delegation, and
 * pathId and items are shared between start and onSelectSession.
 */
package com.m360.mobile.path.ui.sessionchooser

import com.m360.mobile.path.core.interactor.LoadPathCatalogSessionsInteractor
import com.m360.mobile.path.core.interactor.SelfEnrollToPathInteractor
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.toId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class PathSessionChooserPresenter(
    uiScope: CoroutineScope,
    private val loadPathCatalogSessions: LoadPathCatalogSessionsInteractor,
    private val selfEnrollToPath: SelfEnrollToPathInteractor,
    private val localeRepository: LocaleRepository
) : CoroutineScope by uiScope {
    /**
     * Kept from the last successful load so that a failed enrollment can show the list again. It
     * must be set by a successful start before an enrollment can fail, or reading it throws.
     */
    private lateinit var items: List<PathSessionChooserUiModel.Content.Item>
    private lateinit var pathId: String

    private val _uiModel = MutableStateFlow<PathSessionChooserUiModel>(PathSessionChooserUiModel.Loading)
    val uiModel: StateFlow<PathSessionChooserUiModel> = _uiModel

    /**
     * With no replay and no buffer, a dismiss emitted while nothing is collecting is dropped.
     * While a collector is present, emit suspends until it has received the event.
     */
    private val _dismissNavigation = MutableSharedFlow<SessionChooserDismiss>()
    val dismissNavigation: SharedFlow<SessionChooserDismiss> = _dismissNavigation

    fun start(pathId: String) {
        this.pathId = pathId
        // Loading is set synchronously before the request is launched, so a restart shows progress
        // at once instead of stale content.
        _uiModel.value = PathSessionChooserUiModel.Loading
        launch {
            _uiModel.value = when (
                val response = loadPathCatalogSessions.load(
                    LoadPathCatalogSessionsInteractor.Request(
                        pathId = pathId.toId()
                    )
                )
            ) {
                is LoadPathCatalogSessionsInteractor.Response.Success -> {
                    items = response.toItems(selectedLang = localeRepository.currentLanguage)
                    PathSessionChooserUiModel.Content(items = items)
                }

                LoadPathCatalogSessionsInteractor.Response.Failure -> PathSessionChooserUiModel.Error
            }
        }
    }

    fun onSelectSession(sessionId: String) {
        // The list is swapped for Loading during enrollment, which blocks further selections until
        // a result arrives.
        _uiModel.value = PathSessionChooserUiModel.Loading
        launch {
            val request = SelfEnrollToPathInteractor.Request(
                pathId = pathId.toId(),
                sessionId = sessionId.toId()
            )
            val response = selfEnrollToPath.enroll(request)
            when (response) {
                is SelfEnrollToPathInteractor.Response.Success -> {
                    // On success the state stays Loading and only the dismiss event is sent.
                    _dismissNavigation.emit(SessionChooserDismiss)
                }

                SelfEnrollToPathInteractor.Response.Failure -> {
                    _uiModel.value = PathSessionChooserUiModel.Content(items = items)
                }
            }
        }
    }

    /**
     * Returns the Job so that callers can wait for the dismiss emission.
     */
    fun onCancel(): Job = launch {
        _dismissNavigation.emit(SessionChooserDismiss)
    }
}
