/*
 * Reads, writes and deletes DbPathSession translation rows, keyed by pathSessionId, through the
 * SqlDriver. It follows the same pattern as the session queries: get builds a lazy GetQuery
 * tracked in the get list, and each insert or delete then notifies that list so observers re-run.
 * One session id can map to several rows, each with its own language.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathSessionTranslation
import com.m360.mobile.database.path.PathSessionTranslationQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PathSessionTranslationQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), PathSessionTranslationQueries {
  /**
   * Copy-on-write list of live translation queries; both this class and the session delete notify
   * it.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column 2 (title) is the only nullable one; a NULL pathSessionId or language throws at the !!.
   */
  override fun <T : Any> get(pathSessionId: String, mapper: (
    pathSessionId: String,
    language: String,
    title: String?
  ) -> T): Query<T> = GetQuery(pathSessionId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)
    )
  }

  override fun get(pathSessionId: String): Query<DbPathSessionTranslation> = get(pathSessionId) {
      pathSessionId_, language, title ->
    DbPathSessionTranslation(
      pathSessionId_,
      language,
      title
    )
  }

  /**
   * INSERT OR REPLACE overwrites a row that clashes on a unique or primary key instead of failing.
   */
  override fun insert(DbPathSessionTranslation: DbPathSessionTranslation) {
    driver.execute(-161075372, """
        |INSERT OR REPLACE INTO DbPathSessionTranslation(
        |    pathSessionId,
        |    language,
        |    title
        |) VALUES (?, ?, ?)""".trimMargin(), 3) {
          bindString(1, DbPathSessionTranslation.pathSessionId)
          bindString(2, DbPathSessionTranslation.language)
          // A null title is stored as SQL NULL.
          bindString(3, DbPathSessionTranslation.title)
        }
    notifyQueries(-161075372) { database.pathSessionTranslationQueries.get }
  }

  override fun delete(pathSessionId: String) {
    // Removes every translation of the session in one statement; if none match, it still notifies.
    driver.execute(-312741306, """DELETE FROM DbPathSessionTranslation WHERE pathSessionId = ?""",
        1) {
          bindString(1, pathSessionId)
        }
    notifyQueries(-312741306) { database.pathSessionTranslationQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    public val pathSessionId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    /**
     * Runs the SELECT again on each execute, using the stored pathSessionId.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-2038570853, """SELECT * FROM DbPathSessionTranslation WHERE pathSessionId = ?""",
        1) {
      bindString(1, pathSessionId)
    }

    override fun toString(): String = "PathSessionTranslation.sq:get"
  }
}
