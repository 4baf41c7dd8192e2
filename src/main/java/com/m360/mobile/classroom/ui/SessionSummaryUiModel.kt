/*
 * Display values for one session summary; timeBeforeStartingText may be null.
 */
package com.m360.mobile.classroom.ui

data class SessionSummaryUiModel(
    val title: String,
    val isAlreadyStarted: Boolean,
    val timeBeforeStartingText: String?,
    val date: String
)
