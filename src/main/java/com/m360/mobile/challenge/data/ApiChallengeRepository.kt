/*
 * Implements the challenge repository over ChallengeApi by sending raw id strings and turning the
 * API records into domain models. Each method runs its request inside outcomeCatching, which
 * yields an Either of the mapped result or a Throwable, so nothing is thrown to callers. The
 * private converters at the bottom wrap strings as typed ids and sort ranking entries so that the
 * model keeps its first-to-last order.
 */
package com.m360.mobile.challenge.data

import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.core.model.ChallengeRanking
import com.m360.mobile.challenge.core.model.ChallengeWorkspace
import com.m360.mobile.challenge.core.repository.ChallengeRepository
import com.m360.mobile.challenge.data.api.ApiChallenge
import com.m360.mobile.challenge.data.api.ApiChallengeCreation
import com.m360.mobile.challenge.data.api.ApiChallengeRanking
import com.m360.mobile.challenge.data.api.ChallengeApi
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.outcomeCatching
import com.m360.mobile.util.raws
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds

class ApiChallengeRepository(private val challengeApi: ChallengeApi) : ChallengeRepository {

    override suspend fun getChallenge(id: Id<Challenge>): Either<Challenge, Throwable> = outcomeCatching {
        challengeApi.getChallenge(id.raw).toChallenge()
    }

    override suspend fun getChallenges(ids: List<Id<Challenge>>): Either<List<Challenge>, Throwable> = outcomeCatching {
        // An empty id list short-circuits to an empty result, so the batch endpoint is never
        // called with no ids.
        if (ids.isEmpty()) emptyList() else challengeApi.getChallenges(ids.raws).map { it.toChallenge() }
    }

    override suspend fun getChallengeRanking(
        id: Id<Challenge>,
        courseElementId: Id<CourseElement>?,
    ): Either<ChallengeRanking, Throwable> = outcomeCatching {
        // Without a course element, the request carries no courseElementId parameter, and the
        // ranks then have no question score.
        challengeApi.getRanking(id.raw, courseElementId?.raw).toRanking()
    }

    override suspend fun getWorkspace(): Either<ChallengeWorkspace, Throwable> = outcomeCatching {
        challengeApi.getWorkspace().let {
            ChallengeWorkspace(
                pendingChallengeIds = it.pendingChallenges.toIds(),
                completedChallengeIds = it.completedChallenges.toIds(),
                createdChallengeIds = it.createdChallenges.toIds(),
            )
        }
    }

    override suspend fun getCourseIds(groupIds: List<Id<Group>>): Either<List<Id<Course>>, Throwable> = outcomeCatching {
        // The raw id strings that come back are wrapped as typed course ids.
        challengeApi.getCourseIds(groupIds.raws).toIds()
    }

    override suspend fun createChallenge(
        groupIds: List<Id<Group>>,
        courseId: Id<Course>,
        endDate: Timestamp,
    ): Either<Unit, Throwable> = outcomeCatching {
        // Groups and course go over as raw strings and the end date as its milliseconds value.
        challengeApi.createChallenge(ApiChallengeCreation(groups = groupIds.raws, course = courseId.raw, endDate = endDate.milliseconds))
    }

    private fun ApiChallenge.toChallenge() = Challenge(
        id = _id.toId(),
        groupId = group.toId(),
        courseId = course.toId(),
        endDate = Timestamp(endDate),
        challengerIds = challengers.toIds(),
        playerAttemptId = attempt?.toId(),
    )

    /**
     * sortedBy is stable, so ranks 2, 1, 1 from the server come out as 1, 1, 2, with the two ranks
     * of 1 kept in their server order.
     */
    private fun ApiChallengeRanking.toRanking() = ChallengeRanking(
        ranks = ranks.sortedBy { it.rank }.map { rank ->
            ChallengeRanking.Rank(
                challengerId = rank.challenger.toId(),
                rank = rank.rank,
                score = rank.score,
                progress = rank.progress,
                questionScore = rank.questionScore?.let {
                    ChallengeRanking.QuestionScore(
                        isSuccess = it.isSuccess,
                        questionPoints = it.questionPoints,
                        correctAnswerPoints = it.correctAnswerPoints,
                        timeBonusPoints = it.timeBonusPoints,
                        trend = it.trend,
                        responseTime = it.responseTime,
                    )
                },
            )
        },
    )
}
