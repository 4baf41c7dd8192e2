/*
 * Read-only value bundle grouping an optional author name and media, a registration state, and
 * three string-keyed maps of courses and of online and offline attempts.
 */
package com.m360.android.core.program.core.interactor

import com.m360.android.core.program.core.entity.ProgramRegistrationState
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.media.core.entity.Media

/**
 * Internal to its module; as a data class it gets value equality, copy and destructuring over
 * these six fields.
 */
internal data class SessionDependencies(
    val authorName: String?,
    val media: Media?,
    val registrationState: ProgramRegistrationState,
    val courses: Map<String, Course>,
    val onlineAttempts: Map<String, Attempt>,
    val offlineAttempts: Map<String, Attempt>,
)
