/*
 * Holds the per-category counts of one query, as read from a page of its results.
 */
package com.m360.android.search.core.entity

/**
 * How many results the search has in each category, over all its pages.
 */
data class SearchResultsCount(
    val programs: Int,
    val paths: Int,
    val courses: Int,
    val users: Int,
    val groups: Int,
    val activities: Int,
) {
    /**
     * Recomputed on each read. For example, 2 programs, 3 courses and 1 user give 6.
     */
    val totalCount: Int get() = programs + paths + courses + users + groups + activities
}
