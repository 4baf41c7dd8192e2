/*
 * Stores and reads element summaries (id, type, nullable name) through a SqlDriver. Each get call
 * returns a GetQuery that runs a SELECT with one placeholder per requested id and maps rows
 * through a lambda. The overload without a lambda builds DbCourseElementSummary directly. insert
 * upserts one row, then notifies the get listener list so that live queries re-execute.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.attempt.CourseElementSummaryQueries
import com.m360.mobile.database.attempt.DbCourseElementSummary
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CourseElementSummaryQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), CourseElementSummaryQueries {
  /**
   * Listener list shared by every GetQuery; insert notifies it after each write.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position, so indexes 0, 1 and 2 must stay id, type and name; the first two
   * are asserted non-null.
   */
  public override fun <T : Any> get(id: Collection<String>, mapper: (
    id: String,
    type: String,
    name: String?,
  ) -> T): Query<T> = GetQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)
    )
  }

  public override fun get(id: Collection<String>): Query<DbCourseElementSummary> = get(id) { id_, type, name ->
    DbCourseElementSummary(
      id_,
      type,
      name
    )
  }

  public override fun insert(summary: DbCourseElementSummary) {
    driver.execute(1722328001, """
        |INSERT OR REPLACE INTO DbCourseElementSummary(
        |    id,
        |    type,
        |    name
        |) VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(1, summary.id)
          bindString(2, summary.type)
          bindString(3, summary.name)
        }
    notifyQueries(1722328001) { database.courseElementSummaryQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    public val id: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    public override fun execute(): SqlCursor {
      // createArguments yields one placeholder per id, so three ids give (?, ?, ?); the statement
      // text changes with the id count, so no fixed identifier is passed, and binding starts at
      // index 1.
      val idIndexes = createArguments(count = id.size)
      return driver.executeQuery(null, """SELECT * FROM DbCourseElementSummary WHERE id IN $idIndexes""", id.size) {
        id.forEachIndexed { index, id ->
          bindString(index + 1, id)
        }
      }
    }

    public override fun toString(): String = "CourseElementSummary.sq:get"
  }
}
