/*
 * Stores workspace rows looked up by user id in DbPathWorkspace, each holding two sets of strings
 * and a sync time. The sets have no column type of their own. insertOrReplace turns each set into
 * a single string with an adapter from database.DbPathWorkspaceAdapter, and get turns it back with
 * the matching adapter. After each write, the get listener list is passed to notifyQueries so open
 * get queries re-run.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.workspace.DbPathWorkspace
import com.m360.mobile.database.workspace.PathWorkspaceQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PathWorkspaceQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PathWorkspaceQueries {
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column 0 is the user id, columns 1 and 2 are the encoded sets, and column 3 is the sync time.
   * None may be null, since each value is unwrapped with !!.
   */
  override fun <T : Any> get(userId: String, mapper: (
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    syncedAt: Long,
  ) -> T): Query<T> = GetQuery(userId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.DbPathWorkspaceAdapter.assignedAdapter.decode(cursor.getString(1)!!),
      database.DbPathWorkspaceAdapter.openAccessAdapter.decode(cursor.getString(2)!!),
      cursor.getLong(3)!!
    )
  }

  override fun get(userId: String): Query<DbPathWorkspace> = get(userId) { userId_, assigned,
      openAccess, syncedAt ->
    DbPathWorkspace(
      userId_,
      assigned,
      openAccess,
      syncedAt
    )
  }

  override fun insertOrReplace(
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    syncedAt: Long,
  ) {
    // OR REPLACE deletes a row that conflicts on a unique key and writes the new one, so repeated
    // syncs overwrite instead of failing.
    driver.execute(-1_762_930_361,
        """
    |INSERT OR REPLACE INTO DbPathWorkspace(
    |    userId,
    |    assigned,
    |    openAccess,
    |    syncedAt
    |) VALUES(?,?,?,?)
    """.trimMargin(), 4) {
          bindString(1, userId)
          // This encoding must stay the inverse of the decode in get, or a stored set will not
          // read back equal.
          bindString(2, database.DbPathWorkspaceAdapter.assignedAdapter.encode(assigned))
          bindString(3, database.DbPathWorkspaceAdapter.openAccessAdapter.encode(openAccess))
          bindLong(4, syncedAt)
        }
    // Every open get query is marked stale, whichever user it was built for.
    notifyQueries(-1_762_930_361) { database.pathWorkspaceQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    public val userId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1_079_634_565,
        """SELECT * FROM DbPathWorkspace WHERE userId = ?""", 1) {
          bindString(1, userId)
        }

    override fun toString(): String = "PathWorkspace.sq:get"
  }
}
