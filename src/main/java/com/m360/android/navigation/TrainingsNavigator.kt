/*
 * Returns nothing, so callers get no sign of whether the screen opened.
 */
package com.m360.android.navigation

/**
 * Opens the trainings history screen; implemented per host by a context-bound navigator.
 */
interface TrainingsNavigator {
    fun navigateToTrainingsHistory()
}
