/*
 * Keeps validation filter settings in memory for the life of one instance, starting with no
 * filters, showOnlyMine false and default sorting.
 */
package com.m360.mobile.validations.filters.data

import com.m360.mobile.validations.filters.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.filters.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.filters.core.entity.ValidationSorting

class MemoryValidationFilterRepository : ValidationFilterRepository {
    override var appliedFilters: List<MultipleSelectionFilter> = emptyList()
    override var showOnlyMine: Boolean = false
    override var sortingStrategy: ValidationSorting = ValidationSorting.DEFAULT
    override var allAvailableFilters: List<MultipleSelectionFilter> = emptyList()
        /**
         * Only setAvailableFilters can assign this, and it replaces the whole list.
         */
        private set

    override fun setAvailableFilters(filters: List<MultipleSelectionFilter>) {
        allAvailableFilters = filters
    }
}
