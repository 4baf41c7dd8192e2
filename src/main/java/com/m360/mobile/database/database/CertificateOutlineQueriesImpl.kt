/*
 * Wraps SQLDelight statements over the DbCertificateOutline table, read by pathId. The get
 * overloads build a GetQuery that joins the get listener list. insert writes one outline through
 * the driver and then notifies that list, so any live get query re-runs and sees the new row.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.certificate.CertificateOutlineQueries
import com.m360.mobile.database.certificate.DbCertificateOutline
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class CertificateOutlineQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), CertificateOutlineQueries {
  // Live get queries, notified whenever DbCertificateOutline changes
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position in SELECT * order. image is the only nullable column; a null in
   * any other column throws on the non-null assertion.
   */
  public override fun <T : Any> get(
    pathId: String,
    mapper: (
      pathId: String,
      id: String,
      name: String,
      description: String,
      image: String?,
      syncedAt: Long
    ) -> T
  ): Query<T> = GetQuery(pathId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!!
    )
  }

  public override fun get(pathId: String): Query<DbCertificateOutline> = get(pathId) { pathId_,
      id, name, description, image, syncedAt ->
    DbCertificateOutline(
      pathId_,
      id,
      name,
      description,
      image,
      syncedAt
    )
  }

  public override fun insert(outline: DbCertificateOutline) {
    // trimMargin strips the leading whitespace and pipe from each line before the SQL reaches the
    // driver. INSERT OR REPLACE overwrites a conflicting row rather than failing.
    driver.execute(-791920739, """INSERT OR REPLACE INTO DbCertificateOutline(
      |    pathId,
      |    id,
      |    name,
      |    description,
      |    image,
      |    syncedAt
      |) VALUES (?, ?, ?, ?, ?, ?)""".trimMargin(), 6) {
      bindString(1, outline.pathId)
      bindString(2, outline.id)
      bindString(3, outline.name)
      bindString(4, outline.description)
      // A null image is bound as SQL NULL.
      bindString(5, outline.image)
      bindLong(6, outline.syncedAt)
    }
    // The notification must follow the write so observers of get reload; without it they would
    // keep stale outlines.
    notifyQueries(-791920739) {database.certificateOutlineQueries.get}
  }

  private inner class GetQuery<out T : Any>(
    public val pathId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    public override fun execute(): SqlCursor =
        driver.executeQuery(-1536303886, """SELECT * FROM DbCertificateOutline WHERE pathId = ?""", 1) {
      bindString(1, pathId)
    }

    public override fun toString(): String = "CertificateOutline.sq:get"
  }
}
