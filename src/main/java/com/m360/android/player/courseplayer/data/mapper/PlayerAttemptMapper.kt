/*
 * Converts an Attempt into the player's PlayerAttempt. Typed ids are unwrapped to raw values. The
 * attempt's element summaries are resolved against a supplied map of full course elements, keeping
 * attempt order. Media titles are taken from the summaries where given. A missing last-played id
 * is inferred for finished attempts, and result values are mapped one to one.
 */
package com.m360.android.player.courseplayer.data.mapper

import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.util.Id

fun Attempt.toPlayerAttempt(
    courseElementMap: Map<Id<CourseElement>, CourseElement>
): PlayerAttempt {
    return PlayerAttempt(
        id = id.raw,
        userId = authorId.raw,
        context = context,
        options = options,
        elements = mapCourseElements(courseElementMap),
        lastPlayedElementId = mapLastPlayedElementId()?.raw,
        spentTime = globalTime,
        progress = progress,
        result = result?.toEntity()
    )
}

private fun Attempt.mapCourseElements(
    courseElementMap: Map<Id<CourseElement>, CourseElement>
): List<CourseElement> {
    // Summaries whose id is absent from the map are dropped, so the result can be shorter than the
    // attempt's element list.
    return elements
        .asSequence()
        .mapNotNull { elementSummary -> courseElementMap[elementSummary.id]?.withOverridenMediaTitle(elementSummary) }
        .toList()
}

/**
 * Only Media elements take the summary's name as their title; a null name or any other element
 * type returns the element unchanged.
 */
private fun CourseElement.withOverridenMediaTitle(elementSummary: CourseElementSummary): CourseElement {
    // Override the media title by its summary in the program
    return when {
        elementSummary.name == null -> this
        this !is CourseElement.Media -> this

        else -> copy(title = elementSummary.name)
    }
}

private fun Attempt.mapLastPlayedElementId(): Id<CourseElement>? {
    // A finished attempt with no recorded last element falls back to the last summary: finished
    // with summaries [a, b] gives b, and an empty list still gives null.
    return if (finished && lastPlayedElementId == null) {
        elements.lastOrNull()?.id
    } else {
        lastPlayedElementId
    }
}

fun Attempt.Result.toEntity(): PlayerAttempt.Result {
    // Exhaustive when with no else branch, so a new Attempt.Result value stops compilation until
    // it is mapped here.
    return when (this) {
        Attempt.Result.RETRY -> PlayerAttempt.Result.RETRY
        Attempt.Result.FAILED -> PlayerAttempt.Result.FAILED
        Attempt.Result.WAIT -> PlayerAttempt.Result.WAIT
        Attempt.Result.SUCCESS -> PlayerAttempt.Result.SUCCESS
        Attempt.Result.PROGRAM_ENDED -> PlayerAttempt.Result.PROGRAM_ENDED
        Attempt.Result.FREE_ATTEMPT_MODULE -> PlayerAttempt.Result.FREE_ATTEMPT_MODULE
        Attempt.Result.OFFLINE_ATTEMPT_MODULE_SUCCESS -> PlayerAttempt.Result.OFFLINE_ATTEMPT_MODULE_SUCCESS
    }
}
