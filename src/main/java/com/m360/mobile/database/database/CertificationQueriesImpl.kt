/*
 * Reads and writes certification rows by uid through a SQLDelight driver. Each get call wraps a
 * SELECT in GetQuery, which passes the cursor columns to a mapper; the plain overload builds
 * DbCertification from them. Insert writes a row, then notifies the queries in the shared get list
 * so their observers re-run.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.certificate.CertificationQueries
import com.m360.mobile.database.certificate.DbCertification
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CertificationQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), CertificationQueries {
  /**
   * Listener list shared by every GetQuery; insert reaches it again through
   * database.certificationQueries.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position from SELECT *, so the indexes follow the table's column order; a
   * NULL in any column throws at its !! assertion.
   */
  public override fun <T : Any> get(uid: Long, mapper: (
    id: String,
    name: String,
    description: String,
    uid_: Long,
    downloadUrl: String,
    syncedAt: Long,
  ) -> T): Query<T> = GetQuery(uid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!
    )
  }

  public override fun get(uid: Long): Query<DbCertification> = get(uid)
      { id, name, description, uid_, downloadUrl, syncedAt ->
    DbCertification(
      id,
      name,
      description,
      uid_,
      downloadUrl,
      syncedAt
    )
  }

  public override fun insert(DbCertification: DbCertification): Unit {
    // With OR REPLACE, a row that conflicts on a unique key is replaced instead of failing the
    // insert.
    driver.execute(1770224758, """
    |INSERT OR REPLACE INTO DbCertification(
    |    id,
    |    name,
    |    description,
    |    uid,
    |    downloadUrl,
    |    syncedAt
    |) VALUES (?, ?, ?, ?, ?, ?)
    """.trimMargin(), 6) {
          bindString(1, DbCertification.id)
          bindString(2, DbCertification.name)
          bindString(3, DbCertification.description)
          bindLong(4, DbCertification.uid)
          bindString(5, DbCertification.downloadUrl)
          bindLong(6, DbCertification.syncedAt)
        }
    // Runs after the write so that get queries re-execute and see the new row.
    notifyQueries(1770224758) { database.certificationQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    public val uid: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1013025095,
        "SELECT * FROM DbCertification WHERE uid = ?", 1) {
          bindLong(1, uid)
        }

    public override fun toString(): String = "Certification.sq:get"
  }
}
