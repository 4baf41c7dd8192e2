/*
 * The presenter records which section to show when start is called, then loads it: the view first
 * gets Loading, then, on the UI scope, the interactor's answer mapped to Content or Error. A
 * training click opens the screen that matches the training's type.
 */
package com.m360.android.catalog.ui.section.presenter

import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogSectionInteractor
import com.m360.android.catalog.ui.TrainingUiModelMapper
import com.m360.android.catalog.ui.section.CatalogSectionContract
import com.m360.android.catalog.ui.section.model.CatalogSectionUiModel
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows every training of one catalog section.
 */
class CatalogSectionPresenter @Inject constructor(
    private val view: CatalogSectionContract.View,
    private val uiScope: CoroutineScope,
    private val loadCatalogSectionInteractor: LoadCatalogSectionInteractor,
    private val trainingUiModelMapper: TrainingUiModelMapper,
) : CatalogSectionContract.Presenter {

    /**
     * Set by start; calling onTryAgainClick first throws UninitializedPropertyAccessException.
     */
    private lateinit var request: LoadCatalogSectionInteractor.Request

    override fun start(sectionId: CatalogSectionId, sectionTitle: String) {
        request = LoadCatalogSectionInteractor.Request(sectionId, sectionTitle)
        load()
    }

    override fun onTryAgainClick() = load()

    private fun load() {
        // Shown synchronously, before the coroutine starts, so the view leaves any previous state
        // at once.
        view.setUiModel(CatalogSectionUiModel.Loading)
        // Earlier loads are not cancelled, so if a retry overlaps one, whichever finishes last
        // sets the final state.
        uiScope.launch {
            val uiModel = when (val response = loadCatalogSectionInteractor.load(request)) {
                is LoadCatalogSectionInteractor.Response.Success ->
                    CatalogSectionUiModel.Content(response.trainings.map(trainingUiModelMapper::mapToTrainingUiModel))
                is LoadCatalogSectionInteractor.Response.Failure -> CatalogSectionUiModel.Error
            }
            view.setUiModel(uiModel)
        }
    }

    override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        // The id is passed as is; the type alone chooses which view method receives it.
        val id = trainingUiModel.trainingId.id
        when (trainingUiModel.trainingId.type) {
            TrainingType.COURSE -> view.showCourse(id)
            TrainingType.PROGRAM -> view.showProgram(id)
            TrainingType.PATH -> view.showPath(id)
        }
    }

    // Favorites are not offered in the catalog.
    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) = Unit
}
