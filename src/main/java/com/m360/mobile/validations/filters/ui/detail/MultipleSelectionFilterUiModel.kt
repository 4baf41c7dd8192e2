/*
 * The states of a multiple-selection filter screen: loading, error, or content listing selectable
 * options with a title, a search hint and an optional selection count.
 */
package com.m360.mobile.validations.filters.ui.detail

import com.m360.mobile.util.ui.Image

sealed class MultipleSelectionFilterUiModel {

    object Loading : MultipleSelectionFilterUiModel()

    /**
     * The selection count text is null when no applied filter matches the screen's type.
     */
    data class Content(
        val title: String,
        val searchBarText: String,
        val selectionCountText: String?,
        val availableFilters: List<OptionUiModel>
    ) : MultipleSelectionFilterUiModel() {
        data class OptionUiModel(
            val id: String,
            val title: String,
            val selected: Boolean,
            val subtitle: String? = null,
            val image: Image? = null,
        )
    }

    object Error : MultipleSelectionFilterUiModel()
}
