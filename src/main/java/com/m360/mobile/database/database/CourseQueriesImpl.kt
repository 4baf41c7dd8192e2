/*
 * Persists and loads courses as single 24-column rows through a SqlDriver. getCourse returns a
 * live GetCourseQuery that selects by id and maps each row by position, either into a caller
 * lambda or into the DbCourse constructor, and insert upserts a course. List fields pass through
 * the adapters on database.dbCourseAdapter as encoded strings, and booleans are stored as 1 or 0.
 * After each insert the getCourse listener list is notified so that active queries reload.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.course.CourseQueries
import com.m360.mobile.database.course.DbCourse
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CourseQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), CourseQueries {
  /**
   * Listener list that every GetCourseQuery registers with; insert notifies it.
   */
  internal val getCourse: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Cursor indexes follow the table's column order because the query is SELECT *, so the mapper's
   * parameters must keep that order. A boolean reads true only for the value 1, and durationValue
   * is stored as a double and narrowed to Float. elementIds and availableTranslations are decoded
   * only when non-null, while skills is asserted present and always decoded.
   */
  public override fun <T : Any> getCourse(id: String, mapper: (
    id: String,
    companyId: String,
    authorId: String?,
    name: String,
    description: String,
    mainMediaId: String?,
    elementIds: List<String>?,
    externalContentPlatform: String?,
    externalContentLaunchUrl: String?,
    isScorm: Boolean,
    isScormMobileFriendly: Boolean,
    durationValue: Float?,
    durationUnit: String?,
    statsSuccess: Double?,
    statsViews: Int?,
    statsMedianTime: Double?,
    skills: List<String>,
    offlinedAt: Long?,
    isSocialEnabled: Boolean,
    canBeOffline: Boolean,
    currentLanguage: String,
    defaultLanguage: String,
    availableTranslations: List<String>?,
    syncedAt: Long,
  ) -> T): Query<T> = GetCourseQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getString(6)?.let { database.dbCourseAdapter.elementIdsAdapter.decode(it) },
      cursor.getString(7),
      cursor.getString(8),
      cursor.getLong(9)!! == 1L,
      cursor.getLong(10)!! == 1L,
      cursor.getDouble(11)?.toFloat(),
      cursor.getString(12),
      cursor.getDouble(13),
      cursor.getLong(14)?.toInt(),
      cursor.getDouble(15),
      database.dbCourseAdapter.skillsAdapter.decode(cursor.getString(16)!!),
      cursor.getLong(17),
      cursor.getLong(18)!! == 1L,
      cursor.getLong(19)!! == 1L,
      cursor.getString(20)!!,
      cursor.getString(21)!!,
      cursor.getString(22)?.let { database.dbCourseAdapter.availableTranslationsAdapter.decode(it) },
      cursor.getLong(23)!!
    )
  }

  /**
   * Relies on DbCourse's constructor parameters matching the mapper's order and types exactly.
   */
  public override fun getCourse(id: String): Query<DbCourse> = getCourse(id, ::DbCourse)

  public override fun insert(course: DbCourse) {
    driver.execute(2075094329, """
        |INSERT OR REPLACE INTO DbCourse(
        |    id,
        |    companyId,
        |    authorId,
        |    name,
        |    description,
        |    mainMediaId,
        |    elementIds,
        |    externalContentPlatform,
        |    externalContentLaunchUrl,
        |    isScorm,
        |    isScormMobileFriendly,
        |    durationValue,
        |    durationUnit,
        |    statsSuccess,
        |    statsViews,
        |    statsMedianTime,
        |    skills,
        |    offlinedAt,
        |    isSocialEnabled,
        |    canBeOffline,
        |    currentLanguage,
        |    defaultLanguage,
        |    availableTranslations,
        |    syncedAt
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 24) {
          // Bind positions are 1-based and must match the column list above; a null value in a
          // nullable field binds SQL NULL.
          bindString(1, course.id)
          bindString(2, course.companyId)
          bindString(3, course.authorId)
          bindString(4, course.name)
          bindString(5, course.description)
          bindString(6, course.mainMediaId)
          // Encoding is skipped for a null list, which leaves the column NULL and lets the read
          // side return null.
          bindString(7, course.elementIds?.let { database.dbCourseAdapter.elementIdsAdapter.encode(it) })
          bindString(8, course.externalContentPlatform)
          bindString(9, course.externalContentLaunchUrl)
          // Booleans become 1 or 0, which mirrors the read side's test for 1.
          bindLong(10, if (course.isScorm) 1L else 0L)
          bindLong(11, if (course.isScormMobileFriendly) 1L else 0L)
          // Float is widened to Double for storage, and the read side narrows it back.
          bindDouble(12, course.durationValue?.toDouble())
          bindString(13, course.durationUnit)
          bindDouble(14, course.statsSuccess)
          bindLong(15, course.statsViews?.toLong())
          bindDouble(16, course.statsMedianTime)
          // skills is non-null, so it is always encoded, unlike elementIds and
          // availableTranslations.
          bindString(17, database.dbCourseAdapter.skillsAdapter.encode(course.skills))
          bindLong(18, course.offlinedAt)
          bindLong(19, if (course.isSocialEnabled) 1L else 0L)
          bindLong(20, if (course.canBeOffline) 1L else 0L)
          bindString(21, course.currentLanguage)
          bindString(22, course.defaultLanguage)
          bindString(23, course.availableTranslations?.let { database.dbCourseAdapter.availableTranslationsAdapter.encode(it) })
          bindLong(24, course.syncedAt)
        }
    // Notifying after the write makes every live getCourse query re-execute and see the new row.
    notifyQueries(2075094329) { database.courseQueries.getCourse }
  }

  private inner class GetCourseQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getCourse, mapper) {
    /**
     * A fixed identifier is used because the SQL text never changes; only the id is bound.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1898100591, """SELECT * FROM DbCourse WHERE id = ?""", 1) {
      bindString(1, id)
    }

    public override fun toString(): String = "Course.sq:getCourse"
  }
}
