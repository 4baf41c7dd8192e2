/*
 * Session queries keyed by path id; the plain get yields DbPathSession, while the mapper overload
 * lets callers build their own type from the same columns.
 */
package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface PathSessionQueries : Transacter {
  public fun get(pathId: String): Query<DbPathSession>

  /**
   * Mapper parameters follow column order; only endDate may be null.
   */
  public fun <T : Any> get(pathId: String, mapper: (
    pathId: String,
    id: String,
    groupId: String,
    runningStatus: String,
    startDate: Long,
    endDate: Long?,
    defaultLang: String,
    sourceLang: String,
    syncedAt: Long
  ) -> T): Query<T>

  public fun insert(session: DbPathSession)

  public fun delete(pathId: String)
}
