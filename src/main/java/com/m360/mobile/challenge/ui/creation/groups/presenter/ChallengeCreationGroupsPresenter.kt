/*
 * Runs a group-picking screen. start seeds the selection and loads groups. Every toggle or retry
 * reloads through the interactor with the current selection. The loaded groups, selectable ids,
 * search text and selected ids are kept as mutable state. Each UI model is rebuilt from all four
 * by the mapper and published on uiModel, and Next sends the selection once on
 * groupsValidatedNavigation.
 */
package com.m360.mobile.challenge.ui.creation.groups.presenter

import com.m360.mobile.challenge.core.interactor.GetChallengeCreationGroupsInteractor
import com.m360.mobile.challenge.ui.creation.ChallengeCreationGroupsNavigation
import com.m360.mobile.challenge.ui.creation.groups.model.ChallengeCreationGroupsUiModel
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChallengeCreationGroupsPresenter(
    uiScope: CoroutineScope,
    private val uiModelMapper: ChallengeCreationGroupsUiModelMapper,
    private val getGroups: GetChallengeCreationGroupsInteractor,
) : CoroutineScope by uiScope {

    private var groups = listOf<Group>()
    private var selectableGroupIds = listOf<Id<Group>>()

    private var searchText = ""
    private var _selectedGroupIds = mutableListOf<Id<Group>>()
    val selectedGroupIds: List<Id<Group>> get() = _selectedGroupIds

    /**
     * buildUiModel runs during construction, so groups, selectableGroupIds, searchText and
     * _selectedGroupIds must be declared above this field to be initialised when it reads them.
     */
    private val _uiModel = MutableStateFlow<ChallengeCreationGroupsUiModel>(
        buildUiModel().copy(
            isLoading = true
        )
    )

    private val _groupsValidatedNavigation = MutableSharedFlow<ChallengeCreationGroupsNavigation>()

    val uiModel: StateFlow<ChallengeCreationGroupsUiModel> = _uiModel
    val groupsValidatedNavigation: SharedFlow<ChallengeCreationGroupsNavigation> =
        _groupsValidatedNavigation

    fun start(selectedGroupIds: List<Id<Group>>) {
        _selectedGroupIds = selectedGroupIds.toMutableList()
        refreshGroups()
    }

    fun onSearchTextChanged(searchText: String) {
        this.searchText = searchText
        _uiModel.value = buildUiModel()
    }

    fun onGroupSelectionChanged(groupId: Id<Group>) {
        // Taps are dropped while the screen shows Failure or a load is still running, so the
        // selection never changes mid-request.
        val uiModel = uiModel.value as? ChallengeCreationGroupsUiModel.Content ?: return
        if (uiModel.isLoading) return
        if (selectableGroupIds.contains(groupId)) {
            // remove returns false when the id was absent, so this one call either deselects or
            // falls through to select, giving a toggle.
            if (_selectedGroupIds.remove(groupId).not()) {
                _selectedGroupIds.add(groupId)
            }
            // Reloads because which groups stay selectable depends on the selection sent to the
            // interactor.
            refreshGroups()
        } else {
            // Ids missing from the last response are not toggled and only raise the warning, which
            // onIncompatibleGroupWarningShown clears.
            _uiModel.value = uiModel.copy(
                isIncompatibleGroupWarningVisible = true
            )
        }
    }

    fun onRetry() {
        refreshGroups()
    }

    private fun refreshGroups() {
        // Keeps showing the current groups, flagged as loading, until the response replaces this
        // model.
        _uiModel.value = buildUiModel().copy(isLoading = true)
        launch {
            val response =
                getGroups.get(GetChallengeCreationGroupsInteractor.Request(selectedGroupIds))

            when (response) {
                is GetChallengeCreationGroupsInteractor.Response.Success -> {
                    // Once a selection exists, the displayed groups stay; only selectability is refreshed
                    if (selectedGroupIds.isEmpty() || groups.isEmpty()) {
                        groups = response.groups
                    }
                    // Selectability always follows the latest response, so a group kept from an
                    // earlier load but absent now shows as not selectable.
                    selectableGroupIds = response.groups.map { it.id }
                    _uiModel.value = buildUiModel()
                }

                is GetChallengeCreationGroupsInteractor.Response.Failure ->
                    _uiModel.value = ChallengeCreationGroupsUiModel.Failure
            }
        }
    }

    private fun buildUiModel() = uiModelMapper.map(
        groups,
        searchText,
        selectedGroupIds,
        selectableGroupIds
    )

    fun onNext() {
        launch {
            // With nothing selected no event is sent; emit suspends, hence the coroutine.
            if (selectedGroupIds.isNotEmpty())
                _groupsValidatedNavigation.emit(
                    ChallengeCreationGroupsNavigation(
                        selectedGroupIds
                    )
                )
        }
    }

    fun onIncompatibleGroupWarningShown() {
        val uiModel = uiModel.value as? ChallengeCreationGroupsUiModel.Content ?: return
        _uiModel.value =
            uiModel.copy(isIncompatibleGroupWarningVisible = false)
    }
}
