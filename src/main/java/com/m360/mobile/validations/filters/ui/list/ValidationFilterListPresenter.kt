/*
 * Presents the validation filter list screen by exposing a state flow of
 * ValidationFilterListUiModel and a navigation event flow. Calling start() reads the stored
 * sorting, "only mine" flag and applied filters from ValidationFilterRepository, runs
 * LoadValidationFilterInteractor, and maps the result to Content or Error. The sort and "only
 * mine" handlers write straight to the repository without re-emitting state, so the screen shows
 * the new values only after start() runs again. All coroutines run in the supplied uiScope, so
 * cancelling that scope stops pending loads and navigation emits.
 */
package com.m360.mobile.validations.filters.ui.list

import com.m360.mobile.validations.filters.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.filters.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.filters.core.entity.ValidationSorting
import com.m360.mobile.validations.filters.core.interactor.LoadValidationFilterInteractor
import com.m360.mobile.validations.filters.ui.ValidationFilterNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ValidationFilterListPresenter(
    uiScope: CoroutineScope,
    private val loadValidationFilterInteractor: LoadValidationFilterInteractor,
    private val validationFilterRepository: ValidationFilterRepository,
) : CoroutineScope by uiScope {

    /**
     * Begins in Loading so collectors have a value before start() is called.
     */
    private val _uiModel = MutableStateFlow<ValidationFilterListUiModel>(ValidationFilterListUiModel.Loading)
    val uiModel: StateFlow<ValidationFilterListUiModel> = _uiModel

    /**
     * No replay or extra buffer: emit waits for active collectors and drops the event when none
     * are subscribed, so navigation is seen only by current collectors.
     */
    private val _navigation = MutableSharedFlow<ValidationFilterNavigation>()
    val navigation: SharedFlow<ValidationFilterNavigation> = _navigation

    /**
     * Every call launches a new load and resets the state to Loading first, so calling it again is
     * how a refresh is done.
     */
    fun start() {
        launch {
            _uiModel.value = ValidationFilterListUiModel.Loading
            // The repository values are read before the interactor runs, so the Content built
            // below reflects the settings at the start of this load.
            val appliedFilters = validationFilterRepository.appliedFilters
            val showOnlyMine = validationFilterRepository.showOnlyMine
            val strategy = validationFilterRepository.sortingStrategy
            _uiModel.value = when (val response = loadValidationFilterInteractor.execute()) {
                is LoadValidationFilterInteractor.Response.Success -> response.toUiModel(
                    sortingStrategy = strategy,
                    showOnlyMine = showOnlyMine,
                    appliedFilters = appliedFilters
                )
                is LoadValidationFilterInteractor.Response.Failure -> ValidationFilterListUiModel.Error
            }
        }
    }

    /**
     * Returns the Job so the caller can wait for or cancel the emit, which may suspend until
     * collectors receive it.
     */
    fun onFilterSelected(type: MultipleSelectionFilter.Type): Job = launch {
        _navigation.emit(ValidationFilterNavigation.MultipleSelection(type))
    }

    /**
     * Only updates the repository; uiModel keeps its old sorting until the next start().
     */
    fun onSortSelected(sort: ValidationSorting) {
        validationFilterRepository.sortingStrategy = sort
    }

    fun onMineToggled(checked: Boolean) {
        validationFilterRepository.showOnlyMine = checked
    }
}
