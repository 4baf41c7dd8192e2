/*
 * Wraps SQLDelight statements over the DbBlockList table, scoped by userId. Reads go through
 * GetBlockListQuery, which registers in the getBlockList listener list. clear and insert write
 * through the driver and then notify that list, so live queries re-run.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.blocklist.BlockListQueries
import com.m360.mobile.database.blocklist.DbBlockList
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class BlockListQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), BlockListQueries {
  // Live getBlockList queries, notified whenever DbBlockList changes
  internal val getBlockList: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Maps each row by column position, entityId then userId; a null in either column throws on the
   * non-null assertion.
   */
  public override fun <T : Any> getBlockList(
    userId: String,
    mapper: (entityId: String, userId: String) -> T
  ): Query<T> = GetBlockListQuery(userId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  public override fun getBlockList(userId: String): Query<DbBlockList> = getBlockList(userId) {
      entityId, userId_ ->
    DbBlockList(
      entityId,
      userId_
    )
  }

  public override fun clear(userId: String) {
    driver.execute(-1222979605, """DELETE FROM DbBlockList WHERE userId = ?""", 1) {
      bindString(1, userId)
    }
    // Notifying after the delete makes observers of getBlockList re-query; without it they would
    // keep showing removed entries.
    notifyQueries(-1222979605) {database.blockListQueries.getBlockList}
  }

  public override fun insert(entityId: String, userId: String) {
    // INSERT OR REPLACE overwrites a row that conflicts on a uniqueness constraint instead of
    // failing, so repeating an insert raises no error.
    driver.execute(916380891, """INSERT OR REPLACE INTO DbBlockList(entityId, userId) VALUES (?, ?)""", 2) {
      bindString(1, entityId)
      bindString(2, userId)
    }
    notifyQueries(916380891) {database.blockListQueries.getBlockList}
  }

  private inner class GetBlockListQuery<out T : Any>(
    public val userId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getBlockList, mapper) {
    /**
     * The statement runs afresh on every execute, so each re-run after a notification reads the
     * current rows for this userId.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-21969737, """SELECT * FROM DbBlockList WHERE userId = ?""", 1) {
      bindString(1, userId)
    }

    public override fun toString(): String = "BlockList.sq:getBlockList"
  }
}
