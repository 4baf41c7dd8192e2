/*
 * Converts filters into the strings sent as the endpoint's filters parameter, keeping list order
 * and duplicates.
 */
package com.m360.android.search.data.api.mapper

import com.m360.android.search.core.entity.SearchFilter
import javax.inject.Inject

/**
 * Filters as the search endpoint names them: the keys of its results.
 */
class ApiSearchFilterMapper @Inject constructor() {

    fun map(filters: List<SearchFilter>): List<String> = filters.map(::map)

    /**
     * The when covers every constant, so adding a SearchFilter will not compile until it gets a
     * string here.
     */
    fun map(filter: SearchFilter): String = when (filter) {
        SearchFilter.PROGRAMS -> "programSessions"
        SearchFilter.PATHS -> "paths"
        SearchFilter.COURSES -> "courses"
        SearchFilter.ACTIVITIES -> "activities"
        SearchFilter.USERS -> "users"
        SearchFilter.GROUPS -> "groups"
    }
}
