/*
 * Turns a query and a filter list into one total by asking the repository for page 0 and summing
 * its per-category counts. Every failure collapses into the single Failure object, and the cause
 * is dropped.
 */
package com.m360.android.search.core.interactor

import com.m360.android.search.core.boundary.SearchRepository
import com.m360.android.search.core.entity.SearchFilter
import com.m360.mobile.util.Either
import javax.inject.Inject

/**
 * How many results a query has with the given filters, read from the first page of that search.
 */
class GetSearchResultsCountInteractor @Inject constructor(
    private val searchRepository: SearchRepository,
) {
    data class Request(val query: String, val filters: List<SearchFilter>)

    sealed class Response {
        data class Success(val count: Int) : Response()
        object Failure : Response()
    }

    /**
     * The filters come from the request, not the saved selection, so a choice can be counted
     * before it is set. Through the cached repository, the same query with the same filters in any
     * order reuses the stored page 0.
     */
    suspend fun get(request: Request): Response =
        when (val result = searchRepository.search(request.query, 0, request.filters)) {
            is Either.First -> Response.Success(result.value.resultsCounts.totalCount)
            is Either.Second -> Response.Failure
        }
}
