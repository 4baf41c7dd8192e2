/*
 * Wraps the network repository with an in-memory map of pages keyed by query, page and filter set.
 * search() returns a stored page without a network call. Otherwise it fetches and stores only
 * successful results, so a failure is retried on the next call. cleanCache() empties the map.
 */
package com.m360.android.search.data.cache

import com.m360.android.search.core.boundary.SearchRepository
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchResults
import com.m360.android.search.data.api.NetworkSearchRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.cache.CacheContainer
import javax.inject.Inject

/**
 * Keeps the pages already searched, so that going back to a query, or counting the results of the
 * filters being chosen, asks the server only once.
 */
class CachedSearchRepository @Inject internal constructor(
    private val networkSearchRepository: NetworkSearchRepository,
) : SearchRepository, CacheContainer {

    /**
     * filters is a Set, so [COURSES, USERS] and [USERS, COURSES] hit the same entry, while pages 0
     * and 1 of one query are separate entries.
     */
    private data class Key(val query: String, val page: Int, val filters: Set<SearchFilter>)

    private val results = mutableMapOf<Key, SearchResults>()

    override suspend fun search(query: String, page: Int, filters: List<SearchFilter>): Either<SearchResults, Throwable> {
        val key = Key(query, page, filters.toSet())
        results[key]?.let { return Either.first(it) }
        return networkSearchRepository.getResults(query, page, filters)
            .onSuccess { results[key] = it }
    }

    override fun cleanCache() {
        results.clear()
    }
}
