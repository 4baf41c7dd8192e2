/*
 * Reads and writes rows of the DbClassroomSlot table through a SQLDelight driver. Reads start at
 * get, which builds a GetQuery whose cursor rows are turned into values by reading columns by
 * position. Writes run insert or delete on the driver, then notify every query registered in the
 * get list so that listeners re-run. The list columns mediaIds and teamIds are stored as strings,
 * encoded and decoded by the adapters held on database.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.classroom.ClassroomSlotQueries
import com.m360.mobile.database.classroom.DbClassroomSlot
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ClassroomSlotQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ClassroomSlotQueries {
  /**
   * Listener registry for get results. Each GetQuery hands it to the Query base class, and
   * notifyQueries reads it after writes. A copy-on-write list tolerates listeners being added or
   * removed while it is iterated.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by index 0–19, so the mapper depends on the table's column order. Booleans
   * decode as value == 1L, so a stored 0 (or any value other than 1) reads false. Only indices 1,
   * 4, 12 and 14 may be null; the other columns are read with !!, so a null there throws.
   */
  public override fun <T : Any> get(
    sessionId: String?,
    classroomId: String,
    mapper: (
      id: String,
      attendanceSheetId: String?,
      attendanceSheetUserCanCheckIn: Boolean,
      classroomId: String,
      sessionId: String?,
      contextId: String,
      contextType: String,
      startDate: Long,
      endDate: Long,
      isFull: Boolean,
      isVirtual: Boolean,
      location: String,
      maxCapacity: Long?,
      mediaIds: List<String>,
      message: String?,
      name: String,
      registeredUserCount: Long,
      status: String,
      teamIds: List<String>,
      syncedAt: Long
    ) -> T
  ): Query<T> = GetQuery(sessionId, classroomId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getLong(2)!! == 1L,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9)!! == 1L,
      cursor.getLong(10)!! == 1L,
      cursor.getString(11)!!,
      cursor.getLong(12),
      database.dbClassroomSlotAdapter.mediaIdsAdapter.decode(cursor.getString(13)!!),
      cursor.getString(14),
      cursor.getString(15)!!,
      cursor.getLong(16)!!,
      cursor.getString(17)!!,
      database.dbClassroomSlotAdapter.teamIdsAdapter.decode(cursor.getString(18)!!),
      cursor.getLong(19)!!
    )
  }

  /**
   * Builds the default mapper that passes all twenty columns straight into the DbClassroomSlot
   * constructor, in the same order.
   */
  public override fun get(sessionId: String?, classroomId: String): Query<DbClassroomSlot> =
      get(sessionId, classroomId) { id, attendanceSheetId, attendanceSheetUserCanCheckIn, classroomId_, sessionId_, contextId, contextType, startDate, endDate, isFull, isVirtual, location, maxCapacity, mediaIds, message, name, registeredUserCount, status, teamIds, syncedAt ->
    DbClassroomSlot(
      id,
      attendanceSheetId,
      attendanceSheetUserCanCheckIn,
      classroomId_,
      sessionId_,
      contextId,
      contextType,
      startDate,
      endDate,
      isFull,
      isVirtual,
      location,
      maxCapacity,
      mediaIds,
      message,
      name,
      registeredUserCount,
      status,
      teamIds,
      syncedAt
    )
  }

  public override fun insert(DbClassroomSlot: DbClassroomSlot) {
    // INSERT OR REPLACE overwrites a row that conflicts on a unique key instead of failing.
    driver.execute(543254697, """
        |INSERT OR REPLACE INTO DbClassroomSlot(
        |    id,
        |    attendanceSheetId,
        |    attendanceSheetUserCanCheckIn,
        |    classroomId,
        |    sessionId,
        |    contextId,
        |    contextType,
        |    startDate,
        |    endDate,
        |    isFull,
        |    isVirtual,
        |    location,
        |    maxCapacity,
        |    mediaIds,
        |    message,
        |    name,
        |    registeredUserCount,
        |    status,
        |    teamIds,
        |    syncedAt
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 20) {
      bindString(1, DbClassroomSlot.id)
      bindString(2, DbClassroomSlot.attendanceSheetId)
      // Booleans are stored as 1L or 0L, which the == 1L check in get turns back into true or
      // false.
      bindLong(3, if (DbClassroomSlot.attendanceSheetUserCanCheckIn) 1L else 0L)
      bindString(4, DbClassroomSlot.classroomId)
      bindString(5, DbClassroomSlot.sessionId)
      bindString(6, DbClassroomSlot.contextId)
      bindString(7, DbClassroomSlot.contextType)
      bindLong(8, DbClassroomSlot.startDate)
      bindLong(9, DbClassroomSlot.endDate)
      bindLong(10, if (DbClassroomSlot.isFull) 1L else 0L)
      bindLong(11, if (DbClassroomSlot.isVirtual) 1L else 0L)
      bindString(12, DbClassroomSlot.location)
      bindLong(13, DbClassroomSlot.maxCapacity)
      // Encoded with the same adapter that get uses to decode column 13, so a list survives the
      // round trip.
      bindString(14, database.dbClassroomSlotAdapter.mediaIdsAdapter.encode(DbClassroomSlot.mediaIds))
      bindString(15, DbClassroomSlot.message)
      bindString(16, DbClassroomSlot.name)
      bindLong(17, DbClassroomSlot.registeredUserCount)
      bindString(18, DbClassroomSlot.status)
      bindString(19, database.dbClassroomSlotAdapter.teamIdsAdapter.encode(DbClassroomSlot.teamIds))
      bindLong(20, DbClassroomSlot.syncedAt)
    }
    // Active get queries re-execute after the write, so observers see the new row.
    notifyQueries(543254697) { database.classroomSlotQueries.get }
  }

  public override fun delete(sessionId: String?, classroomId: String) {
    // SQL `= NULL` never matches a row, so a null sessionId switches the comparison to IS. The
    // statement text therefore depends on sessionId.
    driver.execute(null, """
        |DELETE FROM DbClassroomSlot WHERE sessionId ${ if (sessionId == null) "IS" else "=" } ? AND classroomId = ?
        """.trimMargin(), 2) {
      // With sessionId null and classroomId "c1", this runs `sessionId IS NULL AND classroomId =
      // 'c1'`, which deletes only the rows whose sessionId is null.
      bindString(1, sessionId)
      bindString(2, classroomId)
    }
    notifyQueries(391588763) { database.classroomSlotQueries.get }
  }

  /**
   * Holds the filter arguments so that each re-execution after a notification repeats the same
   * lookup.
   */
  private inner class GetQuery<out T : Any>(
    public val sessionId: String?,
    public val classroomId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    /**
     * Uses the same IS / = switch as delete, so reads and deletes select the same rows for a given
     * pair of arguments.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(null, """
    |SELECT * FROM DbClassroomSlot WHERE sessionId ${ if (sessionId == null) "IS" else "=" } ? AND classroomId = ?
    """.trimMargin(), 2) {
      bindString(1, sessionId)
      bindString(2, classroomId)
    }

    public override fun toString(): String = "ClassroomSlot.sq:get"
  }
}
