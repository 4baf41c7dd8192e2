/*
 * Pairs each course player failure with a severity level and the string resource shown for it, so
 * one constant carries both how serious the failure is and which message to display.
 */
package com.m360.android.player.courseplayer.ui.presenter

import androidx.annotation.StringRes
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.ErrorLevel

enum class CoursePlayerError(val errorLevel: ErrorLevel, @StringRes val stringRes: Int) {
    ATTEMPT_COMPLETED_ELSEWHERE(ErrorLevel.CRITICAL, R.string.error_attempt_completed),
    ALREADY_COMPLETED_PROGRAM(ErrorLevel.CRITICAL, R.string.error_session_already_completed),
    ATTEMPT_IN_PROGRESS_ELSEWHERE(ErrorLevel.CRITICAL, R.string.error_attempt_in_progress_elswere),
    NOT_RUNNING_PROGRAM(ErrorLevel.CRITICAL, R.string.error_not_running_session),
    NOT_MEMBER_OF_PROGRAM_SESSION(ErrorLevel.CRITICAL, R.string.error_not_member_of_session),
    /**
     * Shares its message with ATTEMPT_COMPLETED_ELSEWHERE, so the two show the same text.
     */
    PROGRAM_FINISHED(ErrorLevel.CRITICAL, R.string.error_attempt_completed),
    MAX_DURATION_REACHED(ErrorLevel.CRITICAL, R.string.error_time_expired),
    CONTENT_MISSING(ErrorLevel.MAJOR, R.string.error_missing_content),
    /**
     * The only INFORMATIVE constant; every other one is CRITICAL or MAJOR.
     */
    MIN_DURATION_NOT_REACHED(ErrorLevel.INFORMATIVE, R.string.error_min_time_not_reached),
    /**
     * Reuses the missing-content message and MAJOR level of CONTENT_MISSING.
     */
    UNKNOWN(ErrorLevel.MAJOR, R.string.error_missing_content)
}
