/*
 * Turns the server's progress data into a Progress. A course's ApiCourseProgress goes through
 * newInstance. A program's bare percentage goes through newInstanceFromProgram, which hands it to
 * progressFromProgram.
 */
package com.m360.android.core.training.core.entity

import com.m360.android.core.course.data.api.entity.ApiCourseProgress
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.training.data.api.progressFromProgram

/** A training's progress from what the server reports of it. */
object ProgressFactory {

    /**
     * A course: none when not started, completed with success (or with no success to reach) or
     * failure, else its percentage.
     */
    fun newInstance(progress: ApiCourseProgress?): Progress? = when {
        progress == null -> null
        // Order matters here: completed wins over the percentage. An unfinished course with a null
        // progress reads as Running(0).
        progress.completed -> if (progress.success == false) Progress.Failure else Progress.Success
        else -> Progress.Running(progress.progress ?: 0)
    }

    /** A program session's percentage: none when absent, completed at 100. */
    fun newInstanceFromProgram(progress: Int?): Progress? = progress.progressFromProgram()
}
