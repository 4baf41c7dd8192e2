/*
 * Drives the validations list screen. Start, retry and refresh load the applied filters and then
 * the validations, and publish a screen model through uiModel. Filter requests and taps on items
 * go out as one-off events through navigation. The last successful response is kept so a later
 * start shows Reloading instead of Loading, and so a tapped id can be matched. Coroutines run in
 * the supplied UI scope, which the presenter delegates to.
 */
package com.m360.mobile.validations.validations.ui.list

import com.m360.mobile.validations.filters.core.interactor.GetAppliedValidationFilterInteractor
import com.m360.mobile.validations.validations.core.interactor.GetValidationsInteractor
import com.m360.mobile.validations.validations.ui.ValidationsNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class ValidationsPresenter(
    uiScope: CoroutineScope,
    private val uiModelMapper: ValidationsUiModelMapper,
    private val interactor: GetValidationsInteractor,
    private val filterInteractor: GetAppliedValidationFilterInteractor,
) : CoroutineScope by uiScope {

    /**
     * Set back to null whenever a fetch fails, so onValidationSelected ignores taps until a later
     * fetch succeeds.
     */
    private var content: GetValidationsInteractor.Response.Success? = null

    private val _uiModel = MutableStateFlow<ValidationsUiModel>(ValidationsUiModel.Loading)
    val uiModel: StateFlow<ValidationsUiModel> = _uiModel

    /**
     * With no replay or buffer, an event emitted while nothing collects navigation is dropped.
     */
    private val _navigation = MutableSharedFlow<ValidationsNavigation>()
    val navigation: SharedFlow<ValidationsNavigation> = _navigation

    fun start() {
        _uiModel.value = if (content == null) ValidationsUiModel.Loading else ValidationsUiModel.Reloading
        fetchCorrections()
    }

    private fun fetchCorrections() {
        this.launch {
            val filters = filterInteractor.execute()
            val request = GetValidationsInteractor.Request(
                showOnlyMine = filters.showOnlyMine,
                filters = filters.appliedFilters,
            )
            val result = interactor.execute(request)
            // A failed result clears the cached content, and the mapper receives the result either
            // way along with the filters' sorting strategy.
            content = result as? GetValidationsInteractor.Response.Success
            _uiModel.value = uiModelMapper.map(result, filters.sortingStrategy)
        }
    }

    fun onTryAgain() {
        _uiModel.value = ValidationsUiModel.Loading
        fetchCorrections()
    }

    /**
     * Unlike start and onTryAgain, this keeps the current model on screen until the new result
     * replaces it.
     */
    fun onRefresh() {
        fetchCorrections()
    }

    fun onFiltersRequested(): Job = this.launch {
        _navigation.emit(ValidationsNavigation.FiltersNavigation)
    }

    // Navigates to the correction and/or assessment whose id matches, archived ones included
    fun onValidationSelected(elementId: String): Job = this.launch {
        val content = content ?: return@launch

        // The two checks are independent: an id found among both corrections and assessments emits
        // both events, correction first, and an id found in neither emits nothing.
        if ((content.archivedCorrections + content.corrections).any { it.id == elementId }) {
            _navigation.emit(ValidationsNavigation.CorrectionNavigation(elementId))
        }
        if ((content.archivedAssessments + content.assessments).any { it.id == elementId }) {
            _navigation.emit(ValidationsNavigation.AssessmentNavigation(elementId))
        }
    }

}
