/*
 * Turns a successful course end load into the Content shown on screen. map first folds the attempt
 * result: FAILED or RETRY becomes FAILED_MAX_ATTEMPTS when no attempts are left. The folded result
 * then picks the icon, title and subtitle through three when blocks, and the injected Context
 * turns the string ids into text. The two flags come from the response and the folded result.
 */
package com.m360.android.player.courseelements.ui.end.presenter

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.end.CourseEndContract
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt.Result.FAILED
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt.Result.FAILED_MAX_ATTEMPTS
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt.Result.FREE_ATTEMPT_MODULE
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt.Result.OFFLINE_ATTEMPT_MODULE_SUCCESS
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt.Result.PROGRAM_ENDED
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt.Result.RETRY
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt.Result.SUCCESS
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt.Result.WAIT
import com.m360.android.player.courseplayer.core.interactor.LoadCourseEndElementInteractor
import javax.inject.Inject

internal class CourseEndUiModelMapper @Inject constructor(private val context: Context) {

    fun map(response: LoadCourseEndElementInteractor.Response.Success): CourseEndContract.UiModel.Content {
        // A failed or retry result becomes FAILED_MAX_ATTEMPTS once no attempts are left
        val result = response.result.takeUnless {
            // For example, RETRY with isMaxAttemptsReached true makes the predicate true, so
            // takeUnless gives null and the elvis gives FAILED_MAX_ATTEMPTS. SUCCESS with the same
            // flag stays SUCCESS.
            response.isMaxAttemptsReached && it in listOf(FAILED, RETRY)
        } ?: FAILED_MAX_ATTEMPTS

        // Retry needs isRetryable and attempts left, so a retryable response at max attempts shows
        // no retry. Reactions are hidden only for the folded FAILED_MAX_ATTEMPTS result.
        return CourseEndContract.UiModel.Content(
            iconResId = getIcon(result),
            title = context.getString(getTitle(result)),
            subtitle = context.getString(getSubtitle(result, response.answerOpenQuestions)),
            isRetryEnabled = response.isRetryable && !response.isMaxAttemptsReached,
            isReactionsEnabled = result != FAILED_MAX_ATTEMPTS,
        )
    }

    @DrawableRes
    private fun getIcon(result: PlayerAttempt.Result): Int {
        // These when expressions have no else branch, so each Result value must be listed in all
        // three helpers for the code to compile.
        return when (result) {
            RETRY,
            FAILED,
            -> R.drawable.ic_course_retry

            FAILED_MAX_ATTEMPTS -> R.drawable.ic_lock_red

            SUCCESS,
            FREE_ATTEMPT_MODULE,
            OFFLINE_ATTEMPT_MODULE_SUCCESS,
            -> R.drawable.ic_course_success

            // PROGRAM_ENDED shares the wait icon, but below it gets the success title and
            // subtitle.
            PROGRAM_ENDED,
            WAIT,
            -> R.drawable.ic_course_wait
        }
    }

    @StringRes
    private fun getTitle(result: PlayerAttempt.Result): Int {
        return when (result) {
            RETRY,
            FAILED,
            -> R.string.end_title_failed

            FAILED_MAX_ATTEMPTS -> R.string.end_title_failed_max_attempts

            SUCCESS,
            FREE_ATTEMPT_MODULE,
            OFFLINE_ATTEMPT_MODULE_SUCCESS,
            PROGRAM_ENDED,
            -> R.string.end_title_success

            WAIT -> R.string.end_title_wait
        }
    }

    @StringRes
    private fun getSubtitle(result: PlayerAttempt.Result, answerOpenQuestions: Boolean): Int {
        return when (result) {
            RETRY,
            FAILED,
            -> R.string.end_subtitle_failed

            FAILED_MAX_ATTEMPTS -> R.string.end_subtitle_failed_max_attempts

            // Only the success-like results look at answerOpenQuestions: true picks the program
            // subtitle, false the plain success one.
            SUCCESS,
            FREE_ATTEMPT_MODULE,
            OFFLINE_ATTEMPT_MODULE_SUCCESS,
            PROGRAM_ENDED,
            -> if (answerOpenQuestions) {
                R.string.end_subtitle_success_program
            } else {
                R.string.end_subtitle_success
            }

            WAIT -> R.string.end_subtitle_wait
        }
    }
}
