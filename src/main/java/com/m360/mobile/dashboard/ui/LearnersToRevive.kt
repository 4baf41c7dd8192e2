package com.m360.mobile.dashboard.ui

/**
 * percentage is the share of the session's learners to revive, from 0 to 1.
 */
data class LearnersToRevive(
    val userIds: List<String>,
    val highlight: String,
    val message: String,
    val percentage: Float,
    val canSendReminder: Boolean,
)
