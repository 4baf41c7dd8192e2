/*
 * Decides whether social actions are available for a course element. The attempt mode must allow
 * them, and poll elements never get them. In every other case, the course's own social flag
 * decides, fetched from the course repository.
 */
package com.m360.android.player.courseplayer.core.interactor.helper

import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrElse
import javax.inject.Inject
import kotlin.time.Duration

class PlayerSocialVisibilityHelper @Inject constructor(
    private val courseRepository: CourseRepository
) {

    suspend fun isSocialActionsEnabled(
        courseId: Id<Course>,
        elementType: CourseElement.Type,
        isSocialEnabledByAttemptMode: Boolean
    ): Boolean {
        // These checks come first, so the repository is only queried when the answer is not
        // already false.
        if (!isSocialEnabledByAttemptMode || elementType == CourseElement.Type.POLL) {
            return false
        }
        return isEnabledForCourse(courseId)
    }

    private suspend fun isEnabledForCourse(courseId: Id<Course>): Boolean {
        // If the course lookup fails, social actions default to enabled rather than hidden.
        return courseRepository.getCourse(courseId, freshness = Duration.INFINITE)
            .map { it.isSocialEnabled }
            .getOrElse { true }
    }
}
