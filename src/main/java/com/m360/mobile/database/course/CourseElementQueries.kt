/*
 * Declares the SQLDelight queries for course elements. Each element is stored as one wide row: id,
 * childType, language and the timestamps are non-null, and most media, question, question area and
 * sheet columns are nullable.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface CourseElementQueries : Transacter {
    /**
     * Takes one whole DbCourseElement row, in which the nullable columns may be left null.
     */
    public fun insert(dbCourseElement: DbCourseElement)

    /**
     * Reads one element by id as a DbCourseElement. The overload below passes the same columns, in
     * the listed order, to a custom mapper instead.
     */
    public fun getCourseElement(id: String): Query<DbCourseElement>

    /**
     * The mapper receives the columns in table column order.
     */
    public fun <T : Any> getCourseElement(id: String, mapper: (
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
    ) -> T): Query<T>
}
