package com.m360.android.core.program.core.entity

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.Course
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
}
