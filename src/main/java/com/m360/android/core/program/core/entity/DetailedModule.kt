/*
 * Joins a session module with its course, author, team and latest attempt, and derives from them
 * what the module list shows. Values come from the course when it is loaded and fall back to the
 * module otherwise.
 */
package com.m360.android.core.program.core.entity

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.entity.User

/** A module of a session with its course, people, latest attempt and status for the user. */
data class DetailedModule(
    val position: Int,
    val module: Module,
    val course: Course?,
    val author: User?,
    val team: List<User>,
    val attempt: Attempt?,
    val status: ModuleStatus,
    val isCompleted: Boolean,
    val isModuleAvailable: Boolean,
) {
    val type: ApiModuleType?
        get() = module.type

    val courseId: String?
        get() = module.course

    val courseName: String
        get() = course?.name ?: module.name.orEmpty()

    val courseDuration get() = course?.duration

    val authorId get() = course?.authorId

    val authorName: String?
        get() = author?.name

    val minScoreForSuccess: Double
        get() = module.minScoreForSuccess

    /**
     * A minimum score of 0 or less means the module has no success condition.
     */
    val hasSuccessCondition: Boolean
        get() = minScoreForSuccess > 0

    /**
     * Without an attempt the result is null, which is not in the list, so this is false.
     */
    val isSucceeded: Boolean
        get() = attempt?.result in listOf(Attempt.Result.SUCCESS, Attempt.Result.OFFLINE_ATTEMPT_MODULE_SUCCESS)

    /** The latest attempt's result, or its progress while it runs; none yet is 0%. */
    val progress: Progress
        get() = when {
            // Order matters: success is checked before failure. An attempt whose result is
            // neither, including a null result, reports its own progress. For example, a FAILED
            // attempt gives Failure, and a running attempt at 40 gives Running(40).
            attempt == null -> Progress.Running(0)
            isSucceeded -> Progress.Success
            attempt.result == Attempt.Result.FAILED -> Progress.Failure
            else -> Progress.Running(attempt.progress)
        }

    /** Only a module the user may play or replay now opens. */
    val isEnabled: Boolean
        get() = status == ModuleStatus.PLAYABLE || status == ModuleStatus.REPLAYABLE

    /** Set by the loader as isModuleAvailable: the session is downloaded and the course may be played offline. */
    val canBePlayedOffline: Boolean
        get() = isModuleAvailable
}
