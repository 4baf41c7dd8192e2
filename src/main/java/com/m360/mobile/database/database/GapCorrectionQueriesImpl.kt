/*
 * Reads and writes gap-correction rows for one course element through the SqlDriver, storing the
 * list of alternative solutions as a single text column that the database's gap-correction adapter
 * encodes on write and decodes on read. Each get call returns a GetQuery that registers in the
 * shared `get` list. After insert writes a row, it notifies that list so any live query for this
 * table runs again.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.course.DbGapCorrection
import com.m360.mobile.database.course.GapCorrectionQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class GapCorrectionQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), GapCorrectionQueries {
  /**
   * Listener list handed to every GetQuery. Insert reaches it through
   * database.gapCorrectionQueries.get when it notifies after a write.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Cursor positions 0 to 3 must follow the table's column order, because GetQuery selects with *.
   * A NULL courseElementId or alternativeSolutions throws on the !! unwrap. gapIndex is narrowed
   * from Long with toInt, so a stored 4294967297 comes back as 1.
   */
  public override fun <T : Any> get(courseElementId: String, mapper: (
    courseElementId: String,
    gapIndex: Int?,
    solution: String?,
    alternativeSolutions: List<String>,
  ) -> T): Query<T> = GetQuery(courseElementId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.toInt(),
      cursor.getString(2),
      database.dbGapCorrectionAdapter.alternativeSolutionsAdapter.decode(cursor.getString(3)!!)
    )
  }

  public override fun get(courseElementId: String): Query<DbGapCorrection> = get(courseElementId) {
      courseElementId_, gapIndex, solution, alternativeSolutions ->
    DbGapCorrection(
      courseElementId_,
      gapIndex,
      solution,
      alternativeSolutions
    )
  }

  public override fun insert(DbGapCorrection: DbGapCorrection) {
    // INSERT OR REPLACE overwrites a row that conflicts on a unique key instead of failing. The
    // same identifier is passed to notifyQueries below.
    driver.execute(-1371302684, """
        |INSERT OR REPLACE INTO DbGapCorrection(
        |    courseElementId,
        |    gapIndex,
        |    solution,
        |    alternativeSolutions
        |) VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(1, DbGapCorrection.courseElementId)
          bindLong(2, DbGapCorrection.gapIndex?.toLong())
          bindString(3, DbGapCorrection.solution)
          // Encoded with the same adapter that get decodes with, so the list survives the round
          // trip through one string column.
          bindString(4,
              database.dbGapCorrectionAdapter.alternativeSolutionsAdapter.encode(DbGapCorrection.alternativeSolutions))
        }
    notifyQueries(-1371302684) { database.gapCorrectionQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    public val courseElementId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(1195697419,
        """SELECT * FROM DbGapCorrection WHERE courseElementId = ?""", 1) {
          bindString(1, courseElementId)
        }

    public override fun toString(): String = "GapCorrection.sq:get"
  }
}
