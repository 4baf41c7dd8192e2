/*
 * One flat Realm row per course element, keyed by id, with groups of fields for sheets, questions
 * and media side by side; childType tells which group is in use.
 */
package com.m360.android.core.courseelement.data.realm.entity

import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One stored course element: a sheet, a question or poll, or a media (childType SHEETS, QUESTIONS,
 * POLLS or MEDIAS). The question and media fields are null for the other kinds.
 */
open class RealmCourseElement : RealmObject() {
    /**
     * Realm keeps primary keys unique, so two elements can never share a row id.
     */
    @PrimaryKey
    var id: String = ""
    var childType: String? = null
    var name: String? = null
    var language: String? = null
    var linkedMedia: String? = null
    /** Epoch milliseconds of the last sync. */
    var syncedAt: Long = 0
    var modifiedAt: String? = null

    var sheetBody: String? = null

    var questionType: String? = null
    var questionDescription: String? = null
    /** "Keep the order of the choices": the negation of randomized choices. */
    var questionOrder: Boolean? = null
    /**
     * The list fields are nullable, so a list that was never set and an empty list are different
     * values.
     */
    var questionMultiChoiceAnswers: RealmList<RealmString>? = null
    var questionGapText: String? = null
    var questionFirstLinkerList: RealmList<RealmString>? = null
    var questionSecondLinkerList: RealmList<RealmString>? = null
    var questionOpenMode: String? = null
    var questionOrderList: RealmList<RealmString>? = null
    var questionImage: ImageDetailed? = null

    var translatedMediaId: String? = null
    var mediaType: String? = null
    var mediaCompany: String? = null
    var mediaExtension: String? = null
    var mediaSelf: String? = null
    var mediaUrl: String? = null
    var mediaVideoStartTime: Int? = null
    var mediaVideoEndTime: Int? = null
    /**
     * Unlike the nullable media fields, this defaults to false, so an unset value and false read
     * the same.
     */
    var convertedToPdf: Boolean = false
    var formats: RealmList<RealmString>? = null
}
