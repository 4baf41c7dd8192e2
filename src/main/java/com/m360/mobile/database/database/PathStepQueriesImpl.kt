/*
 * Stores and reads the steps of a path in the DbPathStep table through a SqlDriver. Reads go
 * through GetQuery, which selects every row for one pathId and maps each cursor row, by column
 * position, into a caller's mapper or straight into a DbPathStep. Writes, an insert that replaces
 * and a delete by pathId, run their statement and then call notifyQueries on the query list held
 * by database.pathStepQueries, so live get queries are told of the change. Booleans are kept as
 * 0/1 integers and Ints are kept as Longs.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathStep
import com.m360.mobile.database.path.PathStepQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PathStepQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), PathStepQueries {
  /**
   * GetQuery hands this list to Query, and insert and delete notify it after each write.
   */
  internal val `get`: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by index 0 to 16, so the table's column order must match this mapper's
   * parameter order. The first four columns and isOptional use !!, so a NULL in any of them
   * throws. For the nullable flags, 1 gives true, 0 gives false and NULL stays null.
   */
  override fun <T : Any> `get`(pathId: String, mapper: (
    pathId: String,
    id: String,
    type: String,
    name: String,
    description: String?,
    authorId: String?,
    isOptional: Boolean,
    availabilityMode: String?,
    availabilityRelativeDateValue: Int?,
    availabilityRelativeDateUnit: String?,
    minScore: Double?,
    isAutoRegistrationEnabled: Boolean?,
    isSelfRegistrationEnabled: Boolean?,
    selfRegistrationDelayValue: Int?,
    selfRegistrationDelayUnit: String?,
    dueDateValue: Int?,
    dueDateUnit: String?
  ) -> T): Query<T> = GetQuery(pathId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6)!! == 1L,
      cursor.getString(7),
      cursor.getLong(8)?.toInt(),
      cursor.getString(9),
      cursor.getDouble(10),
      cursor.getLong(11)?.let { it == 1L },
      cursor.getLong(12)?.let { it == 1L },
      cursor.getLong(13)?.toInt(),
      cursor.getString(14),
      cursor.getLong(15)?.toInt(),
      cursor.getString(16)
    )
  }

  /**
   * The lambda parameter is named pathId_ so it does not shadow the method's pathId.
   */
  override fun `get`(pathId: String): Query<DbPathStep> = get(pathId) { pathId_, id, type, name,
      description, authorId, isOptional, availabilityMode, availabilityRelativeDateValue,
      availabilityRelativeDateUnit, minScore, isAutoRegistrationEnabled, isSelfRegistrationEnabled,
      selfRegistrationDelayValue, selfRegistrationDelayUnit, dueDateValue, dueDateUnit ->
    DbPathStep(
      pathId_,
      id,
      type,
      name,
      description,
      authorId,
      isOptional,
      availabilityMode,
      availabilityRelativeDateValue,
      availabilityRelativeDateUnit,
      minScore,
      isAutoRegistrationEnabled,
      isSelfRegistrationEnabled,
      selfRegistrationDelayValue,
      selfRegistrationDelayUnit,
      dueDateValue,
      dueDateUnit
    )
  }

  override fun insert(step: DbPathStep) {
    // OR REPLACE turns a key clash into an overwrite, so this method also updates existing steps.
    driver.execute(-1_165_253_083,
        """
    |INSERT OR REPLACE INTO DbPathStep(
    |    pathId,
    |    id,
    |    type,
    |    name,
    |    description,
    |    authorId,
    |    isOptional,
    |    availabilityMode,
    |    availabilityRelativeDateValue,
    |    availabilityRelativeDateUnit,
    |    minScore,
    |    isAutoRegistrationEnabled,
    |    isSelfRegistrationEnabled,
    |    selfRegistrationDelayValue,
    |    selfRegistrationDelayUnit,
    |    dueDateValue,
    |    dueDateUnit
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 17) {
          bindString(1, step.pathId)
          bindString(2, step.id)
          bindString(3, step.type)
          bindString(4, step.name)
          bindString(5, step.description)
          bindString(6, step.authorId)
          // Reading back uses == 1L, so true becomes 1 and comes back as true.
          bindLong(7, if (step.isOptional) 1L else 0L)
          bindString(8, step.availabilityMode)
          // The Int is widened to Long here and narrowed again with toInt when read.
          bindLong(9, step.availabilityRelativeDateValue?.toLong())
          bindString(10, step.availabilityRelativeDateUnit)
          bindDouble(11, step.minScore)
          // A null flag binds as NULL, so true, false and unknown all survive a round trip.
          bindLong(12, step.isAutoRegistrationEnabled?.let { if (it) 1L else 0L })
          bindLong(13, step.isSelfRegistrationEnabled?.let { if (it) 1L else 0L })
          bindLong(14, step.selfRegistrationDelayValue?.toLong())
          bindString(15, step.selfRegistrationDelayUnit)
          bindLong(16, step.dueDateValue?.toLong())
          bindString(17, step.dueDateUnit)
        }
    // This uses the same identifier as the execute call above.
    notifyQueries(-1_165_253_083) { database.pathStepQueries.get }
  }

  override fun delete(pathId: String) {
    // This removes all steps of the path. If no row matches, nothing is deleted and listeners are
    // still notified.
    driver.execute(-1_316_919_017,
        """DELETE FROM DbPathStep WHERE pathId = ?""", 1) {
          bindString(1, pathId)
        }
    notifyQueries(-1_316_919_017) { database.pathStepQueries.get }
  }

  /**
   * The class is inner so that execute can use the outer driver.
   */
  private inner class GetQuery<out T : Any>(
    public val pathId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(`get`, mapper) {
    /**
     * This runs on every execution, so a notified query re-reads the current rows for its pathId.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1_323_089_046,
        """SELECT * FROM DbPathStep WHERE pathId = ?""", 1) {
          bindString(1, pathId)
        }

    override fun toString(): String = "PathStep.sq:get"
  }
}
