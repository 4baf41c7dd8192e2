/*
 * Turns each error of three course element interactors into an Android string resource id for
 * display.
 */
package com.m360.android.player.courseelements.ui

import com.m360.android.player.R
import com.m360.android.player.courseelements.core.interactor.GetCorrectionInteractor
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor

/**
 * Each when covers every error with no else branch, so adding an error constant fails compilation
 * until a string is chosen for it.
 */
internal fun GetCourseElementInteractor.Error.toStringRes(): Int = when (this) {
    // OUTSIDE_OF_PLAYER maps to the same string in all three mappers.
    GetCourseElementInteractor.Error.OUTSIDE_OF_PLAYER -> R.string.error_outside_of_player
    GetCourseElementInteractor.Error.FAILED_TO_GET_COURSE_ELEMENT -> R.string.error_missing_activity
}

/**
 * A missing correction gets its own string, separate from a missing course element.
 */
internal fun GetCorrectionInteractor.Error.toStringRes(): Int = when (this) {
    GetCorrectionInteractor.Error.OUTSIDE_OF_PLAYER -> R.string.error_outside_of_player
    GetCorrectionInteractor.Error.FAILED_TO_GET_CORRECTION -> R.string.error_missing_correction
}

internal fun SendUserAnswerInteractor.Error.toStringRes(): Int = when (this) {
    SendUserAnswerInteractor.Error.OUTSIDE_OF_PLAYER -> R.string.error_outside_of_player
    SendUserAnswerInteractor.Error.FAILED_TO_SEND_ANSWER -> R.string.error_failed_to_send_answer
    SendUserAnswerInteractor.Error.ALREADY_COMPLETED_PROGRAM -> R.string.error_session_already_completed
    SendUserAnswerInteractor.Error.MAX_DURATION_REACHED -> R.string.error_time_expired
    SendUserAnswerInteractor.Error.NOT_RUNNING_PROGRAM -> R.string.error_not_running_session
    SendUserAnswerInteractor.Error.NOT_MEMBER_OF_PROGRAM_SESSION -> R.string.error_not_member_of_session
    SendUserAnswerInteractor.Error.ALREADY_ANSWERED_QUESTION -> R.string.error_already_answered_question
    // Two errors share this string: an attempt completed elsewhere and PROGRAM_FINISHED both show
    // it.
    SendUserAnswerInteractor.Error.ATTEMPT_COMPLETED_ELSEWHERE -> R.string.error_attempt_completed
    SendUserAnswerInteractor.Error.ATTEMPT_IN_PROGRESS_ELSEWHERE -> R.string.error_attempt_in_progress_elswere
    SendUserAnswerInteractor.Error.PROGRAM_FINISHED -> R.string.error_attempt_completed
}
