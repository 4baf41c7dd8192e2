/*
 * Implements the filter repository with one in-memory list. getAllFilters returns every
 * SearchFilter in declaration order, and getFilters returns the last list set.
 */
package com.m360.android.search.data.cache

import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.entity.SearchFilter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the selected filters in memory for the app's lifetime; none selected means no filtering.
 */
@Singleton
class CachedSearchFilterRepository @Inject constructor() : SearchFilterRepository {

    private var filters: List<SearchFilter> = emptyList()

    override fun getAllFilters(): List<SearchFilter> = SearchFilter.entries

    override fun getFilters(): List<SearchFilter> = filters

    override fun setFilters(filters: List<SearchFilter>) {
        // distinct() keeps first occurrences, so [USERS, PATHS, USERS] is stored as [USERS,
        // PATHS].
        this.filters = filters.distinct()
    }
}
