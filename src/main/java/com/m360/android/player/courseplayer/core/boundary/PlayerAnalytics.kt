/*
 * Declares the analytics events the course player reports: course launch, starting a training or
 * standalone activity, playing an activity, finishing a training and switching language.
 */
package com.m360.android.player.courseplayer.core.boundary

import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.entity.CourseElement

interface PlayerAnalytics {
    fun onLearnLaunchCourse(progress: Int, numberOfActivities: Int, attemptContext: AttemptContext)
    fun onPlayTraining(courseId: String, programId: String?)
    fun onPlayStandaloneActivity(type: ActivityType)
    fun onPlayActivity(attempt: PlayerAttempt, courseElement: CourseElement)
    /**
     * This overload lets callers report a played activity from either a PlayerAttempt or an
     * Attempt.
     */
    fun onPlayActivity(attempt: Attempt, courseElement: CourseElement)
    fun onFinishTraining(attemptContext: AttemptContext)
    fun onSwitchLanguage(language: String)

    enum class ActivityType {
        QUESTIONS,
        SHEETS,
        MEDIAS,
    }
}
