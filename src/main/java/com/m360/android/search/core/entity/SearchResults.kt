/*
 * Holds one search response: a list of results for each category plus a separate counts object.
 */
package com.m360.android.search.core.entity

import com.m360.mobile.user.core.entity.User

data class SearchResults(
    val resultsCounts: SearchResultsCount,
    val programs: List<SearchResultsProgram>,
    val paths: List<SearchResultsPath>,
    val courses: List<SearchResultsCourse>,
    val users: List<User>,
    val groups: List<SearchResultsGroup>,
    val activities: List<SearchResultsActivity>
) {
    /**
     * Sums the sizes of the six lists only; resultsCounts is not consulted.
     */
    fun total() = programs.size + paths.size + courses.size + users.size + groups.size + activities.size
}
