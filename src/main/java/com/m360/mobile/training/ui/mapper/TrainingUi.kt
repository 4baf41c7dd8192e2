/*
 * Holds the unsigned color constants that ProgressUiMapper uses for completed and failed statuses.
 */
package com.m360.mobile.training.ui.mapper

internal object TrainingUi {
    const val PROGRESS_COMPLETED_COLOR = 0xFF36B37EuL
    const val PROGRESS_FAILED_COLOR = 0xFFEB4040uL
}
