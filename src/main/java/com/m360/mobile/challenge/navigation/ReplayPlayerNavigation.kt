/*
 * Navigation arguments for replaying one attempt of a course, where the course element id may be
 * null.
 */
package com.m360.mobile.challenge.navigation

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id

data class ReplayPlayerNavigation(
    val courseId: Id<Course>,
    val attemptId: Id<Attempt>,
    val courseElementId: Id<CourseElement>?,
)
