/*
 * Suspend storage contract that reads and writes course elements by element id.
 */
package com.m360.mobile.course.data.database

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface CourseElementDao {

    suspend fun getCourseElement(
        elementId: Id<CourseElement>,
        ignoreLang: Boolean = false,
        freshness: Duration
    ): Either<CourseElement, Throwable>

    suspend fun storeCourseElement(element: CourseElement)
}
