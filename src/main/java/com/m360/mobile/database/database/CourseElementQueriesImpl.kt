/*
 * Stores and reads course elements (media, question and sheet data) in the DbCourseElement table
 * through a SQLDelight driver. The insert method flattens a DbCourseElement into 34 bound
 * parameters, and the getCourseElement methods read rows back by column position into a mapper.
 * Column types that SQLite lacks are converted on both sides: lists become strings through the
 * adapters on the database, booleans become 1 or 0, and Ints are widened to Long. After each
 * insert, the getCourseElement listener list is notified so live queries run again.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.course.CourseElementQueries
import com.m360.mobile.database.course.DbCourseElement
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Takes the owning database for its column adapters and for the shared listener list, and takes
 * the driver for running SQL; TransacterImpl supplies notifyQueries and transactions.
 */
internal class CourseElementQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), CourseElementQueries {
  /**
   * Holds the getCourseElement queries that currently have listeners; a copy-on-write list lets
   * the list change while insert is walking it during a notification.
   */
  internal val getCourseElement: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads each row by column index, so index i must be the i-th column that SELECT * returns for
   * the table. Columns read with !! must never be null, or the read throws. Nullable columns stay
   * null instead of going through a converter.
   */
  public override fun <T : Any> getCourseElement(id: String, mapper: (
    id: String,
    childType: String,
    linkedMediaId: String?,
    name: String?,
    language: String,
    syncedAt: Long,
    mediaCompany: String?,
    translatedMediaId: String?,
    mediaType: String?,
    mediaSelf: String?,
    mediaExtension: String?,
    mediaVideoStartTime: Int?,
    mediaVideoEndTime: Int?,
    mediaVideoFormats: List<String>?,
    mediaUrl: String?,
    mediaThumbnail: String?,
    mediaConvertedToPdf: Boolean?,
    questionShouldChoicesBeRandomized: Boolean?,
    questionDescription: String?,
    questionType: String?,
    questionMultichoiceOptions: List<String>?,
    questionGapText: String?,
    questionLinkerLeftContent: List<String>?,
    questionLinkerRightContent: List<String>?,
    questionOpenMode: String?,
    questionOrderList: List<String>?,
    questionAreaImageId: String?,
    questionAreaCompany: String?,
    questionAreaExtension: String?,
    questionAreaWidth: Int?,
    questionAreaHeight: Int?,
    sheetBody: String?,
    modifiedAt: Long,
    questionAreaModifiedAt: Long,
  ) -> T): Query<T> = GetCourseElementQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getLong(5)!!,
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getLong(11)?.toInt(),
      cursor.getLong(12)?.toInt(),
      cursor.getString(13)?.let { database.dbCourseElementAdapter.mediaVideoFormatsAdapter.decode(it) },
      cursor.getString(14),
      cursor.getString(15),
      cursor.getLong(16)?.let { it == 1L },
      cursor.getLong(17)?.let { it == 1L },
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20)?.let { database.dbCourseElementAdapter.questionMultichoiceOptionsAdapter.decode(it) },
      cursor.getString(21),
      cursor.getString(22)?.let { database.dbCourseElementAdapter.questionLinkerLeftContentAdapter.decode(it) },
      cursor.getString(23)?.let { database.dbCourseElementAdapter.questionLinkerRightContentAdapter.decode(it) },
      cursor.getString(24),
      cursor.getString(25)?.let { database.dbCourseElementAdapter.questionOrderListAdapter.decode(it) },
      cursor.getString(26),
      cursor.getString(27),
      cursor.getString(28),
      cursor.getLong(29)?.toInt(),
      cursor.getLong(30)?.toInt(),
      cursor.getString(31),
      cursor.getLong(32)!!,
      cursor.getLong(33)!!
    )
  }

  /**
   * Builds a DbCourseElement from the 34 mapped values, in the same order the generic overload
   * passes them.
   */
  public override fun getCourseElement(id: String): Query<DbCourseElement> = getCourseElement(id) {
      id, childType, linkedMediaId, name, language, syncedAt, mediaCompany, translatedMediaId,
      mediaType, mediaSelf, mediaExtension, mediaVideoStartTime, mediaVideoEndTime,
      mediaVideoFormats, mediaUrl, mediaThumbnail, mediaConvertedToPdf,
      questionShouldChoicesBeRandomized, questionDescription, questionType,
      questionMultichoiceOptions, questionGapText, questionLinkerLeftContent,
      questionLinkerRightContent, questionOpenMode, questionOrderList, questionAreaImageId,
      questionAreaCompany, questionAreaExtension, questionAreaWidth, questionAreaHeight, sheetBody,
      modifiedAt, questionAreaModifiedAt ->
    DbCourseElement(
      id,
      childType,
      linkedMediaId,
      name,
      language,
      syncedAt,
      mediaCompany,
      translatedMediaId,
      mediaType,
      mediaSelf,
      mediaExtension,
      mediaVideoStartTime,
      mediaVideoEndTime,
      mediaVideoFormats,
      mediaUrl,
      mediaThumbnail,
      mediaConvertedToPdf,
      questionShouldChoicesBeRandomized,
      questionDescription,
      questionType,
      questionMultichoiceOptions,
      questionGapText,
      questionLinkerLeftContent,
      questionLinkerRightContent,
      questionOpenMode,
      questionOrderList,
      questionAreaImageId,
      questionAreaCompany,
      questionAreaExtension,
      questionAreaWidth,
      questionAreaHeight,
      sheetBody,
      modifiedAt,
      questionAreaModifiedAt
    )
  }

  /**
   * INSERT OR REPLACE replaces any existing row that clashes on a unique constraint instead of
   * failing, so calling insert again with the same element overwrites the stored row.
   */
  public override fun insert(element: DbCourseElement) {
    // The same identifier is given to the driver here and to notifyQueries below. The driver uses
    // it to cache this statement, and the trailing 34 must equal the number of placeholders.
    driver.execute(
			556229681,
			"""
			|INSERT OR REPLACE INTO DbCourseElement(
			|    id,
			|    childType,
			|    linkedMediaId,
			|    name,
			|    language,
			|    syncedAt,
			|    mediaCompany,
			|    translatedMediaId,
			|    mediaType,
			|    mediaSelf,
			|    mediaExtension,
			|    mediaVideoStartTime,
			|    mediaVideoEndTime,
			|    mediaVideoFormats,
			|    mediaUrl,
			|    mediaThumbnail,
			|    mediaConvertedToPdf,
			|    questionDescription,
			|    questionShouldChoicesBeRandomized,
			|    questionType,
			|    questionGapText,
			|    questionLinkerLeftContent,
			|    questionLinkerRightContent,
			|    questionMultichoiceOptions,
			|    questionOpenMode,
			|    questionOrderList,
			|    questionAreaImageId,
			|    questionAreaCompany,
			|    questionAreaExtension,
			|    questionAreaWidth,
			|    questionAreaHeight,
			|    sheetBody,
			|    modifiedAt,
			|    questionAreaModifiedAt
			|) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
			""".trimMargin(), 34) {
			// Binds follow the order of the INSERT column list, not the order the reader uses.
			// Here questionDescription is parameter 18 and questionShouldChoicesBeRandomized is
			// 19, because the column list names them in that order.
			bindString(1, element.id)
			bindString(2, element.childType)
			bindString(3, element.linkedMediaId)
			bindString(4, element.name)
			bindString(5, element.language)
			bindLong(6, element.syncedAt)
			bindString(7, element.mediaCompany)
			bindString(8, element.translatedMediaId)
			bindString(9, element.mediaType)
			bindString(10, element.mediaSelf)
			bindString(11, element.mediaExtension)
			// Ints are stored as Long and cut back with toInt on read; for example, 1500 is stored
			// as 1500L and read back as 1500.
			bindLong(12, element.mediaVideoStartTime?.let { it.toLong() })
			bindLong(13, element.mediaVideoEndTime?.let { it.toLong() })
			// Each list column is encoded to a string by its own adapter, and the reader must
			// decode it with the matching adapter. A null list is bound as SQL NULL and is never
			// encoded.
			bindString(14, element.mediaVideoFormats?.let { database.dbCourseElementAdapter.mediaVideoFormatsAdapter.encode(it) })
			bindString(15, element.mediaUrl)
			bindString(16, element.mediaThumbnail)
			// true is stored as 1 and false as 0. The reader treats only 1 as true, so any other
			// stored number comes back as false, while NULL stays null.
			bindLong(17, element.mediaConvertedToPdf?.let { if (it) 1L else 0L })
			bindString(18, element.questionDescription)
			bindLong(19, element.questionShouldChoicesBeRandomized?.let { if (it) 1L else 0L })
			bindString(20, element.questionType)
			bindString(21, element.questionGapText)
			bindString(22, element.questionLinkerLeftContent?.let { database.dbCourseElementAdapter.questionLinkerLeftContentAdapter.encode(it) })
			bindString(23, element.questionLinkerRightContent?.let { database.dbCourseElementAdapter.questionLinkerRightContentAdapter.encode(it) })
			bindString(24, element.questionMultichoiceOptions?.let { database.dbCourseElementAdapter.questionMultichoiceOptionsAdapter.encode(it) })
			bindString(25, element.questionOpenMode)
			bindString(26, element.questionOrderList?.let { database.dbCourseElementAdapter.questionOrderListAdapter.encode(it) })
			bindString(27, element.questionAreaImageId)
			bindString(28, element.questionAreaCompany)
			bindString(29, element.questionAreaExtension)
			bindLong(30, element.questionAreaWidth?.let { it.toLong() })
			bindLong(31, element.questionAreaHeight?.let { it.toLong() })
			bindString(32, element.sheetBody)
			bindLong(33, element.modifiedAt)
			bindLong(34, element.questionAreaModifiedAt)
		}
    // Runs after the write so that queries with listeners re-execute and pick up the new row. The
    // list is reached through the database's courseElementQueries.
    notifyQueries(556229681) { database.courseElementQueries.getCourseElement }
  }

  /**
   * Registers on the shared getCourseElement list, so insert can reach it while it has listeners.
   * It keeps id so each run looks up the same row.
   */
  private inner class GetCourseElementQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getCourseElement, mapper) {
    /**
     * Runs the SELECT again on every call, so results reflect the latest insert. The id is bound
     * as a parameter, and when no row matches, the cursor is empty and the mapper never runs.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(
			identifier = 399604259,
			sql = "SELECT * FROM DbCourseElement WHERE id = ?",
			parameters = 1,
			binders = {
      bindString(1, id)
      },
				)

    /**
     * Gives a fixed label for the query, made of the statement file name and the query name.
     */
    public override fun toString(): String = "CourseElement.sq:getCourseElement"
  }
}
