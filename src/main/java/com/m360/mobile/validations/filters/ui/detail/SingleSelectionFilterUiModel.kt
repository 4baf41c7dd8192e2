/*
 * UI states for a single-selection filter screen: loading, error, or content with a title and
 * options, each option tied to a SingleSelectionFilter id and flagged selected or not.
 */
package com.m360.mobile.validations.filters.ui.detail

import com.m360.mobile.validations.filters.core.entity.SingleSelectionFilter

sealed class SingleSelectionFilterUiModel {

    object Loading : SingleSelectionFilterUiModel()

    object Error : SingleSelectionFilterUiModel()

    data class Content(
        val title: String,
        val availableFilters: List<OptionUiModel>,
    ) : SingleSelectionFilterUiModel() {

        data class OptionUiModel(
            val id: SingleSelectionFilter,
            val title: String,
            val selected: Boolean,
        )
    }
}
