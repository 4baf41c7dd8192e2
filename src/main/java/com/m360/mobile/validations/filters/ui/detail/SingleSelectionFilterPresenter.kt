/*
 * Drives the single-selection filter screen, whose only filter type is sorting. start publishes
 * the options, onSelected moves the selection, and onSave persists it and signals dismissal. The
 * chosen strategy is a local copy read from the repository at construction, so nothing reaches the
 * repository until onSave.
 */
package com.m360.mobile.validations.filters.ui.detail

import com.m360.mobile.validations.filters.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.filters.core.entity.SingleSelectionFilter
import com.m360.mobile.validations.filters.core.entity.ValidationSorting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SingleSelectionFilterPresenter internal constructor(
    uiScope: CoroutineScope,
    private val repository: ValidationFilterRepository
) : CoroutineScope by uiScope {

    private val _uiModel = MutableStateFlow<SingleSelectionFilterUiModel>(SingleSelectionFilterUiModel.Loading)
    val uiModel: StateFlow<SingleSelectionFilterUiModel> = _uiModel

    /**
     * With no replay or buffer, emit suspends until every collector has taken the event and drops
     * it when nobody is collecting.
     */
    private val _dismissNavigation = MutableSharedFlow<DismissFilterDetailNavigation>()
    val dismissNavigation: SharedFlow<DismissFilterDetailNavigation> = _dismissNavigation

    private val availableSorting = ValidationSorting.values()
    private var sortingStrategy = repository.sortingStrategy

    fun start(filterType: SingleSelectionFilter.Type) = when (filterType) {
        SingleSelectionFilter.Type.Sort -> _uiModel.value = availableSorting.toUiModel(sortingStrategy)
    }

    fun onSelected(filter: SingleSelectionFilter) = when (filter) {
        is SingleSelectionFilter.Sort -> {
            sortingStrategy = filter.type
            _uiModel.value = availableSorting.toUiModel(sortingStrategy)
        }
    }

    /**
     * The repository is written before dismissal is emitted, so the sorting is already stored when
     * any collector reacts.
     */
    fun onSave(): Job = launch {
        repository.sortingStrategy = sortingStrategy
        _dismissNavigation.emit(DismissFilterDetailNavigation)
    }
}
