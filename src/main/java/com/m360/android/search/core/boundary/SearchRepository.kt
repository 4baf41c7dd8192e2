/*
 * Abstracts where search pages come from: results arrive on the first side of Either and failures
 * as a Throwable on the second.
 */
package com.m360.android.search.core.boundary

import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchResults
import com.m360.mobile.util.Either

interface SearchRepository {
    /**
     * One page of results of [query]; an empty [filters] list searches every kind of result.
     */
    suspend fun search(query: String, page: Int, filters: List<SearchFilter>): Either<SearchResults, Throwable>
}
