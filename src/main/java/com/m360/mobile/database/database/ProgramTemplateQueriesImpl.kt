/*
 * Reads and writes program template rows in the DbProgramTemplate table through a SQLDelight
 * driver. Reads go through GetProgramTemplateQuery, which registers in the getProgramTemplate
 * listener list. insert writes the row and then notifies that same list, so any query being
 * observed runs again and sees the new data. The plain overload builds DbProgramTemplate objects
 * by passing a constructor-style mapper to the generic overload.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.program.DbProgramTemplate
import com.m360.mobile.database.program.ProgramTemplateQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ProgramTemplateQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ProgramTemplateQueries {
  /**
   * Listener list that each GetProgramTemplateQuery joins and that insert notifies after writing.
   */
  internal val getProgramTemplate: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position 0 to 6, so this order must match the table's column order
   * returned by SELECT *. The !! on id, name, companyId and syncedAt throws if a stored value is
   * NULL. durationValue comes back as a Double and is narrowed to Float, with null passed through.
   */
  override fun <T : Any> getProgramTemplate(id: String, mapper: (
    id: String,
    name: String,
    authorId: String?,
    companyId: String,
    durationValue: Float?,
    durationUnit: String?,
    syncedAt: Long
  ) -> T): Query<T> = GetProgramTemplateQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3)!!,
      cursor.getDouble(4)?.toFloat(),
      cursor.getString(5),
      cursor.getLong(6)!!
    )
  }

  override fun getProgramTemplate(id: String): Query<DbProgramTemplate> =
      getProgramTemplate(id) { id_, name, authorId, companyId, durationValue, durationUnit,
          syncedAt ->
    DbProgramTemplate(
      id_,
      name,
      authorId,
      companyId,
      durationValue,
      durationUnit,
      syncedAt
    )
  }

  /**
   * INSERT OR REPLACE overwrites any row that conflicts on a unique key instead of failing.
   * Binding indexes are 1-based and follow the placeholder order. durationValue is widened to
   * Double, and a null is bound as SQL NULL.
   */
  override fun insert(template: DbProgramTemplate) {
    driver.execute(782651207, """
        |INSERT OR REPLACE INTO DbProgramTemplate(
        |    id,
        |    name,
        |    authorId,
        |    companyId,
        |    durationValue,
        |    durationUnit,
        |    syncedAt
        |) VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
          bindString(1, template.id)
          bindString(2, template.name)
          bindString(3, template.authorId)
          bindString(4, template.companyId)
          bindDouble(5, template.durationValue?.toDouble())
          bindString(6, template.durationUnit)
          bindLong(7, template.syncedAt)
        }
    notifyQueries(782651207) { database.programTemplateQueries.getProgramTemplate }
  }

  /**
   * Query tied to one id that places itself in getProgramTemplate, so notifications from insert
   * reach it.
   */
  private inner class GetProgramTemplateQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getProgramTemplate, mapper) {
    /**
     * The id is bound as a parameter rather than spliced into the SQL text.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1111655542, """SELECT * FROM DbProgramTemplate WHERE id = ?""", 1) {
          bindString(1, id)
        }

    override fun toString(): String = "ProgramTemplate.sq:getProgramTemplate"
  }
}
