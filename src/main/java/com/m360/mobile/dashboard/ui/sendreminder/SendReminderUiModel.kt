/*
 * Screen states: Content with sending and sent flags, an error message, or the final Success.
 */
package com.m360.mobile.dashboard.ui.sendreminder

sealed class SendReminderUiModel {
    data class Content(val isSending: Boolean, val isSent: Boolean) : SendReminderUiModel()
    data class Error(val message: String) : SendReminderUiModel()
    object Success : SendReminderUiModel()
}
