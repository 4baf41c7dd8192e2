/*
 * Reads the applied filters, the show-only-mine flag and the sort order from the filter repository
 * and returns them together as one Response; it keeps no state of its own.
 */
package com.m360.mobile.validations.filters.core.interactor

import com.m360.mobile.validations.filters.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.filters.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.filters.core.entity.ValidationSorting

class GetAppliedValidationFilterInteractor(private val filterRepository: ValidationFilterRepository) {

    fun execute() = Response(
        appliedFilters = filterRepository.appliedFilters,
        showOnlyMine = filterRepository.showOnlyMine,
        sortingStrategy = filterRepository.sortingStrategy,
    )

    data class Response(
        val appliedFilters: List<MultipleSelectionFilter>,
        val showOnlyMine: Boolean,
        val sortingStrategy: ValidationSorting,
    )
}
