/*
 * Declares the challenge operations the app needs: reading one or many challenges, a ranking, the
 * user's workspace and the courses open to some groups, and creating a challenge. Every call is
 * suspending and returns an Either whose second side is the Throwable, so failures come back as
 * values instead of being thrown.
 */
package com.m360.mobile.challenge.core.repository

import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.core.model.ChallengeRanking
import com.m360.mobile.challenge.core.model.ChallengeWorkspace
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

interface ChallengeRepository {
    suspend fun getChallenge(id: Id<Challenge>): Either<Challenge, Throwable>

    /**
     * The API implementation returns an empty list without any request when ids is empty.
     */
    suspend fun getChallenges(ids: List<Id<Challenge>>): Either<List<Challenge>, Throwable>

    /**
     * With a course element, each rank carries the challenger's score on that question.
     */
    suspend fun getChallengeRanking(
        id: Id<Challenge>,
        courseElementId: Id<CourseElement>? = null,
    ): Either<ChallengeRanking, Throwable>

    suspend fun getWorkspace(): Either<ChallengeWorkspace, Throwable>

    /**
     * The courses a challenge can be played on by all these groups.
     */
    suspend fun getCourseIds(groupIds: List<Id<Group>>): Either<List<Id<Course>>, Throwable>

    /**
     * A single call covers every given group; success carries no data back.
     */
    suspend fun createChallenge(
        groupIds: List<Id<Group>>,
        courseId: Id<Course>,
        endDate: Timestamp,
    ): Either<Unit, Throwable>
}
