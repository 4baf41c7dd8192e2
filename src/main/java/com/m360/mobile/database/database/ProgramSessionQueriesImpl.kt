/*
 * Caches program sessions in the DbProgramSession table. insert upserts a whole DbProgramSession,
 * and getProgramSession reads one back by id. Both getProgramSession overloads build a
 * GetProgramSessionQuery whose id is bound each time it executes. Its positional mapper turns the
 * eight columns into either the caller's type or a DbProgramSession. insert ends by passing the
 * getProgramSession listener list to notifyQueries so open lookups refresh.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.program.DbProgramSession
import com.m360.mobile.database.program.ProgramSessionQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ProgramSessionQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), ProgramSessionQueries {
  /**
   * Every GetProgramSessionQuery registers here, and this is the list that insert hands to
   * notifyQueries.
   */
  internal val getProgramSession: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns 0 to 7 are read by position, matching the order in which the INSERT names them.
   * authorId is the only value allowed to be null; the rest throw through !! if null.
   */
  override fun <T : Any> getProgramSession(id: String, mapper: (
    id: String,
    templateId: String,
    name: String,
    authorId: String?,
    companyId: String,
    startDate: Long,
    endDate: Long,
    syncedAt: Long,
  ) -> T): Query<T> = GetProgramSessionQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!
    )
  }

  override fun getProgramSession(id: String): Query<DbProgramSession> = getProgramSession(id) {
        id_, templateId, name, authorId, companyId, startDate, endDate, syncedAt ->
    DbProgramSession(
      id_,
      templateId,
      name,
      authorId,
      companyId,
      startDate,
      endDate,
      syncedAt
    )
  }

  override fun insert(session: DbProgramSession) {
    driver.execute(428_778_711,
        """
    |INSERT OR REPLACE INTO DbProgramSession(
    |    id,
    |    templateId,
    |    name,
    |    authorId,
    |    companyId,
    |    startDate,
    |    endDate,
    |    syncedAt
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 8) {
          bindString(1, session.id)
          bindString(2, session.templateId)
          bindString(3, session.name)
          // authorId may be null and is then bound as SQL NULL, matching the nullable read in the
          // mapper.
          bindString(4, session.authorId)
          bindString(5, session.companyId)
          bindLong(6, session.startDate)
          bindLong(7, session.endDate)
          bindLong(8, session.syncedAt)
        }
    notifyQueries(428_778_711) { database.programSessionQueries.getProgramSession }
  }

  private inner class GetProgramSessionQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getProgramSession, mapper) {
    /**
     * An unknown id yields no rows, so callers reading a single result must handle the empty case.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1_436_642_186,
        """SELECT * FROM DbProgramSession WHERE id = ?""", 1) {
          bindString(1, id)
        }

    override fun toString(): String = "ProgramSession.sq:getProgramSession"
  }
}
