/*
 * Drives the catalog screen. Each start or refresh launches a coroutine on the UI scope that marks
 * the current state as loading, asks the interactor for the catalog, maps the response and
 * publishes it. Publishing goes through an observable property, so every assignment to uiModel
 * reaches the view at once. Training clicks become view navigation chosen by training type.
 */
package com.m360.android.catalog.ui.main.presenter

import com.m360.android.catalog.core.interactor.catalog.LoadCatalogInteractor
import com.m360.android.catalog.ui.main.CatalogContract
import com.m360.android.catalog.ui.main.model.CatalogSection
import com.m360.android.catalog.ui.main.model.CatalogUiModel
import com.m360.android.search.navigation.SearchNavigator
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel

import javax.inject.Inject

import kotlin.properties.Delegates
import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CatalogPresenter @Inject constructor(
    private val view: CatalogContract.View,
    private val uiScope: CoroutineScope,
    private val catalogLoader: LoadCatalogInteractor,
    private val uiModelMapper: CatalogUiModelMapper,
    private val searchNavigator: SearchNavigator
) : CatalogContract.Presenter {

    private var loadCatalogResponse: LoadCatalogInteractor.Response? = null

    /**
     * The initial Loading value is not sent to the view, because observable only fires on later
     * assignments; after that every assignment, even of an equal value, calls setUiModel.
     */
    private var uiModel: CatalogUiModel by Delegates.observable(
        CatalogUiModel.Loading,
        onChange = { _, _, newValue -> view.setUiModel(newValue) }
    )

    /**
     * Holds the last Online or Offline mapping; a Failure does not overwrite it.
     */
    private var fullCatalogUiModel: CatalogUiModel? = null

    override fun start(forceRefresh: Boolean) {
        loadCatalog(forceRefresh)
    }

    override fun onSearchSelected(sharedElement: Any?) {
        searchNavigator.navigateToSearch(sharedElement)
    }

    override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        when (trainingUiModel.trainingId.type) {
            TrainingType.COURSE -> view.showCourse(trainingUiModel.trainingId.id)
            TrainingType.PROGRAM -> view.showProgram(trainingUiModel.trainingId.id)
            TrainingType.PATH -> view.showPath(trainingUiModel.trainingId.id)
        }
    }

    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) {
        throw UnsupportedOperationException("Not implemented yet !")
    }

    override fun onDiscoverMoreClick(section: CatalogSection) {
        view.showCatalogSection(section)
    }

    override fun onRefresh() {
        // Pull-to-refresh always forces a reload, while start passes on the caller's flag.
        loadCatalog(true)
    }

    private fun loadCatalog(
        forceRefresh: Boolean = false,
    ) {
        // Each call launches its own coroutine, so overlapping loads each publish their result and
        // the one finishing last sets the final state.
        uiScope.launch {
            setLoading()
            val request = LoadCatalogInteractor.Request(
                if (forceRefresh) Duration.ZERO else Duration.INFINITE,
            )
            val response = catalogLoader.load(request)
            handleLoadCatalogResponse(response)
        }
    }

    private fun handleLoadCatalogResponse(response: LoadCatalogInteractor.Response) {
        loadCatalogResponse = response
        // Every response is mapped and shown, but only Online and Offline results are kept as the
        // full catalog model.
        val newContent = when (response) {
            is LoadCatalogInteractor.Response.Online -> {
                uiModelMapper.map(response).also { fullCatalogUiModel = it }
            }

            is LoadCatalogInteractor.Response.Offline -> {
                uiModelMapper.map(response).also { fullCatalogUiModel = it }
            }

            is LoadCatalogInteractor.Response.Failure -> uiModelMapper.map(response)
        }
        uiModel = newContent
    }

    /**
     * Keeps visible data while loading: a Content with two sections becomes the same Content with
     * loading = true, whereas an Error is replaced by the full-screen Loading state.
     */
    private fun setLoading() {
        uiModel = when (uiModel) {
            is CatalogUiModel.Loading -> CatalogUiModel.Loading
            is CatalogUiModel.Content -> (uiModel as CatalogUiModel.Content).copy(loading = true)
            is CatalogUiModel.OfflineContent -> (uiModel as CatalogUiModel.OfflineContent).copy(loading = true)
            is CatalogUiModel.Empty -> (uiModel as CatalogUiModel.Empty).copy(loading = true)
            is CatalogUiModel.Error -> CatalogUiModel.Loading
        }
    }
}
