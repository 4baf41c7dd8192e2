/*
 * UI states for the validation filter list: loading, error, or content carrying sorting, the "only
 * mine" flag and one row per filter type.
 */
package com.m360.mobile.validations.filters.ui.list

import com.m360.mobile.validations.filters.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.filters.core.entity.ValidationSorting

sealed class ValidationFilterListUiModel {

    object Loading : ValidationFilterListUiModel()

    object Error : ValidationFilterListUiModel()

    data class Content(
        val sorting: ValidationSorting,
        val showOnlyMine: Boolean,
        val availableFilters: List<MultipleSelection>
    ) : ValidationFilterListUiModel() {

        /**
         * One row per filter type; id lets the presenter open that type's multiple-selection
         * screen.
         */
        data class MultipleSelection(
            val id: MultipleSelectionFilter.Type,
            val title: String,
            val numberSelectedString: String
        )
    }
}
