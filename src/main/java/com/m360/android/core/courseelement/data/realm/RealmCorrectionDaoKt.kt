/*
 * Converts question corrections between the domain Correction types and RealmCorrection rows.
 * toRealm fills a new row, tags it with a type string and puts the answer into the one field or
 * list that tag uses; toModel reads the tag back and rebuilds the matching Correction. The tag
 * strings must match between the two functions, or a stored correction comes back as Other.
 */
@file:JvmName("RealmCorrectionDaoKt")

package com.m360.android.core.courseelement.data.realm

import com.m360.android.core.courseelement.core.entity.correction.Gap
import com.m360.android.core.courseelement.data.realm.entity.correction.RealmAreaCorrectionItem
import com.m360.android.core.courseelement.data.realm.entity.correction.RealmCorrection
import com.m360.android.core.courseelement.data.realm.entity.correction.RealmOrderCorrectionItem
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.util.toId
import io.realm.RealmList

/**
 * The row is a fresh unmanaged object whose lists start empty, so each branch just appends into
 * them.
 */
internal fun Correction.toRealm(): RealmCorrection = RealmCorrection().also { realm ->
    realm.questionId = courseElementId.raw
    realm.explanation = explanation
    when (this) {
        is Correction.TrueFalse -> {
            realm.type = "TRUE_FALSE"
            realm.trueFalseAnswer = answer
        }
        is Correction.FillTheGaps -> {
            realm.type = "GAP"
            correction.mapTo(realm.gaps) { Gap(it.solution, it.alternativeSolutions.toCollection(RealmList())) }
        }
        is Correction.MultipleChoices -> {
            realm.type = "MULTIPLE_CHOICES"
            // Multiple choices and linker both store into indexes; only the type tag tells them
            // apart when toModel reads the row.
            realm.indexes.addAll(correction)
        }
        is Correction.Linker -> {
            realm.type = "LINKER"
            realm.indexes.addAll(correction)
        }
        is Correction.Order -> {
            realm.type = "ORDER"
            correction.mapTo(realm.orderItems) { RealmOrderCorrectionItem(it.label, it.index) }
        }
        is Correction.Area -> {
            realm.type = "AREA"
            // The positional order here is startX, startY, endX, endY, matching
            // RealmAreaCorrectionItem's parameters; toModel reads them back by name.
            correction.mapTo(realm.areaItems) { RealmAreaCorrectionItem(it.startX, it.startY, it.endX, it.endY) }
        }
        is Correction.Other -> realm.type = "OTHER"
    }
}

internal fun RealmCorrection.toModel(): Correction {
    val id = questionId.toId<com.m360.mobile.course.core.entity.CourseElement>()
    // Any tag not listed becomes Other, keeping only id and explanation. A TRUE_FALSE row with a
    // null answer reads as false, and a gap with null text reads as an empty string.
    return when (type) {
        "TRUE_FALSE" -> Correction.TrueFalse(id, explanation, trueFalseAnswer ?: false)
        "GAP" -> Correction.FillTheGaps(
            id,
            explanation,
            gaps.map { Correction.FillTheGaps.GapCorrection(it.text.orEmpty(), it.alternativeSolutions.orEmpty()) },
        )
        "MULTIPLE_CHOICES" -> Correction.MultipleChoices(id, explanation, indexes.toList())
        "LINKER" -> Correction.Linker(id, explanation, indexes.toList())
        "ORDER" -> Correction.Order(id, explanation, orderItems.map { Correction.Order.Item(it.label, it.index) })
        "AREA" -> Correction.Area(
            id,
            explanation,
            areaItems.map { Correction.Area.Rect(startX = it.startX, endX = it.endX, startY = it.startY, endY = it.endY) },
        )
        else -> Correction.Other(id, explanation)
    }
}
