/*
 * Converts stored correction rows back into Correction models and flattens area rectangles into
 * strings for storage.
 */
@file:JvmName("SqlDelightCorrectionDaoKt")

package com.m360.mobile.database.course

import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.util.toId

/**
 * The subtype is the first match in this order: any gap rows, then the true/false, multiple
 * choice, order, area and linker columns, else Other. A stored number that is not an integer makes
 * toInt throw, which getCorrection returns as Failure.
 */
internal fun DbCorrection.toModel(gapCorrections: List<DbGapCorrection>): Correction {
    val trueFalse = trueFalseCorrection
    val multichoices = multichoiceCorrection
    val order = orderCorrection
    val area = areaCorrection
    val linker = linkerCorrection
    return when {
        gapCorrections.isNotEmpty() -> {
            Correction.FillTheGaps(questionId.toId(), explanation, gapCorrections.toModel())
        }

        trueFalse != null -> Correction.TrueFalse(questionId.toId(), explanation, trueFalse)
        multichoices != null -> Correction.MultipleChoices(
            questionId.toId(),
            explanation,
            multichoices.map { it.toInt() }
        )

        order != null -> Correction.Order(questionId.toId(), explanation, order.getOrderCorrection())
        area != null -> Correction.Area(questionId.toId(), explanation, area.getAreaCorrection())
        linker != null -> Correction.Linker(questionId.toId(), explanation, linker.map { it.toInt() })
        else -> Correction.Other(questionId.toId(), explanation)
    }
}

private fun List<DbGapCorrection>.toModel(): List<Correction.FillTheGaps.GapCorrection> {
    // Rows are sorted by gapIndex, so the order in which the database returns them does not
    // matter. A null solution becomes an empty string.
    return sortedBy(DbGapCorrection::gapIndex).map { gapCorrection ->
        Correction.FillTheGaps.GapCorrection(
            gapCorrection.solution.orEmpty(),
            gapCorrection.alternativeSolutions
        )
    }
}

// Each order item is stored as a label followed by its index
private fun List<String>.getOrderCorrection(): List<Correction.Order.Item> {
    // Example: ["a", "2", "b", "0"] gives items (a, 2) and (b, 0). An odd-length list leaves a
    // last chunk of one element, where it[1] throws.
    return chunked(2) {
        Correction.Order.Item(it[0], it[1].toInt())
    }
}

// Each rect is stored as four consecutive coordinates
private fun List<String>.getAreaCorrection(): List<Correction.Area.Rect> {
    return chunked(4) {
        Correction.Area.Rect(it[0].toFloat(), it[1].toFloat(), it[2].toFloat(), it[3].toFloat())
    }
}

/**
 * Example: startX 1, endX 3, startY 2, endY 4 becomes ["1.0", "3.0", "2.0", "4.0"].
 */
internal fun Correction.Area.Rect.toDbAreaCorrection(): List<String> =
    listOf(startX.toString(), endX.toString(), startY.toString(), endY.toString())
