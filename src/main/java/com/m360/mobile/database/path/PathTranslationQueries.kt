/*
 * Path translations keyed by path id; the mapper overload passes columns in DbPathTranslation's
 * constructor order, so description is the only nullable one.
 */
package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface PathTranslationQueries : Transacter {
  public fun get(pathId: String): Query<DbPathTranslation>

  public fun <T : Any> get(pathId: String, mapper: (
    pathId: String,
    language: String,
    name: String,
    description: String?
  ) -> T): Query<T>

  public fun insert(translation: DbPathTranslation)

  public fun delete(pathId: String)
}
