/*
 * Stores and reads one path-level tracking row per path and learner through a SQLDelight driver.
 * get returns a Query whose GetQuery runs the SELECT and maps rows, and insert upserts a row and
 * then notifies the queries registered in the shared get list. Enrollment flags are stored as 0/1
 * longs, and certificationUid and sessionId may be null.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathTracking
import com.m360.mobile.database.path.PathTrackingQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class PathTrackingQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PathTrackingQueries {
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Maps row columns by position (0 to 8), matching the order of SELECT *. isEnrolled and
   * isSelfEnrolled are true only when their column equals 1, while certificationUid and sessionId
   * stay nullable and all other columns are forced with !!.
   */
  public override fun <T : Any> get(
    pathId: String,
    learnerId: String,
    mapper: (
      pathId: String,
      sessionId: String?,
      learnerId: String,
      status: String,
      isEnrolled: Boolean,
      isSelfEnrolled: Boolean,
      progress: Long,
      certificationUid: Long?,
      syncedAt: Long,
    ) -> T,
  ): Query<T> = GetQuery(pathId, learnerId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!!,
      cursor.getLong(7),
      cursor.getLong(8)!!
    )
  }

  public override fun get(pathId: String, learnerId: String): Query<DbPathTracking> = get(pathId, learnerId) { pathId_, sessionId, learnerId_, status, isEnrolled, isSelfEnrolled, progress, certificationUid, syncedAt ->
    DbPathTracking(pathId_, sessionId, learnerId_, status, isEnrolled, isSelfEnrolled, progress, certificationUid, syncedAt)
  }

  /**
   * INSERT OR REPLACE upserts, so writing the same key again overwrites syncedAt and every other
   * column.
   */
  public override fun insert(DbPathTracking: DbPathTracking) {
    driver.execute(461245264, """
        |INSERT OR REPLACE INTO DbPathTracking(
        |    pathId,
        |    sessionId,
        |    learnerId,
        |    status,
        |    isEnrolled,
        |    isSelfEnrolled,
        |    progress,
        |    certificationUid,
        |    syncedAt
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 9) {
      bindString(1, DbPathTracking.pathId)
      bindString(2, DbPathTracking.sessionId)
      bindString(3, DbPathTracking.learnerId)
      bindString(4, DbPathTracking.status)
      // Both flags are written as 1 or 0, matching the == 1L checks in get.
      bindLong(5, if (DbPathTracking.isEnrolled) 1L else 0L)
      bindLong(6, if (DbPathTracking.isSelfEnrolled) 1L else 0L)
      bindLong(7, DbPathTracking.progress)
      bindLong(8, DbPathTracking.certificationUid)
      bindLong(9, DbPathTracking.syncedAt)
    }
    // Signals the queries in database.pathTrackingQueries.get so active observers re-execute and
    // see the upserted row.
    notifyQueries(461245264) { database.pathTrackingQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    public val pathId: String,
    public val learnerId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    /**
     * Both filters are bound on every execution, so a query stays tied to the pathId and learnerId
     * it was created with.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1537730079, """SELECT * FROM DbPathTracking WHERE pathId = ? AND learnerId = ?""", 2) {
      bindString(1, pathId)
      bindString(2, learnerId)
    }

    public override fun toString(): String = "PathTracking.sq:get"
  }
}
