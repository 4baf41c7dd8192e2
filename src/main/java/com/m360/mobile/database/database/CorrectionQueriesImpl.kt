/*
 * Reads and upserts answer corrections keyed by questionId in the DbCorrection table through a
 * SQLDelight driver. The four list-valued corrections are stored as strings. They are encoded on
 * insert and decoded on read by the matching adapters in database.dbCorrectionAdapter, so both
 * directions must use the same adapter for each column. trueFalseCorrection is kept three-state as
 * NULL, 0 or 1. insert writes a row and then notifies the queries registered in getCorrection,
 * which makes the GetCorrectionQuery instances built by getCorrection re-execute their SELECT and
 * re-map each row through the caller's mapper.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.course.CorrectionQueries
import com.m360.mobile.database.course.DbCorrection
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CorrectionQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver),
  CorrectionQueries {
  /**
   * Registry of live correction queries; insert notifies it after writing so observers refresh.
   */
  internal val getCorrection: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Indexes follow the column order questionId, explanation, trueFalseCorrection, four list
   * columns, syncedAt. questionId, explanation and syncedAt are required, and a NULL in them
   * throws at the !!. A NULL list column stays null and is never passed to an adapter. For
   * example, a true/false question yields null for all four lists. The flag reads true only for 1.
   */
  public override fun <T : Any> getCorrection(questionId: String, mapper: (
    questionId: String,
    explanation: String,
    trueFalseCorrection: Boolean?,
    areaCorrection: List<String>?,
    multichoiceCorrection: List<String>?,
    linkerCorrection: List<String>?,
    orderCorrection: List<String>?,
    syncedAt: Long,
  ) -> T): Query<T> = GetCorrectionQuery(questionId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { it == 1L },
      cursor.getString(3)?.let { database.dbCorrectionAdapter.areaCorrectionAdapter.decode(it)
          },
      cursor.getString(4)?.let { database.dbCorrectionAdapter.multichoiceCorrectionAdapter.decode(it)
          },
      cursor.getString(5)?.let { database.dbCorrectionAdapter.linkerCorrectionAdapter.decode(it)
          },
      cursor.getString(6)?.let { database.dbCorrectionAdapter.orderCorrectionAdapter.decode(it) },
      cursor.getLong(7)!!
    )
  }

  public override fun getCorrection(questionId: String): Query<DbCorrection> = getCorrection(questionId)
      { questionId_, explanation, trueFalseCorrection, areaCorrection, multichoiceCorrection,
      linkerCorrection, orderCorrection, syncedAt ->
    DbCorrection(
      questionId_,
      explanation,
      trueFalseCorrection,
      areaCorrection,
      multichoiceCorrection,
      linkerCorrection,
      orderCorrection,
      syncedAt
    )
  }

  /**
   * INSERT OR REPLACE overwrites a conflicting row instead of failing, so re-syncing a correction
   * replaces it.
   */
  public override fun insert(DbCorrection: DbCorrection) {
    driver.execute(788914492, """INSERT OR REPLACE INTO DbCorrection(
        |    questionId,
        |    explanation,
        |    trueFalseCorrection,
        |    areaCorrection,
        |    multichoiceCorrection,
        |    linkerCorrection,
        |    orderCorrection,
        |    syncedAt
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?)""".trimMargin(), 8) {
          bindString(1, DbCorrection.questionId)
          bindString(2, DbCorrection.explanation)
          // A null flag is bound as NULL rather than 0, keeping "no true/false answer" distinct
          // from false (false→0, true→1).
          bindLong(3, DbCorrection.trueFalseCorrection?.let { if (it) 1L else 0L })
          // Lists are encoded only when present, with the same adapter used to decode this column
          // on read; a null list is bound as NULL.
          bindString(4, DbCorrection.areaCorrection?.let {
              database.dbCorrectionAdapter.areaCorrectionAdapter.encode(it) })
          bindString(5, DbCorrection.multichoiceCorrection?.let {
              database.dbCorrectionAdapter.multichoiceCorrectionAdapter.encode(it) })
          bindString(6, DbCorrection.linkerCorrection?.let {
              database.dbCorrectionAdapter.linkerCorrectionAdapter.encode(it) })
          bindString(7, DbCorrection.orderCorrection?.let {
              database.dbCorrectionAdapter.orderCorrectionAdapter.encode(it) })
          bindLong(8, DbCorrection.syncedAt)
        }
    // This runs after the write, so refreshed getCorrection queries see the new row.
    notifyQueries(788914492) { database.correctionQueries.getCorrection }
  }

  /**
   * Each instance is bound to one questionId, and every execute re-reads the current row.
   */
  private inner class GetCorrectionQuery<out T : Any>(
    public val questionId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getCorrection, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-949358735,
        """SELECT * FROM DbCorrection WHERE questionId = ?""", 1) {
      bindString(1, questionId)
    }

    public override fun toString(): String = "Correction.sq:getCorrection"
  }
}
