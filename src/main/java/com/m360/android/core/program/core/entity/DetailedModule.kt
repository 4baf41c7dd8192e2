package com.m360.android.core.program.core.entity

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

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

    val courseId: String? get() = module.course
    val courseName: String get() = course?.name ?: module.name.orEmpty()
    val courseDuration: TrainingDuration? get() = course?.duration
    val authorId: Id<User>? get() = author?.id
    val authorName: String? get() = author?.name
    val minScoreForSuccess: Double get() = module.minScoreForSuccess
    val hasSuccessCondition: Boolean get() = module.minScoreForSuccess > 0

    /** Computed by LoadDetailedSessionInteractor: downloaded session, offline course, no examination. */
    val canBePlayedOffline: Boolean get() = isModuleAvailable

    /** A blocked module is shown greyed; the others open or say why they can't. */
    val isEnabled: Boolean get() = status != ModuleStatus.BLOCKED

    val isSucceeded: Boolean
        get() = attempt?.result == Attempt.Result.SUCCESS || attempt?.result == Attempt.Result.OFFLINE_ATTEMPT_MODULE_SUCCESS

    /** The latest attempt's result, or its progress while it runs; no attempt is no progress yet. */
    val progress: Progress
        get() = when {
            attempt == null -> Progress.Running(0)
            isSucceeded -> Progress.Success
            attempt.result == Attempt.Result.FAILED -> Progress.Failure
            else -> Progress.Running(attempt.progress)
        }
}
