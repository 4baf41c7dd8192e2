/*
 * Builds the sorting screen's content from the sorting strategies.
 */
@file:JvmName("SingleSelectionFilterPresenterKt")

package com.m360.mobile.validations.filters.ui.detail

import com.m360.mobile.util.ui.Strings
import com.m360.mobile.validations.filters.core.entity.SingleSelectionFilter
import com.m360.mobile.validations.filters.core.entity.ValidationSorting
import com.m360.mobile.validations.filters.core.entity.getStringResource

/**
 * Makes one option per strategy in array order, each identified by a Sort wrapping it and selected
 * only when it equals the given sorting.
 */
internal fun Array<ValidationSorting>.toUiModel(sorting: ValidationSorting): SingleSelectionFilterUiModel.Content {
    return SingleSelectionFilterUiModel.Content(
        title = Strings["mine_title"],
        availableFilters = map { strategy ->
            SingleSelectionFilterUiModel.Content.OptionUiModel(
                id = SingleSelectionFilter.Sort(strategy),
                title = strategy.getStringResource(),
                selected = strategy == sorting
            )
        }
    )
}
