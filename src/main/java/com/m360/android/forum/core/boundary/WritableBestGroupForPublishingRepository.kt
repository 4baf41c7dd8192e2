/*
 * Extends the read side with store, through which a fetched group id is put into the repository
 * for later reads.
 */
package com.m360.android.forum.core.boundary

/** A store of the best group for publishing, filled from the backend's answer. */
interface WritableBestGroupForPublishingRepository : BestGroupForPublishingRepository {
    fun store(bestGroupIdForPublishing: String)
}
