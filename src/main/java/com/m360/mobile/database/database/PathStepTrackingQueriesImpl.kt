/*
 * Reads, upserts and deletes per-step tracking rows for one path and learner through a SQLDelight
 * driver. Callers get a Query from get; its SELECT runs in GetQuery.execute, and each cursor row
 * goes through a caller-supplied mapper or becomes a DbPathStepTracking. insert and delete write
 * through the driver and then notify the queries held in the get list, so observers re-run against
 * the changed table. Booleans are stored as 0/1 longs, and remainingAttempts is stored as a
 * nullable long that is narrowed back to Int on read.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathStepTracking
import com.m360.mobile.database.path.PathStepTrackingQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class PathStepTrackingQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PathStepTrackingQueries {
  /**
   * Each GetQuery hands this list to its Query superclass, and insert and delete notify the
   * queries in it; a copy-on-write list lets notification iterate while queries are added or
   * removed.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads columns by position, so indices 0 to 12 must follow the table's column order as returned
   * by SELECT *. Non-null columns are forced with !!. isOptional is true only when column 10 holds
   * exactly 1, so 0 or 2 both read as false.
   */
  public override fun <T : Any> get(
    pathId: String,
    learnerId: String,
    mapper: (
      pathId: String,
      sessionId: String?,
      learnerId: String,
      stepId: String,
      stepType: String,
      status: String,
      progress: Long,
      score: Double?,
      accessibility: String,
      accessibilityAvailableDate: Long?,
      isOptional: Boolean,
      minScore: Double,
      remainingAttempts: Int?,
    ) -> T,
  ): Query<T> = GetQuery(pathId, learnerId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!,
      cursor.getDouble(7),
      cursor.getString(8)!!,
      cursor.getLong(9),
      cursor.getLong(10)!! == 1L,
      cursor.getDouble(11)!!,
      cursor.getLong(12)?.toInt()
    )
  }

  /**
   * Keeps the mapper's parameter order, so each column lands in the matching DbPathStepTracking
   * field.
   */
  public override fun get(pathId: String, learnerId: String): Query<DbPathStepTracking> = get(pathId, learnerId) { pathId_, sessionId, learnerId_, stepId, stepType, status, progress, score, accessibility, accessibilityAvailableDate, isOptional, minScore, remainingAttempts ->
    DbPathStepTracking(pathId_, sessionId, learnerId_, stepId, stepType, status, progress, score, accessibility, accessibilityAvailableDate, isOptional, minScore, remainingAttempts)
  }

  /**
   * With INSERT OR REPLACE, a row that clashes with a declared unique or primary key replaces the
   * stored row instead of failing.
   */
  public override fun insert(DbPathStepTracking: DbPathStepTracking) {
    driver.execute(740534844, """
        |INSERT OR REPLACE INTO DbPathStepTracking(
        |    pathId,
        |    sessionId,
        |    learnerId,
        |    stepId,
        |    stepType,
        |    status,
        |    progress,
        |    score,
        |    accessibility,
        |    accessibilityAvailableDate,
        |    isOptional,
        |    minScore,
        |    remainingAttempts
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 13) {
      bindString(1, DbPathStepTracking.pathId)
      bindString(2, DbPathStepTracking.sessionId)
      bindString(3, DbPathStepTracking.learnerId)
      bindString(4, DbPathStepTracking.stepId)
      bindString(5, DbPathStepTracking.stepType)
      bindString(6, DbPathStepTracking.status)
      bindLong(7, DbPathStepTracking.progress)
      bindDouble(8, DbPathStepTracking.score)
      bindString(9, DbPathStepTracking.accessibility)
      bindLong(10, DbPathStepTracking.accessibilityAvailableDate)
      // Writes 1 or 0 to match the == 1L check in get.
      bindLong(11, if (DbPathStepTracking.isOptional) 1L else 0L)
      bindDouble(12, DbPathStepTracking.minScore)
      // Null binds as SQL NULL; other values widen to Long and are narrowed with toInt when read.
      bindLong(13, DbPathStepTracking.remainingAttempts?.toLong())
    }
    notifyQueries(740534844) { database.pathStepTrackingQueries.get }
  }

  public override fun delete(pathId: String, learnerId: String) {
    driver.execute(588868910, """DELETE FROM DbPathStepTracking WHERE pathId = ? AND learnerId = ?""", 2) {
      bindString(1, pathId)
      bindString(2, learnerId)
    }
    // Removes every step row for this path and learner pair, and still notifies observers when
    // nothing matched.
    notifyQueries(588868910) { database.pathStepTrackingQueries.get }
  }

  /**
   * Holds pathId and learnerId so that every execute binds the same two parameters when
   * notification makes the query re-run.
   */
  private inner class GetQuery<out T : Any>(
    public val pathId: String,
    public val learnerId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1239118157, """SELECT * FROM DbPathStepTracking WHERE pathId = ? AND learnerId = ?""", 2) {
      bindString(1, pathId)
      bindString(2, learnerId)
    }

    public override fun toString(): String = "PathStepTracking.sq:get"
  }
}
