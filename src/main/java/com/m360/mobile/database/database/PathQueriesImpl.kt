/*
 * Reads and writes DbPath rows keyed by id. It uses the same pattern as the other query classes:
 * get wraps a SELECT in a GetQuery that registers in the `get` listener list, and insert replaces
 * a row and then notifies that list so those queries run again. Float durations are stored widened
 * to Double and narrowed back on read.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPath
import com.m360.mobile.database.path.PathQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PathQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), PathQueries {
  /**
   * Shared by all GetQuery instances of this class. Insert notifies every query in it after a
   * write.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Cursor indices 0 to 9 follow the table's column order from SELECT *. The seven non-null
   * columns are unwrapped with !!, so a NULL in any of them throws instead of reaching the mapper.
   */
  public override fun <T : Any> get(id: String, mapper: (
    id: String,
    companyId: String,
    authorId: String,
    libraryImage: String?,
    durationValue: Float?,
    durationUnit: String?,
    certificateOutlineId: String?,
    defaultLang: String,
    sourceLang: String,
    syncedAt: Long,
  ) -> T): Query<T> = GetQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getDouble(4)?.toFloat(),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getLong(9)!!
    )
  }

  /**
   * Default mapper that copies the ten columns into a DbPath, in the same order.
   */
  public override fun get(id: String): Query<DbPath> = get(id) { id_, companyId, authorId,
      libraryImage, durationValue, durationUnit, certificateOutlineId, defaultLang, sourceLang,
      syncedAt ->
    DbPath(
      id_,
      companyId,
      authorId,
      libraryImage,
      durationValue,
      durationUnit,
      certificateOutlineId,
      defaultLang,
      sourceLang,
      syncedAt
    )
  }

  public override fun insert(DbPath: DbPath) {
    // Replaces any row that conflicts on a unique key. The ten bindings below must match the
    // placeholders in column order.
    driver.execute(-1743627463,
        """
        |INSERT OR REPLACE INTO DbPath(
        |    id,
        |    companyId,
        |    authorId,
        |    libraryImage,
        |    durationValue,
        |    durationUnit,
        |    certificateOutlineId,
        |    defaultLang,
        |    sourceLang,
        |    syncedAt
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 10) {
          bindString(1, DbPath.id)
          bindString(2, DbPath.companyId)
          bindString(3, DbPath.authorId)
          bindString(4, DbPath.libraryImage)
          // The Float is widened before binding: 0.1f is stored as 0.10000000149011612, and
          // toFloat in get turns it back into exactly 0.1f.
          bindDouble(5, DbPath.durationValue?.toDouble())
          bindString(6, DbPath.durationUnit)
          bindString(7, DbPath.certificateOutlineId)
          bindString(8, DbPath.defaultLang)
          bindString(9, DbPath.sourceLang)
          bindLong(10, DbPath.syncedAt)
        }
    // Runs after the write, using the same identifier as execute, so re-run queries see the new
    // row.
    notifyQueries(-1743627463) { database.pathQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    /**
     * Each execution re-binds the id captured when the query was created.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1946499370,
        """SELECT * FROM DbPath WHERE id = ?""", 1) {
          bindString(1, id)
        }

    public override fun toString(): String = "Path.sq:get"
  }
}
