/*
 * Holds the course identifier sent when the course step is validated.
 */
package com.m360.mobile.challenge.ui.creation

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Id

data class ChallengeCreationCourseNavigation(
    val courseId: Id<Course>,
)
