/*
 * Keyed by pathSessionId rather than pathId, so callers need session ids to read or delete these
 * rows.
 */
package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface PathSessionTranslationQueries : Transacter {
  public fun get(pathSessionId: String): Query<DbPathSessionTranslation>

  /**
   * title may be null in each row, while the id and language are always present.
   */
  public fun <T : Any> get(pathSessionId: String, mapper: (
    pathSessionId: String,
    language: String,
    title: String?
  ) -> T): Query<T>

  public fun insert(translation: DbPathSessionTranslation)

  public fun delete(pathSessionId: String)
}
