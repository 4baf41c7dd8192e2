/*
 * Keeps one DbSessionWorkspace row per userId, holding five sets of session ids plus a syncedAt
 * timestamp. Each Set<String> column goes through its own adapter from
 * database.dbSessionWorkspaceAdapter, which encodes the set to a string on write and decodes it on
 * read. get returns a GetQuery registered in the get listener list. insertOrReplace and the three
 * UPDATE methods each notify that list after writing, so live workspace queries re-run. The UPDATE
 * methods change only an existing row, so insertOrReplace must run first for a new userId.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.workspace.DbSessionWorkspace
import com.m360.mobile.database.workspace.SessionWorkspaceQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class SessionWorkspaceQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), SessionWorkspaceQueries {
  /**
   * Listener list that every GetQuery joins and that all four write methods notify.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Each set column is decoded with the adapter for that column, so a column must use the same
   * adapter for encode and decode. Columns are read by position in the SELECT * order. A NULL in
   * any column throws because of the !!.
   */
  override fun <T : Any> get(userId: String, mapper: (
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    completed: Set<String>,
    notActionable: Set<String>,
    waitList: Set<String>,
    syncedAt: Long
  ) -> T): Query<T> = GetQuery(userId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.dbSessionWorkspaceAdapter.assignedAdapter.decode(cursor.getString(1)!!),
      database.dbSessionWorkspaceAdapter.openAccessAdapter.decode(cursor.getString(2)!!),
      database.dbSessionWorkspaceAdapter.completedAdapter.decode(cursor.getString(3)!!),
      database.dbSessionWorkspaceAdapter.notActionableAdapter.decode(cursor.getString(4)!!),
      database.dbSessionWorkspaceAdapter.waitListAdapter.decode(cursor.getString(5)!!),
      cursor.getLong(6)!!
    )
  }

  /**
   * Convenience overload whose mapper places the decoded values straight into DbSessionWorkspace.
   */
  override fun get(userId: String) = get(userId) { userId_, assigned, openAccess, completed,
      notActionable, waitList, syncedAt ->
    DbSessionWorkspace(
      userId_,
      assigned,
      openAccess,
      completed,
      notActionable,
      waitList,
      syncedAt
    )
  }

  /**
   * Writes the whole row in one statement, replacing any existing row that conflicts on a unique
   * key. Every set, including completed and notActionable, is overwritten with the values given
   * here.
   */
  override fun insertOrReplace(
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    completed: Set<String>,
    notActionable: Set<String>,
    waitList: Set<String>,
    syncedAt: Long
  ) {
    driver.execute(1294990078, """
        |INSERT OR REPLACE INTO DbSessionWorkspace(
        |    userId,
        |    assigned,
        |    openAccess,
        |    completed,
        |    notActionable,
        |    waitList,
        |    syncedAt
        |) VALUES(?,?,?,?,?,?,?)
        """.trimMargin(), 7) {
          bindString(1, userId)
          bindString(2, database.dbSessionWorkspaceAdapter.assignedAdapter.encode(assigned))
          bindString(3, database.dbSessionWorkspaceAdapter.openAccessAdapter.encode(openAccess))
          bindString(4, database.dbSessionWorkspaceAdapter.completedAdapter.encode(completed))
          bindString(5, database.dbSessionWorkspaceAdapter.notActionableAdapter.encode(notActionable))
          bindString(6, database.dbSessionWorkspaceAdapter.waitListAdapter.encode(waitList))
          bindLong(7, syncedAt)
        }
    // Runs after the write, so re-running queries read the new row.
    notifyQueries(1294990078) { database.sessionWorkspaceQueries.get }
  }

  /**
   * Changes only the completed column. If no row has this userId, zero rows change, but listeners
   * are still notified.
   */
  override fun updateCompleted(completed: Set<String>, userId: String) {
    driver.execute(-2076842520, """UPDATE DbSessionWorkspace SET completed = ? WHERE userId = ?""", 2) {
          bindString(1, database.dbSessionWorkspaceAdapter.completedAdapter.encode(completed))
          bindString(2, userId)
        }
    notifyQueries(-2076842520) { database.sessionWorkspaceQueries.get }
  }

  /**
   * Same pattern as updateCompleted, applied to openAccess. The other sets and syncedAt keep their
   * stored values.
   */
  override fun updateOpenAccess(openAccess: Set<String>, userId: String) {
    driver.execute(400714833, """UPDATE DbSessionWorkspace SET openAccess = ? WHERE userId = ?""", 2) {
          bindString(1, database.dbSessionWorkspaceAdapter.openAccessAdapter.encode(openAccess))
          bindString(2, userId)
        }
    notifyQueries(400714833) { database.sessionWorkspaceQueries.get }
  }

  /**
   * Updates assigned, openAccess and waitList together in one statement, so a reader never sees
   * only part of the change. completed, notActionable and syncedAt stay as stored.
   */
  override fun updateSessionStates(
    assigned: Set<String>,
    openAccess: Set<String>,
    waitList: Set<String>,
    userId: String
  ) {
    driver.execute(-169194155, """UPDATE DbSessionWorkspace SET assigned = ?, openAccess = ?, waitList = ? WHERE userId = ?""", 4) {
          bindString(1, database.dbSessionWorkspaceAdapter.assignedAdapter.encode(assigned))
          bindString(2, database.dbSessionWorkspaceAdapter.openAccessAdapter.encode(openAccess))
          bindString(3, database.dbSessionWorkspaceAdapter.waitListAdapter.encode(waitList))
          bindString(4, userId)
        }
    notifyQueries(-169194155) { database.sessionWorkspaceQueries.get }
  }

  /**
   * Query tied to one userId that joins the get listener list at construction.
   */
  private inner class GetQuery<out T : Any>(
    val userId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    /**
     * userId is bound as a parameter, and the row comes back in the column order the mapper in get
     * expects.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1006784836, """SELECT * FROM DbSessionWorkspace WHERE userId = ?""", 1) {
          bindString(1, userId)
        }

    override fun toString(): String = "SessionWorkspace.sq:get"
  }
}
