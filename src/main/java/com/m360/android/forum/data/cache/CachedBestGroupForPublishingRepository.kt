/*
 * Serves the best group id for publishing from a cache first. It asks the source only when the
 * cache answers with a failure, and stores a successful source value in the cache so later calls
 * skip the source.
 */
package com.m360.android.forum.data.cache

import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository
import com.m360.android.forum.core.boundary.WritableBestGroupForPublishingRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.cache.CacheContainer

public class CachedBestGroupForPublishingRepository(
    private val cache: WritableBestGroupForPublishingRepository,
    private val source: BestGroupForPublishingRepository,
) : BestGroupForPublishingRepository,
    CacheContainer {

    /**
     * A source failure is returned unchanged and is not cached, so the next call asks the source
     * again.
     */
    override fun getBestGroupIdForPublishing(): Either<String, Throwable> =
        when (val cacheValue = cache.getBestGroupIdForPublishing()) {
            is Either.First -> Success(cacheValue.value)

            is Either.Second -> source.getBestGroupIdForPublishing().also { liveValue ->
                when (liveValue) {
                    is Either.First -> cache.store(liveValue.value)
                    is Either.Second -> { /* nothing to do */ }
                }
            }
        }

    /**
     * Both layers are cleared so neither keeps an old group id.
     */
    override fun cleanCache() {
        cache.cleanCache()
        source.cleanCache()
    }
}
