/*
 * Carries a session id and the users to remind, for the send-reminder screen.
 */
package com.m360.mobile.dashboard.navigation

data class SendReminderNavigation(val sessionId: String, val userIds: List<String>)
