/*
 * Bundles an attempt context with a nullable attempt id and nullable path details: path and
 * session ids, a linear flag and a nullable attempts limit.
 */
package com.m360.mobile.attempt.core.entity

import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.util.Id

data class CourseContext(
    val attemptContext: AttemptContext,
    val attemptId: Id<Attempt>?,
    val pathContext: PathContext?,
) {

    data class PathContext(
        val pathId: Id<Path>,
        val linear: Boolean,
        val sessionId: Id<PathSession>,
        val attemptsLimit: Int?
    )
}
