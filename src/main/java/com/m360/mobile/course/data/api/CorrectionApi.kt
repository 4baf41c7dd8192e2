/*
 * Fetches the correction for a course element over HTTP and converts it into one of the Correction
 * variants. getCorrection chooses a poll or question path, lets the Ktor client decode the body as
 * ApiCorrection, and passes it to toModel, which picks a variant from whichever field is filled.
 * Errors are returned as Failure instead of being thrown. Every variant takes its explanation from
 * the correction text, or an empty string when that text is absent.
 */
package com.m360.mobile.course.data.api

import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class CorrectionApi(
    private val client: HttpClient,
) {
    suspend fun getCorrection(
        courseElementId: Id<CourseElement>,
        isPoll: Boolean,
    ): Either<Correction, Throwable> = try {
        // Poll and question corrections live under different paths; for example, a poll element
        // with raw id 42 requests polls/42/correction.
        val segment = if (isPoll) "polls" else "questions"
        Success(
            client
                .get<ApiCorrection>("$segment/${courseElementId.raw}/correction")
                .toModel(courseElementId)
        )
    } catch (e: Throwable) {
        // Any thrown error, such as a network or decoding failure, is wrapped here instead of
        // propagating, so callers must inspect the returned Either.
        Failure(e)
    }
}

/**
 * Extension function to transform API data format to domain entities.
 */
internal fun ApiCorrection.toModel(courseElementId: Id<CourseElement>): Correction = when {
    // Branches are tested top to bottom and the first non-null field decides the variant, so a
    // body carrying both answer and gaps becomes TrueFalse.
    answer != null -> toTrueFalse(courseElementId = courseElementId, answer = answer)
    gaps != null -> toFillTheGaps(courseElementId = courseElementId, gaps = gaps)
    answers != null -> toMultipleChoices(courseElementId = courseElementId, answers = answers)
    // Order is checked before linker, so a list holding both yields an Order correction.
    list?.order != null -> toOrder(courseElementId = courseElementId, order = list.order)
    list?.linker != null -> toLinker(courseElementId = courseElementId, linker = list.linker)
    areas != null -> toArea(courseElementId = courseElementId, areas = areas)
    else -> Correction.Other(
        courseElementId = courseElementId,
        explanation = correction ?: "",
    )
}

private fun ApiCorrection.toTrueFalse(
    courseElementId: Id<CourseElement>,
    answer: Boolean,
): Correction.TrueFalse = Correction.TrueFalse(
    courseElementId = courseElementId,
    explanation = correction ?: "",
    answer = answer,
)

private fun ApiCorrection.toFillTheGaps(
    courseElementId: Id<CourseElement>,
    gaps: List<ApiCorrection.Gap>,
) = Correction.FillTheGaps(
    courseElementId = courseElementId,
    explanation = correction ?: "",
    correction = gaps.map {
        Correction.FillTheGaps.GapCorrection(
            solution = it.text,
            alternativeSolutions = it.alternativeSolutions,
        )
    },
)

private fun ApiCorrection.toMultipleChoices(
    courseElementId: Id<CourseElement>,
    answers: List<Int>,
) = Correction.MultipleChoices(
    courseElementId = courseElementId,
    explanation = correction ?: "",
    correction = answers,
)

private fun ApiCorrection.toOrder(
    courseElementId: Id<CourseElement>,
    order: List<ApiCorrection.OrderItem>,
) = Correction.Order(
    courseElementId = courseElementId,
    explanation = correction ?: "",
    correction = order.map {
        Correction.Order.Item(
            label = it.label,
            index = it.index,
        )
    },
)

private fun ApiCorrection.toLinker(
    courseElementId: Id<CourseElement>,
    linker: List<Int>,
) = Correction.Linker(
    courseElementId = courseElementId,
    explanation = correction ?: "",
    correction = linker,
)

private fun ApiCorrection.toArea(
    courseElementId: Id<CourseElement>,
    areas: List<ApiCorrection.AreaRect>,
) = Correction.Area(
    courseElementId = courseElementId,
    explanation = correction ?: "",
    correction = areas.map {
        // Width and height become end coordinates; for example, x 10, width 30, y 5 and height 20
        // give X from 10 to 40 and Y from 5 to 25.
        Correction.Area.Rect(
            startX = it.x,
            endX = it.x + it.width,
            startY = it.y,
            endY = it.y + it.height,
        )
    },
)
