/*
 * Serves the catalog discover from a single in-memory copy while it is fresh enough, and from the
 * network otherwise, keeping each successful network result for later calls. Downloaded trainings
 * come straight from the offline loader. cleanCache drops the copy so that the next discover
 * request goes to the network.
 */
package com.m360.android.catalog.data.cache

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.CatalogDiscover
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.catalog.data.api.NetworkCatalogRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.cache.CacheContainer
import javax.inject.Inject
import kotlin.time.Duration

class CachedCatalogRepository @Inject constructor(
    private val networkCatalogRepository: NetworkCatalogRepository,
    private val offlineCatalogLoader: LoadCatalogOffline,
) : CatalogRepository, CacheContainer {
    override suspend fun getDownloadedTrainings(): Either<List<CatalogTraining>, Throwable> =
        Success(offlineCatalogLoader.load())

    private var localCatalogDiscover: CatalogDiscover? = null

    override suspend fun getCatalogDiscover(freshness: Duration): Either<CatalogDiscover, Throwable> {
        // Serve the in-memory copy while it is fresh enough, otherwise refresh from the network
        localCatalogDiscover
            ?.takeIf { it.syncAt.isFreshEnough(freshness) }
            ?.let { return Success(it) }

        // Only a success replaces the copy. A failure is returned as is and leaves the previous
        // copy in place.
        return networkCatalogRepository.getCatalogDiscover(freshness)
            .onSuccess {
                localCatalogDiscover = it
            }
    }

    override fun cleanCache() {
        localCatalogDiscover = null
    }
}
