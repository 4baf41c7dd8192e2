/*
 * Reads, upserts and deletes rows of the DbPathTranslation table through a SqlDriver, and keeps
 * live queries in step with those writes. Both get overloads build a GetQuery that holds the path
 * id and binds it only when the query runs, so a re-run after a change sees the current rows.
 * insert and delete each run one statement and then pass the get listener list to notifyQueries,
 * so every open get result is told to refresh.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathTranslation
import com.m360.mobile.database.path.PathTranslationQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PathTranslationQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PathTranslationQueries {
  /**
   * Every GetQuery registers in this list. The copy-on-write list lets queries be added or removed
   * while a notification walks it.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position in table order. Only description may be null; the other three
   * throw a NullPointerException through !! if the column is null.
   */
  override fun <T : Any> get(pathId: String, mapper: (
    pathId: String,
    language: String,
    name: String,
    description: String?,
  ) -> T): Query<T> = GetQuery(pathId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)
    )
  }

  override fun get(pathId: String): Query<DbPathTranslation> = get(pathId) { pathId_,
      language, name, description ->
    DbPathTranslation(
      pathId_,
      language,
      name,
      description
    )
  }

  override fun insert(translation: DbPathTranslation) {
    // INSERT OR REPLACE means a row that conflicts on a unique key is replaced rather than making
    // the insert fail.
    driver.execute(-1_102_850_906,
        """
    |INSERT OR REPLACE INTO DbPathTranslation(
    |    pathId,
    |    language,
    |    name,
    |    description
    |) VALUES (?, ?, ?, ?)
    """.trimMargin(), 4) {
          bindString(1, translation.pathId)
          bindString(2, translation.language)
          bindString(3, translation.name)
          bindString(4, translation.description)
        }
    notifyQueries(-1_102_850_906) { database.pathTranslationQueries.get }
  }

  override fun delete(pathId: String) {
    // This matches on pathId alone, so the rows for every language of that path are removed at
    // once.
    driver.execute(-1_254_516_840, "DELETE FROM DbPathTranslation WHERE pathId = ?", 1) {
          bindString(1, pathId)
        }
    // This notifies the same get list as insert, because a delete can shrink any open result for
    // the path.
    notifyQueries(-1_254_516_840) { database.pathTranslationQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    public val pathId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1_485_343_881,
        """SELECT * FROM DbPathTranslation WHERE pathId = ?""", 1) {
          bindString(1, pathId)
        }

    override fun toString(): String = "PathTranslation.sq:get"
  }
}
