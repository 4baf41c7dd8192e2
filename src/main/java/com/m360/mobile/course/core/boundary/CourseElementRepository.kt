/*
 * Declares two suspending lookups of a course element, one by type and id with a freshness
 * Duration and one by id alone, each returning the element or a Throwable.
 */
package com.m360.mobile.course.core.boundary

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface CourseElementRepository {
    suspend fun getCourseElement(
        elementType: CourseElement.Type,
        elementId: Id<CourseElement>,
        freshness: Duration,
    ): Either<CourseElement, Throwable>

    suspend fun getCachedCourseElement(elementId: Id<CourseElement>): Either<CourseElement, Throwable>
}
