/*
 * Loads the user's certificates through the interactor, maps them to a list UI state exposed as a
 * StateFlow, and turns download and catalog actions into navigation events on a SharedFlow. All
 * coroutines run in the injected UI scope, which this class delegates to. A download can only
 * resolve ids cached by the most recent successful load.
 */
package com.m360.mobile.certificate.ui.user

import com.m360.mobile.certificate.core.interactor.GetUserCertificatesInteractor
import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.certificate.ui.CertificateAnalytics
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.Id
import com.m360.mobile.util.navigation.ExternalNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class UserCertificatesPresenter(
    uiScope: CoroutineScope,
    private val getCertificates: GetUserCertificatesInteractor,
    private val uiModelMapper: CertificateListUiModelMapper,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val analytics: CertificateAnalytics,
) : CoroutineScope by uiScope {

    /**
     * Last successful result. A failed load leaves it unchanged, so downloads still resolve ids
     * after a later error.
     */
    private var certificates: List<Certification> = emptyList()

    private val _uiModel = MutableStateFlow<CertificateListUiModel>(CertificateListUiModel.Loading)
    val uiModel: StateFlow<CertificateListUiModel> = _uiModel

    /**
     * This flow has no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val _navigation = MutableSharedFlow<ExternalNavigation>()
    val navigation: SharedFlow<ExternalNavigation> = _navigation

    fun start() {
        _uiModel.value = CertificateListUiModel.Loading
        launch {
            _uiModel.update { loadCertificates() }
        }
    }

    fun retry() {
        _uiModel.value = CertificateListUiModel.Loading
        launch {
            _uiModel.update { loadCertificates() }
        }
    }

    /**
     * Only Content gets the refreshing flag. Loading and Error stay as they are until the finished
     * load replaces the whole state.
     */
    fun onRefresh() {
        _uiModel.update { model ->
            (model as? CertificateListUiModel.Content)?.copy(isRefreshing = true) ?: model
        }
        launch {
            _uiModel.update { loadCertificates() }
        }
    }

    /**
     * On success, the cache is replaced before mapping. On failure, the cache is left untouched.
     */
    private suspend fun loadCertificates(): CertificateListUiModel {
        return when (val response = getCertificates.execute()) {
            is GetUserCertificatesInteractor.Response.Success -> {
                certificates = response.certificates
                uiModelMapper.map(response.certificates)
            }

            is GetUserCertificatesInteractor.Response.Failure -> {
                CertificateListUiModel.Error(
                    error = errorUiModelMapper.mapError(response.error),
                )
            }
        }
    }

    fun onCertificateDownload(id: Id<Certification>): Job = launch {
        // An id that is not cached ends the job with no analytics or navigation. For a raw id of
        // 42, the file name becomes certificate-42.pdf.
        val certificate = certificates.find { it.id == id } ?: return@launch
        analytics.onCertificateDownload()
        _navigation.emit(
            ExternalNavigation.Download(
                downloadUrl = certificate.downloadUrl,
                fileName = "certificate-${id.raw}.pdf",
            ),
        )
    }

    fun onDiscoverMore(): Job = launch {
        _navigation.emit(ExternalNavigation.DeepLink(path = "/catalog"))
    }
}
