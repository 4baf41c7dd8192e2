/*
 * Describes the attendance sheet screen as loading, content or a screen-level error. Content holds
 * a nested State that is a notification, a check-in prompt or an in-content error. The
 * notification and check-in states both carry a Slot.
 */
package com.m360.mobile.classroom.ui.attendancesheet

import androidx.annotation.DrawableRes
import com.m360.mobile.design.ErrorUiModel

sealed class AttendanceSheetUiModel {
    /**
     * Has no data, so every loading emission is the same instance.
     */
    object Loading : AttendanceSheetUiModel()
    data class Content(val state: State) : AttendanceSheetUiModel() {
        sealed class State {
            data class Notification(
                @DrawableRes val icon: Int,
                val slot: Slot,
                val title: String,
                val message: String,
                val username: String,
            ) : State()
            /**
             * isError marks a problem while staying in this state, so the slot is still shown.
             */
            data class ToCheckIn(
                val name: String,
                val slot: Slot,
                val isError: Boolean,
            ) : State()
            /**
             * Unlike the top-level Error, this sits inside Content and has its own icon and text
             * instead of an ErrorUiModel.
             */
            data class Error(
                @DrawableRes val icon: Int,
                val title: String,
                val message: String,
            ) : State()

            /**
             * Used by Notification and ToCheckIn but is not itself a State; instructor may be
             * null.
             */
            data class Slot(
                val title: String,
                val date: String,
                val instructor: String?,
                val location: String,
                val isHyperlink: Boolean,
            )
        }
    }
    data class Error(val error: ErrorUiModel) : AttendanceSheetUiModel()
}
