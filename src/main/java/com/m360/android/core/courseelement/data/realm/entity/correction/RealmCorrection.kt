/*
 * Realm rows for question corrections: one RealmCorrection per question carrying every answer
 * shape, plus item rows for order and area answers. RealmCorrectionDaoKt fills only the fields its
 * type tag uses and leaves the rest at their defaults.
 */
package com.m360.android.core.courseelement.data.realm.entity.correction

import com.m360.android.core.courseelement.core.entity.correction.Gap
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The correction of one question, keyed by the question's id. type tells which of the answer
 * fields holds it (TRUE_FALSE, GAP, MULTIPLE_CHOICES, ORDER, LINKER, AREA or OTHER).
 */
open class RealmCorrection : RealmObject() {
    @PrimaryKey
    var questionId: String = ""
    var type: String = ""
    var explanation: String = ""
    var trueFalseAnswer: Boolean? = null
    /**
     * Gap items are stored as they are, so Gap must itself be a Realm model.
     */
    var gaps: RealmList<Gap> = RealmList()
    /** Indexes of the right choices, or for a linker the index each first item links to. */
    var indexes: RealmList<Int> = RealmList()
    var orderItems: RealmList<RealmOrderCorrectionItem> = RealmList()
    var areaItems: RealmList<RealmAreaCorrectionItem> = RealmList()
}

open class RealmOrderCorrectionItem(
    var label: String = "",
    var index: Int = 0,
) : RealmObject()

open class RealmAreaCorrectionItem(
    var startX: Float = 0f,
    var startY: Float = 0f,
    var endX: Float = 0f,
    var endY: Float = 0f,
) : RealmObject()
