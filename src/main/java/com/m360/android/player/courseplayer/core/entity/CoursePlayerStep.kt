/*
 * Pairs a course element with its access, completion and question state. As a data class, two
 * steps are equal when all four fields are equal.
 */
package com.m360.android.player.courseplayer.core.entity

import com.m360.mobile.course.core.entity.CourseElement

/** One element of the played attempt, as the player's progress and pages show it. */
data class CoursePlayerStep(
    val courseElement: CourseElement,
    val isAccessible: Boolean,
    val isCompleted: Boolean,
    val questionState: QuestionState
) {
    enum class QuestionState {
        UNANSWERABLE,
        UNANSWERED,
        NOT_CORRECTABLE,
        CORRECTION_HIDDEN,
        CORRECT,
        WRONG,
        WAITING_CORRECTION
    }
}
