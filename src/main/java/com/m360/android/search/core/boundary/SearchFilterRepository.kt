/*
 * Keeps every filter the app offers apart from the current selection, which setFilters replaces
 * and getFilters returns.
 */
package com.m360.android.search.core.boundary

import com.m360.android.search.core.entity.SearchFilter

/**
 * The filters the user selected, shared by the search and the filters screens.
 */
interface SearchFilterRepository {
    fun getAllFilters(): List<SearchFilter>
    fun getFilters(): List<SearchFilter>
    fun setFilters(filters: List<SearchFilter>)
}
