package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface PathSessionQueries : Transacter {
  public fun get(pathId: String): Query<DbPathSession>

  /**
   * Mapper parameters follow column order; availableCapacity and inscriptionFee may be null while
   * totalCapacity is always present.
   */
  public fun <T : Any> get(pathId: String, mapper: (
    id: String,
    pathId: String,
    startDate: String?,
    endDate: String?,
    totalCapacity: Long,
    availableCapacity: Long?,
    location: String,
    imagePath: String,
    inscriptionFee: Long?
  ) -> T): Query<T>

  public fun insert(session: DbPathSession)

  /**
   * Removes every session of the given path, so callers can replace a path's sessions wholesale.
   */
  public fun delete(pathId: String)
}
