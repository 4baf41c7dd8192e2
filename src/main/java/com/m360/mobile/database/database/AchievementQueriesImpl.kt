/*
 * Stores and reads per-user achievement rows in the DbAchievement table through a SQLDelight
 * driver. Each read builds a GetAchievementsQuery, which selects rows by userId and maps each
 * cursor row by column position, either to a caller's mapper or to DbAchievement. Every such query
 * joins the shared getAchievements listener list, and insert notifies that list after writing, so
 * observed queries re-run.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.achievements.AchievementQueries
import com.m360.mobile.database.achievements.DbAchievement
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AchievementQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AchievementQueries {
  /**
   * A copy-on-write list lets notification iterate it while queries register or unregister
   * listeners at the same time.
   */
  private val getAchievements: MutableList<Query<*>> = copyOnWriteList()

  internal fun getGetAchievements(): MutableList<Query<*>> = getAchievements

  /**
   * Cursor columns are read by 0-based position in the table's column order from SELECT *, and the
   * !! on each means a NULL in any column throws instead of reaching the mapper.
   */
  public override fun <T : Any> getAchievements(userId: String, mapper: (
    userId: String,
    mIndex: Long,
    type: String,
    status: String,
    score: Long,
    targetScore: Long,
    syncedAt: Long
  ) -> T): Query<T> = GetAchievementsQuery(userId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!
    )
  }

  public override fun getAchievements(userId: String): Query<DbAchievement> = getAchievements(userId) { userId_, mIndex, type, status, score, targetScore, syncedAt ->
    DbAchievement(
      userId_,
      mIndex,
      type,
      status,
      score,
      targetScore,
      syncedAt
    )
  }

  public override fun insert(
    userId: String,
    mIndex: Long,
    type: String,
    status: String,
    score: Long,
    targetScore: Long,
    syncedAt: Long
  ) {
    // INSERT OR REPLACE overwrites a row that clashes on the table's key instead of failing; bind
    // positions are 1-based, unlike the 0-based cursor reads.
    driver.execute(-1081497080, """INSERT OR REPLACE INTO DbAchievement(userId, mIndex, type, status, score, targetScore, syncedAt) VALUES(?,?,?,?,?,?,?)""", 7) {
      bindString(1, userId)
      bindLong(2, mIndex)
      bindString(3, type)
      bindString(4, status)
      bindLong(5, score)
      bindLong(6, targetScore)
      bindLong(7, syncedAt)
    }
    // Runs after the write so listeners re-query and see the new row.
    notifyQueries(-1081497080) { database.achievementQueries.getGetAchievements() }
  }

  private inner class GetAchievementsQuery<out T : Any>(
    public val userId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getGetAchievements(), mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-88159445, """SELECT * FROM DbAchievement WHERE userId = ?""", 1) {
      bindString(1, userId)
    }

    public override fun toString(): String = "Achievement.sq:getAchievements"
  }
}
