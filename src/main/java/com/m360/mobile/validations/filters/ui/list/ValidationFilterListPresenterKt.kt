/*
 * Turns a successful filter load into list screen content: one row per distinct filter type,
 * sorted, each labelled with how many applied filters share that type.
 */
@file:JvmName("ValidationFilterListPresenterKt")

package com.m360.mobile.validations.filters.ui.list

import com.m360.mobile.util.ui.Strings
import com.m360.mobile.validations.filters.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.filters.core.entity.ValidationSorting
import com.m360.mobile.validations.filters.core.entity.getStringResource
import com.m360.mobile.validations.filters.core.interactor.LoadValidationFilterInteractor

fun LoadValidationFilterInteractor.Response.Success.toUiModel(
    sortingStrategy: ValidationSorting,
    showOnlyMine: Boolean,
    appliedFilters: List<MultipleSelectionFilter>
): ValidationFilterListUiModel.Content {
    // groupBy keys give each distinct type once, e.g. loaded types [B, A, B] yield rows [A, B];
    // applied filters whose type is absent from the loaded response produce no row.
    val availableFilters = this.filters.groupBy { it.type }
        .keys
        .sorted()
        .map { filterType -> createUiModel(filterType, appliedFilters) }
    return ValidationFilterListUiModel.Content(
        sorting = sortingStrategy,
        showOnlyMine = showOnlyMine,
        availableFilters = availableFilters,
    )
}

private fun createUiModel(
    filterType: MultipleSelectionFilter.Type,
    appliedFilters: List<MultipleSelectionFilter>
): ValidationFilterListUiModel.Content.MultipleSelection {
    // For example, applied types [A, A] give quantity 2 for A and 0 for B.
    val quantity = appliedFilters.count { it.type == filterType }
    return ValidationFilterListUiModel.Content.MultipleSelection(
        id = filterType,
        title = filterType.getStringResource(),
        numberSelectedString = getNumberSelectedString(quantity)
    )
}

/**
 * Zero gets the "no_filter" text; any other count goes to the plural string with the count passed
 * as its argument.
 */
private fun getNumberSelectedString(quantity: Int): String {
    return when (quantity) {
        0 -> Strings.get("no_filter")
        else -> Strings.get("filter_count_plural", quantity)
    }
}
