/*
 * Contract for shared-mode contents per company, split into a read that may fetch, governed by a
 * freshness Duration that defaults to Freshness.ANY, and reads that only touch the cache, plus a
 * stored activation flag.
 */
package com.m360.android.core.offline.core.boundary

import com.m360.android.core.offline.core.entity.SharedModeContents
import com.m360.android.core.utils.Freshness
import com.m360.mobile.util.Either
import org.joda.time.Duration

interface SharedModeRepository {

    fun getContent(companyId: String, freshness: Duration = Freshness.ANY): Either<SharedModeContents, Throwable>

    fun getCachedContent(companyId: String): Either<SharedModeContents, Throwable>

    fun getAllCachedContents(): Either<List<SharedModeContents>, Throwable>

    fun isSharedModeActivated(): Boolean

    fun setSharedModeActivated(isActivated: Boolean)
}
