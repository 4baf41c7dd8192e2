/*
 * Works out a course's progress for one user from the attempts cached on the device. The attempt
 * with the latest modifiedAt decides the result, whether it was played online or as an offline
 * module.
 */
package com.m360.android.core.training.core.interactor

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import javax.inject.Inject

/**
 * A course's progress from the user's attempts kept on the device: the latest one's result, or
 * its progress while it runs; no attempt is no progress yet.
 */
class GetCourseProgress @Inject constructor(
    private val attemptRepository: AttemptRepository,
) {

    suspend fun get(courseId: Id<Course>, userId: Id<User>): Progress {
        // A failed read and an empty list both fall through to Running(0), the same as a course
        // never started.
        val lastAttempt = attemptRepository.getCachedAttempts(userId, courseId).getOrNull()
            ?.maxByOrNull { it.modifiedAt }
            ?: return Progress.Running(0)
        return when (lastAttempt.result) {
            Attempt.Result.SUCCESS, Attempt.Result.OFFLINE_ATTEMPT_MODULE_SUCCESS -> Progress.Success
            Attempt.Result.FAILED -> Progress.Failure
            else -> Progress.Running(lastAttempt.progress)
        }
    }
}
