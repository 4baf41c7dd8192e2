/*
 * Saves a new filter selection, which replaces the previous one and is read by the next
 * SearchInteractor call.
 */
package com.m360.android.search.core.interactor

import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.entity.SearchFilter
import javax.inject.Inject

class SetSearchFiltersInteractor @Inject constructor(
    private val searchFilterRepository: SearchFilterRepository,
) {
    data class Request(val filters: List<SearchFilter>)

    fun set(request: Request) {
        /**
         * The cached repository drops duplicates, so [USERS, USERS] is stored as [USERS].
         */
        searchFilterRepository.setFilters(request.filters)
    }
}
