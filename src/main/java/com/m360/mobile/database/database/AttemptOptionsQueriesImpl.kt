/*
 * Reads and upserts DbAttemptOptions rows keyed by id through a SQLDelight driver.
 * GetAttemptOptionsQuery selects by id and maps each row by column position, converting SQL
 * integers back to Kotlin types: 0/1 to Boolean and a nullable Long to Int?. insert writes the
 * opposite conversions, then notifies the shared getAttemptOptions listener list reached through
 * database.attemptOptionsQueries, so observed queries re-run.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.attempt.AttemptOptionsQueries
import com.m360.mobile.database.attempt.DbAttemptOptions
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AttemptOptionsQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AttemptOptionsQueries {
  /**
   * Listener list shared by every GetAttemptOptionsQuery; insert notifies it after each write.
   */
  private val getAttemptOptions: MutableList<Query<*>> = copyOnWriteList()

  internal fun getGetAttemptOptions(): MutableList<Query<*>> = getAttemptOptions

  /**
   * Only remainingAttempts may be NULL, and it stays null; every other column uses !! and throws
   * on NULL. A stored boolean reads true only when it is exactly 1, so a stored 2 reads false.
   * toInt keeps only the low 32 bits, so a value beyond the Int range changes.
   */
  public override fun <T : Any> getAttemptOptions(id: String, mapper: (
    id: String,
    syncedAt: Long,
    remainingAttempts: Int?,
    showCorrection: String,
    showForum: String,
    blockPrematureExit: Boolean,
    answerOpenQuestions: Boolean,
    minTime: Long,
    maxTime: Long,
    minScore: Double
  ) -> T): Query<T> = GetAttemptOptionsQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)?.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getDouble(9)!!
    )
  }

  public override fun getAttemptOptions(id: String): Query<DbAttemptOptions> = getAttemptOptions(id) { id_, syncedAt, remainingAttempts, showCorrection, showForum, blockPrematureExit, answerOpenQuestions, minTime, maxTime, minScore ->
    DbAttemptOptions(
      id_,
      syncedAt,
      remainingAttempts,
      showCorrection,
      showForum,
      blockPrematureExit,
      answerOpenQuestions,
      minTime,
      maxTime,
      minScore
    )
  }

  /**
   * The parameter has the same name as its type, so inside this body DbAttemptOptions refers to
   * the value being written.
   */
  public override fun insert(DbAttemptOptions: DbAttemptOptions) {
    driver.execute(1511327117, """
    |INSERT OR REPLACE INTO DbAttemptOptions(
    |    id,
    |    syncedAt,
    |    remainingAttempts,
    |    showCorrection,
    |    showForum,
    |    blockPrematureExit,
    |    answerOpenQuestions,
    |    minTime,
    |    maxTime,
    |    minScore
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 10) {
      bindString(1, DbAttemptOptions.id)
      bindLong(2, DbAttemptOptions.syncedAt)
      // A null remainingAttempts binds SQL NULL, and 5 binds 5L, which the read path turns back
      // into 5.
      bindLong(3, DbAttemptOptions.remainingAttempts?.let { it.toLong() })
      bindString(4, DbAttemptOptions.showCorrection)
      bindString(5, DbAttemptOptions.showForum)
      // true is stored as 1L and false as 0L, matching the == 1L check on read.
      bindLong(6, if (DbAttemptOptions.blockPrematureExit) 1L else 0L)
      bindLong(7, if (DbAttemptOptions.answerOpenQuestions) 1L else 0L)
      bindLong(8, DbAttemptOptions.minTime)
      bindLong(9, DbAttemptOptions.maxTime)
      bindDouble(10, DbAttemptOptions.minScore)
    }
    // Notifies only after the upsert, so a re-run query sees the replaced row.
    notifyQueries(1511327117) { database.attemptOptionsQueries.getGetAttemptOptions() }
  }

  private inner class GetAttemptOptionsQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getGetAttemptOptions(), mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(1515337907, """SELECT * FROM DbAttemptOptions WHERE id = ?""", 1) {
      bindString(1, id)
    }

    public override fun toString(): String = "AttemptOptions.sq:getAttemptOptions"
  }
}
