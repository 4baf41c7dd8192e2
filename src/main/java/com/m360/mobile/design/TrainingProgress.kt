/*
 * Represents training progress either as a percent value or as a status with text, icon and color.
 */
package com.m360.mobile.design

sealed class TrainingProgress {
    companion object {
        const val MAX_PROGRESS_VALUE = 100
    }

    data class Progress(val percent: Int) : TrainingProgress()
    data class Status(val text: String, val icon: Int, val color: Long) : TrainingProgress()
}
