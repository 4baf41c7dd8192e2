/*
 * Holds one course element as a flat, immutable database row, with nullable media, question and
 * sheet columns next to non-null identity, language and timestamp columns. Equality, hashing and
 * the text dump are written out by hand, and each one walks all 34 properties in declaration
 * order. Because of that, adding, removing or renaming a column means editing all three methods
 * together, or equal rows could hash differently. The five List<String> properties are the only
 * non-scalar ones, and the nested Adapter supplies one SQLDelight ColumnAdapter for each of them
 * to convert to and from a String column.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.ColumnAdapter

/**
 * Because the class overrides toString, equals and hashCode itself, Kotlin does not generate those
 * three for this data class, but copy and the componentN functions are still generated from the
 * constructor properties.
 */
data class DbCourseElement(
    val id: String,
    val childType: String,
    val linkedMediaId: String?,
    val name: String?,
    val language: String,
    val syncedAt: Long,
    val mediaCompany: String?,
    val translatedMediaId: String?,
    val mediaType: String?,
    val mediaSelf: String?,
    val mediaExtension: String?,
    val mediaVideoStartTime: Int?,
    val mediaVideoEndTime: Int?,
    val mediaVideoFormats: List<String>?,
    val mediaUrl: String?,
    val mediaThumbnail: String?,
    val mediaConvertedToPdf: Boolean?,
    val questionShouldChoicesBeRandomized: Boolean?,
    val questionDescription: String?,
    val questionType: String?,
    val questionMultichoiceOptions: List<String>?,
    val questionGapText: String?,
    val questionLinkerLeftContent: List<String>?,
    val questionLinkerRightContent: List<String>?,
    val questionOpenMode: String?,
    val questionOrderList: List<String>?,
    val questionAreaImageId: String?,
    val questionAreaCompany: String?,
    val questionAreaExtension: String?,
    val questionAreaWidth: Int?,
    val questionAreaHeight: Int?,
    val sheetBody: String?,
    val modifiedAt: Long,
    val questionAreaModifiedAt: Long,
) {

    override fun toString(): String {
        // trimMargin strips each line up to and including the leading pipe, and drops the blank
        // first and last lines. The result starts with "DbCourseElement [", has one "  name:
        // value" line per property, and ends with "]". A null property prints as the word null.
        return """
            |DbCourseElement [
            |  id: $id
            |  childType: $childType
            |  linkedMediaId: $linkedMediaId
            |  name: $name
            |  language: $language
            |  syncedAt: $syncedAt
            |  mediaCompany: $mediaCompany
            |  translatedMediaId: $translatedMediaId
            |  mediaType: $mediaType
            |  mediaSelf: $mediaSelf
            |  mediaExtension: $mediaExtension
            |  mediaVideoStartTime: $mediaVideoStartTime
            |  mediaVideoEndTime: $mediaVideoEndTime
            |  mediaVideoFormats: $mediaVideoFormats
            |  mediaUrl: $mediaUrl
            |  mediaThumbnail: $mediaThumbnail
            |  mediaConvertedToPdf: $mediaConvertedToPdf
            |  questionShouldChoicesBeRandomized: $questionShouldChoicesBeRandomized
            |  questionDescription: $questionDescription
            |  questionType: $questionType
            |  questionMultichoiceOptions: $questionMultichoiceOptions
            |  questionGapText: $questionGapText
            |  questionLinkerLeftContent: $questionLinkerLeftContent
            |  questionLinkerRightContent: $questionLinkerRightContent
            |  questionOpenMode: $questionOpenMode
            |  questionOrderList: $questionOrderList
            |  questionAreaImageId: $questionAreaImageId
            |  questionAreaCompany: $questionAreaCompany
            |  questionAreaExtension: $questionAreaExtension
            |  questionAreaWidth: $questionAreaWidth
            |  questionAreaHeight: $questionAreaHeight
            |  sheetBody: $sheetBody
            |  modifiedAt: $modifiedAt
            |  questionAreaModifiedAt: $questionAreaModifiedAt
            |]
            """
            .trimMargin()
    }

    /**
     * Two rows are equal only when every property matches. List properties are compared by content
     * through List.equals, so two distinct list instances holding the same strings in the same
     * order count as equal.
     */
    override fun equals(other: Any?): Boolean {
        // This reference check lets a comparison of a row with itself skip the 34 field checks.
        if (this === other) return true

        // Any other type, and null, fails here. After this check the smart cast lets the code
        // below read other's properties directly.
        if (other !is DbCourseElement) return false

        // The checks return at the first mismatch, so a row that differs only in
        // questionAreaModifiedAt still runs every earlier comparison first.
        if (id != other.id) return false
        if (childType != other.childType) return false
        if (linkedMediaId != other.linkedMediaId) return false
        if (name != other.name) return false
        if (language != other.language) return false
        if (syncedAt != other.syncedAt) return false
        if (mediaCompany != other.mediaCompany) return false
        if (translatedMediaId != other.translatedMediaId) return false
        if (mediaType != other.mediaType) return false
        if (mediaSelf != other.mediaSelf) return false
        if (mediaExtension != other.mediaExtension) return false
        if (mediaVideoStartTime != other.mediaVideoStartTime) return false
        if (mediaVideoEndTime != other.mediaVideoEndTime) return false
        // A null list equals only another null list. An empty list does not equal null.
        if (mediaVideoFormats != other.mediaVideoFormats) return false
        if (mediaUrl != other.mediaUrl) return false
        if (mediaThumbnail != other.mediaThumbnail) return false
        if (mediaConvertedToPdf != other.mediaConvertedToPdf) return false
        if (questionShouldChoicesBeRandomized != other.questionShouldChoicesBeRandomized) return false
        if (questionDescription != other.questionDescription) return false
        if (questionType != other.questionType) return false
        if (questionMultichoiceOptions != other.questionMultichoiceOptions) return false
        if (questionGapText != other.questionGapText) return false
        if (questionLinkerLeftContent != other.questionLinkerLeftContent) return false
        if (questionLinkerRightContent != other.questionLinkerRightContent) return false
        if (questionOpenMode != other.questionOpenMode) return false
        if (questionOrderList != other.questionOrderList) return false
        if (questionAreaImageId != other.questionAreaImageId) return false
        if (questionAreaCompany != other.questionAreaCompany) return false
        if (questionAreaExtension != other.questionAreaExtension) return false
        if (questionAreaWidth != other.questionAreaWidth) return false
        if (questionAreaHeight != other.questionAreaHeight) return false
        if (sheetBody != other.sheetBody) return false
        if (modifiedAt != other.modifiedAt) return false
        if (questionAreaModifiedAt != other.questionAreaModifiedAt) return false

        // Reached only when none of the 34 checks above found a difference.
        return true
    }

    /**
     * The fields must be folded in the same set that equals compares, so that equal rows always
     * get equal hash codes. The fold uses the usual multiply-by-31 scheme, and Int overflow simply
     * wraps around.
     */
    override fun hashCode(): Int {
        // The seed is the id's hash. Each later step multiplies the running value by 31 before
        // adding the next field's hash, so the order of fields changes the result. For example,
        // seed h becomes 31*h + childType.hashCode() on the next line.
        var result = id.hashCode()
        result = 31 * result + childType.hashCode()
        // A null nullable property adds 0. Because of this, two rows that differ only in which
        // nullable column is null can still collide, and equals then tells them apart.
        result = 31 * result + (linkedMediaId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + language.hashCode()
        // For syncedAt, modifiedAt and questionAreaModifiedAt, Long.hashCode folds the high and
        // low 32 bits together, so timestamps beyond Int range still affect the hash.
        result = 31 * result + syncedAt.hashCode()
        result = 31 * result + (mediaCompany?.hashCode() ?: 0)
        result = 31 * result + (translatedMediaId?.hashCode() ?: 0)
        result = 31 * result + (mediaType?.hashCode() ?: 0)
        result = 31 * result + (mediaSelf?.hashCode() ?: 0)
        result = 31 * result + (mediaExtension?.hashCode() ?: 0)
        result = 31 * result + (mediaVideoStartTime?.hashCode() ?: 0)
        result = 31 * result + (mediaVideoEndTime?.hashCode() ?: 0)
        // List.hashCode depends on each element and its position, which matches the content-based
        // comparison in equals.
        result = 31 * result + (mediaVideoFormats?.hashCode() ?: 0)
        result = 31 * result + (mediaUrl?.hashCode() ?: 0)
        result = 31 * result + (mediaThumbnail?.hashCode() ?: 0)
        result = 31 * result + (mediaConvertedToPdf?.hashCode() ?: 0)
        result = 31 * result + (questionShouldChoicesBeRandomized?.hashCode() ?: 0)
        result = 31 * result + (questionDescription?.hashCode() ?: 0)
        result = 31 * result + (questionType?.hashCode() ?: 0)
        result = 31 * result + (questionMultichoiceOptions?.hashCode() ?: 0)
        result = 31 * result + (questionGapText?.hashCode() ?: 0)
        result = 31 * result + (questionLinkerLeftContent?.hashCode() ?: 0)
        result = 31 * result + (questionLinkerRightContent?.hashCode() ?: 0)
        result = 31 * result + (questionOpenMode?.hashCode() ?: 0)
        result = 31 * result + (questionOrderList?.hashCode() ?: 0)
        result = 31 * result + (questionAreaImageId?.hashCode() ?: 0)
        result = 31 * result + (questionAreaCompany?.hashCode() ?: 0)
        result = 31 * result + (questionAreaExtension?.hashCode() ?: 0)
        result = 31 * result + (questionAreaWidth?.hashCode() ?: 0)
        result = 31 * result + (questionAreaHeight?.hashCode() ?: 0)
        result = 31 * result + (sheetBody?.hashCode() ?: 0)
        result = 31 * result + modifiedAt.hashCode()
        result = 31 * result + questionAreaModifiedAt.hashCode()
        return result
    }

    /**
     * Groups one ColumnAdapter per List<String> property, named after the property it serves. Each
     * adapter maps a List<String> to the String stored in the database column and back. All five
     * share the same type, so passing them in the wrong constructor position still compiles.
     */
    class Adapter(
        val mediaVideoFormatsAdapter: ColumnAdapter<List<String>, String>,
        val questionMultichoiceOptionsAdapter: ColumnAdapter<List<String>, String>,
        val questionLinkerLeftContentAdapter: ColumnAdapter<List<String>, String>,
        val questionLinkerRightContentAdapter: ColumnAdapter<List<String>, String>,
        val questionOrderListAdapter: ColumnAdapter<List<String>, String>,
    )
}
