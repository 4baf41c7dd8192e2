/*
 * Holds the best group id for publishing in memory, in one nullable field.
 */
package com.m360.android.forum.data.cache

import com.m360.android.forum.core.boundary.WritableBestGroupForPublishingRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import java.util.NoSuchElementException

public class RamBestGroupForPublishingRepository : WritableBestGroupForPublishingRepository {

    private var bestGroupIdForPublishing: String? = null

    /**
     * An empty field comes back as a Failure wrapping NoSuchElementException, which is what sends
     * CachedBestGroupForPublishingRepository to its source.
     */
    override fun getBestGroupIdForPublishing(): Either<String, Throwable> = try {
        Success(bestGroupIdForPublishing ?: throw NoSuchElementException())
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun store(bestGroupIdForPublishing: String) {
        this.bestGroupIdForPublishing = bestGroupIdForPublishing
    }

    /**
     * After this, reads fail until store is called again.
     */
    override fun cleanCache() {
        bestGroupIdForPublishing = null
    }
}
