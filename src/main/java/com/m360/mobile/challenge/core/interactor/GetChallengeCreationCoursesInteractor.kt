/*
 * Lists the courses on which a challenge can be created for the chosen groups, together with their
 * authors. Course ids come from the challenge repository, courses from the course repository and
 * authors from the user repository. A failure in either of the first two steps is reported and
 * gives Failure.
 */
package com.m360.mobile.challenge.core.interactor

import com.m360.mobile.challenge.core.repository.ChallengeRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrElse
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.outcomeCatching

class GetChallengeCreationCoursesInteractor(
    private val challengeRepository: ChallengeRepository,
    private val courseRepository: CourseRepository,
    private val userRepository: UserRepository,
) {

    /**
     * Authors that can't be loaded are left out of the map; their courses still show.
     */
    suspend fun get(request: Request): Response = outcomeCatching {
        val courseIds = challengeRepository.getCourseIds(request.groupIds).getOrThrow()
        // Only the map's values are kept, so ids the course repository returns nothing for drop
        // out.
        val courses = courseRepository.getCourses(courseIds).getOrThrow().values.toList()
        // Author ids form a set, so an author of several courses is fetched once, and courses
        // without an authorId add none. Each user arrives with its own result, and getFirstOrNull
        // keeps only those that loaded.
        val authors = userRepository.getUsers(courses.mapNotNull { it.authorId }.toSet())
            .mapNotNull { (id, user) -> user.getFirstOrNull()?.let { id to it } }
            .toMap()
        Response.Success(courses = courses, authors = authors)
    }.getOrElse { error ->
        error.toM360Error().report()
        // The error is reported, and the caller gets Failure with no detail.
        Response.Failure
    }

    data class Request(val groupIds: List<Id<Group>>)

    sealed class Response {
        data class Success(val courses: List<Course>, val authors: Map<Id<User>, User>) : Response()
        object Failure : Response()
    }
}
