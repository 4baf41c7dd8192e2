/*
 * Reads, writes and deletes rows of the DbPathSession table through the SqlDriver and tells live
 * queries when that data changes. A call to get returns a GetQuery, which runs its SELECT only
 * when executed and maps each row to the caller's type through the mapper, by column position.
 * Listeners of those queries are tracked in the shared get list. After each insert or delete,
 * notifyQueries tells that list's listeners to re-run; delete also tells the translation queries'
 * listeners.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathSession
import com.m360.mobile.database.path.PathSessionQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PathSessionQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), PathSessionQueries {
  /**
   * Copy-on-write list of live get queries, so notifyQueries can walk it while queries are added
   * or removed.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * yields columns 0–8 in table order; only endDate (index 5) is read as nullable, so a
   * NULL in any other column throws at the !! when the row is mapped.
   */
  override fun <T : Any> get(pathId: String, mapper: (
    pathId: String,
    id: String,
    groupId: String,
    runningStatus: String,
    startDate: Long,
    endDate: Long?,
    defaultLang: String,
    sourceLang: String,
    syncedAt: Long
  ) -> T): Query<T> = GetQuery(pathId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5),
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)!!
    )
  }

  override fun get(pathId: String): Query<DbPathSession> = get(pathId) { pathId_, id, groupId,
      runningStatus, startDate, endDate, defaultLang, sourceLang, syncedAt ->
    DbPathSession(
      pathId_,
      id,
      groupId,
      runningStatus,
      startDate,
      endDate,
      defaultLang,
      sourceLang,
      syncedAt
    )
  }

  /**
   * INSERT OR REPLACE overwrites any row that clashes on a unique or primary key, so inserting the
   * same session twice updates it instead of failing.
   */
  override fun insert(DbPathSession: DbPathSession) {
    driver.execute(-1038229173, """
        |INSERT OR REPLACE INTO DbPathSession(
        |    pathId,
        |    id,
        |    groupId,
        |    runningStatus,
        |    startDate,
        |    endDate,
        |    defaultLang,
        |    sourceLang,
        |    syncedAt
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)""".trimMargin(), 9) {
          bindString(1, DbPathSession.pathId)
          bindString(2, DbPathSession.id)
          bindString(3, DbPathSession.groupId)
          bindString(4, DbPathSession.runningStatus)
          bindLong(5, DbPathSession.startDate)
          // A null endDate is bound as SQL NULL and reads back as null through index 5.
          bindLong(6, DbPathSession.endDate)
          bindString(7, DbPathSession.defaultLang)
          bindString(8, DbPathSession.sourceLang)
          bindLong(9, DbPathSession.syncedAt)
        }
    // Makes every registered get query re-run so observers see the new or replaced row.
    notifyQueries(-1038229173) { database.pathSessionQueries.get }
  }

  override fun delete(pathId: String) {
    driver.execute(-1189895107, """DELETE FROM DbPathSession WHERE pathId = ?""", 1) {
          bindString(1, pathId)
        }
    // Both listener lists are joined, so translation observers re-run along with session observers
    // even though only DbPathSession rows are removed here.
    notifyQueries(-1189895107) { database.pathSessionTranslationQueries.get +
        database.pathSessionQueries.get }
  }

  /**
   * Registers with the shared get list; each execute runs the SELECT again with the stored pathId.
   */
  private inner class GetQuery<out T : Any>(
    public val pathId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1171343876, """SELECT * FROM DbPathSession WHERE pathId = ?""", 1) {
      bindString(1, pathId)
    }

    override fun toString(): String = "PathSession.sq:get"
  }
}
