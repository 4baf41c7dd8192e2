/*
 * Path table queries; extending Transacter lets callers wrap reads and inserts in one transaction.
 */
package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface PathQueries : Transacter {
  public fun get(id: String): Query<DbPath>

  /**
   * Mapper gets the columns in order and, with T bounded by Any, must return non-null.
   */
  public fun <T : Any> get(id: String, mapper: (
    id: String,
    companyId: String,
    authorId: String,
    libraryImage: String?,
    durationValue: Float?,
    durationUnit: String?,
    certificateOutlineId: String?,
    defaultLang: String,
    sourceLang: String,
    syncedAt: Long
  ) -> T): Query<T>

  public fun insert(path: DbPath)
}
