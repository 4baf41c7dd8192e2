/*
 * Path-level tracking read by path id and learner id; the mapper overload passes the same nine
 * columns as DbPathTracking, in its constructor order.
 */
package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface PathTrackingQueries : Transacter {
  public fun get(pathId: String, learnerId: String): Query<DbPathTracking>

  public fun <T : Any> get(pathId: String, learnerId: String, mapper: (
    pathId: String,
    sessionId: String?,
    learnerId: String,
    status: String,
    isEnrolled: Boolean,
    isSelfEnrolled: Boolean,
    progress: Long,
    certificationUid: Long?,
    syncedAt: Long
  ) -> T): Query<T>

  public fun insert(tracking: DbPathTracking)
}
