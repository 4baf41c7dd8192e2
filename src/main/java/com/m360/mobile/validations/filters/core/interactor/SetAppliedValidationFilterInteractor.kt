/*
 * Replaces the applied filters in the filter repository with the requested list; the
 * show-only-mine flag and sort order stay untouched.
 */
package com.m360.mobile.validations.filters.core.interactor

import com.m360.mobile.validations.filters.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.filters.core.entity.MultipleSelectionFilter

class SetAppliedValidationFilterInteractor(private val filterRepository: ValidationFilterRepository) {

    fun execute(request: Request) {
        filterRepository.appliedFilters = request.appliedFilters
    }

    data class Request(val appliedFilters: List<MultipleSelectionFilter>)
}
