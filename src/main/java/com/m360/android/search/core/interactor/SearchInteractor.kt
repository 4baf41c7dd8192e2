/*
 * Runs one search page with whatever filter selection is saved at the time of the call, so a
 * change made on the filters screen applies to the next page requested. Success is split by
 * whether that selection is empty, and any Throwable is converted to an M360Error.
 */
package com.m360.android.search.core.interactor

import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.boundary.SearchRepository
import com.m360.android.search.core.entity.SearchResults
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error
import javax.inject.Inject

/**
 * Searches one page with the selected filters; results are Filtered when filters narrow the search.
 */
class SearchInteractor @Inject constructor(
    private val searchRepository: SearchRepository,
    private val searchFilterRepository: SearchFilterRepository,
) {
    data class Request(val query: String, val page: Int)

    sealed class Response {
        /**
         * Both success kinds carry the same results. Only the type tells the caller whether a
         * filter selection narrowed them.
         */
        sealed class Success : Response() {
            abstract val result: SearchResults

            data class Content(override val result: SearchResults) : Success()
            data class Filtered(override val result: SearchResults) : Success()
        }

        data class Failure(val error: M360Error) : Response()
    }

    suspend fun search(request: Request): Response {
        // Read once, before the search, so the same list decides both the request and the choice
        // between Content and Filtered.
        val filters = searchFilterRepository.getFilters()
        return when (val result = searchRepository.search(request.query, request.page, filters)) {
            is Either.First -> if (filters.isEmpty()) {
                Response.Success.Content(result.value)
            } else {
                Response.Success.Filtered(result.value)
            }
            is Either.Second -> Response.Failure(result.value.toM360Error())
        }
    }
}
