/*
 * Success puts the group id in Either's first side and the error in its second. cleanCache drops
 * whatever an implementation keeps.
 */
package com.m360.android.forum.core.boundary

import com.m360.mobile.util.Either

/** The id of the group the user should publish in by default. Blocking: call it off the main thread. */
interface BestGroupForPublishingRepository {
    fun getBestGroupIdForPublishing(): Either<String, Throwable>

    fun cleanCache()
}
