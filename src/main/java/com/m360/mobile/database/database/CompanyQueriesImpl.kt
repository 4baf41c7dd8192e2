/*
 * Reads and upserts company rows in the DbCompany table through a SQLDelight driver. The generic
 * getCompany builds a GetCompanyQuery that binds the id, runs the SELECT and hands each cursor row
 * to a caller-supplied mapper. The DbCompany overload uses a mapper that builds DbCompany. store
 * writes a row and then notifies the queries registered in getCompany so that live observers
 * re-run. Booleans are written as 1/0 integers and read back by comparing with 1.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.company.CompanyQueries
import com.m360.mobile.database.company.DbCompany
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CompanyQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver),
  CompanyQueries {
  /**
   * Registry of live queries that every GetCompanyQuery registers into; store notifies this list
   * after writing.
   */
  internal val getCompany: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Cursor indexes assume the columns come back in the order id, name, forceSso, salesType,
   * hasCatalog, syncedAt. Only salesType may be NULL; a NULL in any other column throws at the !!.
   * The flags are true only for exactly 1, so 0 or 2 both read as false.
   */
  public override fun <T : Any> getCompany(id: String, mapper: (
    id: String,
    name: String,
    forceSso: Boolean,
    salesType: String?,
    hasCatalog: Boolean,
    syncedAt: Long,
  ) -> T): Query<T> = GetCompanyQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!! == 1L,
      cursor.getString(3),
      cursor.getLong(4)!! == 1L,
      cursor.getLong(5)!!
    )
  }

  public override fun getCompany(id: String): Query<DbCompany> = getCompany(id) { id_, name,
      forceSso, salesType, hasCatalog, syncedAt ->
    DbCompany(
      id_,
      name,
      forceSso,
      salesType,
      hasCatalog,
      syncedAt
    )
  }

  /**
   * INSERT OR REPLACE replaces a conflicting existing row instead of failing, so storing the same
   * company again overwrites it.
   */
  public override fun store(DbCompany: DbCompany) {
    driver.execute(-1993777861, """INSERT OR REPLACE INTO DbCompany(
        |    id,
        |    name,
        |    forceSso,
        |    salesType,
        |    hasCatalog,
        |    syncedAt
        |) VALUES (?, ?, ?, ?, ?, ?)""".trimMargin(), 6) {
          bindString(1, DbCompany.id)
          bindString(2, DbCompany.name)
          bindLong(3, if (DbCompany.forceSso) 1L else 0L)
          bindString(4, DbCompany.salesType)
          bindLong(5, if (DbCompany.hasCatalog) 1L else 0L)
          bindLong(6, DbCompany.syncedAt)
        }
    // This runs after the write, so re-executed getCompany queries read the new row.
    notifyQueries(-1993777861) { database.companyQueries.getCompany }
  }

  /**
   * Each instance is bound to one id, and every execute re-runs the SELECT against the current
   * table contents.
   */
  private inner class GetCompanyQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getCompany, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(617135149,
        """SELECT * FROM DbCompany WHERE id = ?""", 1) {
      bindString(1, id)
    }

    public override fun toString(): String = "Company.sq:getCompany"
  }
}
