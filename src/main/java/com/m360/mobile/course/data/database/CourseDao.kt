/*
 * Suspend storage contract for courses. Reads take a course id, a language, an ignoreLang flag and
 * a freshness Duration, and both calls report failure as a Throwable.
 */
package com.m360.mobile.course.data.database

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface CourseDao {

    suspend fun getCourse(
        courseId: Id<Course>,
        currentLanguage: String,
        ignoreLang: Boolean,
        freshness: Duration
    ): Either<Course, Throwable>

    suspend fun storeCourse(course: Course): Either<Unit, Throwable>
}
