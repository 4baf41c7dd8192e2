/*
 * Builds the domain catalog discover view by fetching the raw payload from CatalogApi, resolving
 * every training author through UserRepository, and mapping both together. An error from the API
 * call is passed through unchanged, and downloaded trainings are never served.
 */
package com.m360.android.catalog.data.api

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.CatalogDiscover
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.catalog.data.api.entity.ApiTraining
import com.m360.android.catalog.data.api.mapper.mapCatalogDiscover
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.combine
import com.m360.mobile.util.toIdSet
import javax.inject.Inject
import kotlin.time.Duration

class NetworkCatalogRepository @Inject constructor(
    private val catalogApi: CatalogApi,
    private val userRepository: UserRepository,
) : CatalogRepository {
    /**
     * The freshness value is applied only to the author lookup; the catalog itself is requested on
     * every call.
     */
    override suspend fun getCatalogDiscover(freshness: Duration): Either<CatalogDiscover, Throwable> {
        return when (val result = catalogApi.getCatalogDiscover()) {
            is Either.First -> {
                // Takes one author id per training across the whole payload, so the mapper
                // receives every author it may need.
                val authorIds = result.value.getAllTrainings().map(ApiTraining::author)
                userRepository
                    .getUsers(authorIds.toIdSet(), freshness)
                    .combine()
                    .map { authors ->
                        result.value to authors
                    }
                    .map { (discover, authors) ->
                        mapCatalogDiscover(discover, authors)
                    }
            }
            is Either.Second -> Either.second(result.value)
        }
    }

    /**
     * Always fails, because this repository reads only from the network.
     */
    override suspend fun getDownloadedTrainings(): Either<List<CatalogTraining>, Throwable> =
        Failure(UnsupportedOperationException("Unable to get downloaded trainings from API"))
}
