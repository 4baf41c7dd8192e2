/*
 * Declares suspending course lookups, each returning an Either that holds either the result or the
 * Throwable that stopped it.
 */
package com.m360.mobile.course.core.boundary

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

interface CourseRepository {
    suspend fun getCachedCourse(courseId: Id<Course>): Either<Course, Throwable>

    suspend fun getCourse(
        courseId: Id<Course>,
        freshness: Duration,
    ): Either<Course, Throwable>

    /**
     * Batch lookup whose result map is keyed by course id; freshness defaults to one day when
     * callers omit it.
     */
    suspend fun getCourses(
        courseIds: List<Id<Course>>,
        freshness: Duration = 1.toDuration(DurationUnit.DAYS),
    ): Either<Map<Id<Course>, Course>, Throwable>

    suspend fun getCourseVisibility(courseId: Id<Course>): Either<Boolean, Throwable>
}
