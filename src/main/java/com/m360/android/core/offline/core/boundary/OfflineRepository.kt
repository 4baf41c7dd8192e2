/*
 * Storage contract for offline content: lookups and removals by id return Either, with the
 * Throwable in the second slot, while storing returns nothing.
 */
package com.m360.android.core.offline.core.boundary

import com.m360.android.core.offline.core.entity.OfflineContent
import com.m360.mobile.util.Either

interface OfflineRepository {
    fun getOfflineContent(id: String): Either<OfflineContent, Throwable>
    fun removeOfflineContent(id: String): Either<Unit, Throwable>
    fun storeOfflineContent(content: OfflineContent)
    fun isDependency(id: String): Boolean
    fun removeUnfinishedOfflineAttempts(courseId: String): Either<Unit, Throwable>
}
