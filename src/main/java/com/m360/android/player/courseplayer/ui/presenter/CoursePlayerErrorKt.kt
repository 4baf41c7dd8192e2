/*
 * Translates the error enums of the start and heartbeat interactors into string resource ids for
 * display. Both functions are exhaustive `when` expressions over an enum. The JvmName annotation
 * fixes the name of the class that holds these top-level functions when they are called from Java.
 */
@file:JvmName("CoursePlayerErrorKt")

package com.m360.android.player.courseplayer.ui.presenter

import androidx.annotation.StringRes
import com.m360.android.player.R
import com.m360.android.player.courseplayer.core.interactor.HeartbeatInteractor
import com.m360.android.player.courseplayer.core.interactor.StartCoursePlayerInteractor

@StringRes
fun StartCoursePlayerInteractor.Error.toStringRes(): Int {
    return when (this) {
        StartCoursePlayerInteractor.Error.ATTEMPT_COMPLETED_ELSEWHERE -> R.string.error_attempt_completed
        StartCoursePlayerInteractor.Error.ATTEMPT_IN_PROGRESS_ELSEWHERE -> R.string.error_attempt_in_progress_elswere
        StartCoursePlayerInteractor.Error.MAX_DURATION_REACHED -> R.string.error_time_expired
        StartCoursePlayerInteractor.Error.NOT_MEMBER_OF_PROGRAM_SESSION -> R.string.error_not_member_of_session
        StartCoursePlayerInteractor.Error.ALREADY_COMPLETED_PROGRAM -> R.string.error_session_already_completed
        StartCoursePlayerInteractor.Error.NOT_RUNNING_PROGRAM -> R.string.error_not_running_session
        StartCoursePlayerInteractor.Error.PROGRAM_FINISHED -> R.string.error_attempt_completed
        // These two constants appear only in the start mapping, not the heartbeat one.
        StartCoursePlayerInteractor.Error.FAILED_TO_START_PLAYER -> R.string.error_failed_to_start_player
        StartCoursePlayerInteractor.Error.OFFLINE_NOT_ALLOWED -> R.string.offline_exam_forbidden
    }
}

@StringRes
internal fun HeartbeatInteractor.Error.toStringRes(): Int {
    return when (this) {
        HeartbeatInteractor.Error.ATTEMPT_COMPLETED_ELSEWHERE -> R.string.error_attempt_completed
        HeartbeatInteractor.Error.ALREADY_COMPLETED_PROGRAM -> R.string.error_session_already_completed
        HeartbeatInteractor.Error.ATTEMPT_IN_PROGRESS_ELSEWHERE -> R.string.error_attempt_in_progress_elswere
        HeartbeatInteractor.Error.NOT_RUNNING_PROGRAM -> R.string.error_not_running_session
        HeartbeatInteractor.Error.NOT_MEMBER_OF_PROGRAM_SESSION -> R.string.error_not_member_of_session
        HeartbeatInteractor.Error.PROGRAM_FINISHED -> R.string.error_attempt_completed
        HeartbeatInteractor.Error.MAX_DURATION_REACHED -> R.string.error_time_expired
        HeartbeatInteractor.Error.OUTSIDE_OF_PLAYER -> R.string.error_outside_of_player
        HeartbeatInteractor.Error.FAILED_HEARTBEAT -> R.string.error_occurred
    }
}
