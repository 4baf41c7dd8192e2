/*
 * Describes where an attempt takes place: freely, in a program session or in a path session, each
 * tied to a course.
 */
package com.m360.mobile.attempt.core.entity

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.util.Id

/**
 * Sealed, so when-expressions over the three subclasses need no else branch.
 */
sealed class AttemptContext(
    open val courseId: Id<Course>,
) {
    data class Free(override val courseId: Id<Course>) : AttemptContext(courseId)

    data class Program(
        override val courseId: Id<Course>,
        val programSessionId: Id<ProgramSession>
    ) : AttemptContext(courseId)

    data class Path(
        override val courseId: Id<Course>,
        val pathSessionId: Id<PathSession>
    ) : AttemptContext(courseId)
}
