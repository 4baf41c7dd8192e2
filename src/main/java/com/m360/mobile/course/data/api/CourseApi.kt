package com.m360.mobile.course.data.api

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success

import io.ktor.client.HttpClient
import io.ktor.client.request.get

/**
 * Fetches a course content and its visibility given its id.
 */
public class CourseApi internal constructor(private val client: HttpClient) {
    /**
     * Catches every Throwable, so callers only ever see Success or Failure, including for network
     * and parsing errors.
     */
    public suspend fun getCourse(courseId: Id<Course>): Either<ApiCourse, Throwable> {
        // All exceptions are caught here to return a Failure instead of crashing.
        return try {
            Success(client.get<ApiCourse>(path = "courses/$courseId"))
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    public suspend fun getCourseVisibility(courseId: Id<Course>): Either<ApiCourseVisibility, Throwable> {
        return try {
            // Visibility is fetched separately from the course content, so one call can fail while
            // the other succeeds.
            Success(client.get<ApiCourseVisibility>(path = "courses/$courseId/isVisible"))
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
