/*
 * Drives a multiple-selection filter detail screen. start loads the applied filters and the
 * options for one type, then publishes a mapped ui model. Each onFilterSelected toggles one option
 * in a local copy of the applied list and republishes the model. onSave writes that copy back and
 * then emits a dismiss event. All coroutines run in the given uiScope, and onSave needs start to
 * have assigned the lateinit appliedFilters first.
 */
package com.m360.mobile.validations.filters.ui.detail

import com.m360.mobile.validations.filters.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.filters.core.entity.toValidationFilter
import com.m360.mobile.validations.filters.core.interactor.GetAppliedValidationFilterInteractor
import com.m360.mobile.validations.filters.core.interactor.GetDetailedValidationFilterInteractor
import com.m360.mobile.validations.filters.core.interactor.SetAppliedValidationFilterInteractor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MultipleSelectionFilterPresenter(
    uiScope: CoroutineScope,
    private val uiModelMapper: MultipleSelectionFilterUiModelMapper,
    private val getDetailedValidationFilterInteractor: GetDetailedValidationFilterInteractor,
    private val getAppliedValidationFilterInteractor: GetAppliedValidationFilterInteractor,
    private val setAppliedValidationFilterInteractor: SetAppliedValidationFilterInteractor,
) : CoroutineScope by uiScope {

    private val _uiModel = MutableStateFlow<MultipleSelectionFilterUiModel>(MultipleSelectionFilterUiModel.Loading)
    val uiModel: StateFlow<MultipleSelectionFilterUiModel> = _uiModel

    /**
     * With no replay, a dismiss emitted while nothing collects is not kept for later collectors.
     */
    private val _dismissNavigation = MutableSharedFlow<DismissFilterDetailNavigation>()
    val dismissNavigation: SharedFlow<DismissFilterDetailNavigation> = _dismissNavigation

    private lateinit var appliedFilters: MutableList<MultipleSelectionFilter>
    /**
     * Starts as Failure, so onFilterSelected ignores taps until start has stored a Success.
     */
    private var availableFiltersResponse: GetDetailedValidationFilterInteractor.Response =
        GetDetailedValidationFilterInteractor.Response.Failure

    fun start(type: MultipleSelectionFilter.Type) {
        launch {
            _uiModel.value = MultipleSelectionFilterUiModel.Loading

            appliedFilters =
                getAppliedValidationFilterInteractor.execute().appliedFilters.toMutableList()

            availableFiltersResponse = getDetailedValidationFilterInteractor.execute(
                GetDetailedValidationFilterInteractor.Request(type)
            )

            _uiModel.value = uiModelMapper.map(availableFiltersResponse, appliedFilters)
        }
    }

    fun onFilterSelected(id: String) {
        val availableFiltersResponse =
            this.availableFiltersResponse as? GetDetailedValidationFilterInteractor.Response.Success
                ?: return

        val filters = availableFiltersResponse.filters ?: return

        // An id with no matching option, or an option that toValidationFilter cannot convert, is
        // ignored and the model is left unchanged.
        val filter = filters.firstOrNull { it.id == id } ?: return

        val validationFilter = filter.toValidationFilter() ?: return

        // Toggle: remove the filter if already applied, otherwise apply it
        if (!appliedFilters.removeAll { it.id == id }) {
            // Example: if [a, b] is applied, tapping b leaves [a], and tapping c then gives [a,
            // c]; removeAll drops every entry with that id.
            appliedFilters.add(validationFilter)
        }

        _uiModel.value = uiModelMapper.map(availableFiltersResponse, appliedFilters)
    }

    /**
     * Returns the Job so callers can wait for the save, and the dismiss event is emitted only
     * after execute returns.
     */
    fun onSave(): Job = launch {
        setAppliedValidationFilterInteractor.execute(
            SetAppliedValidationFilterInteractor.Request(appliedFilters)
        )
        _dismissNavigation.emit(DismissFilterDetailNavigation)
    }
}
