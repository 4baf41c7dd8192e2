/*
 * State of the validation list's filters: the applied filters, a mine-only switch and the sort
 * order. The available filters are set through setAvailableFilters and read back as
 * allAvailableFilters.
 */
package com.m360.mobile.validations.filters.core.boundary

import com.m360.mobile.validations.filters.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.filters.core.entity.ValidationSorting

interface ValidationFilterRepository {
    var appliedFilters: List<MultipleSelectionFilter>
    var showOnlyMine: Boolean
    var sortingStrategy: ValidationSorting
    val allAvailableFilters: List<MultipleSelectionFilter>

    fun setAvailableFilters(filters: List<MultipleSelectionFilter>)
}
