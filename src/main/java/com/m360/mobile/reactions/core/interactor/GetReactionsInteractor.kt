/*
 * Decides whether a target's reactions may be shown and, if so, loads them together with the
 * logged user's id. The execute method applies the offline and social gates first, then reads the
 * account user, then fetches the reactions. The course is loaded only when a course id is given
 * and the earlier gates pass. Every outcome is returned as a sealed Response rather than thrown.
 */
package com.m360.mobile.reactions.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.reactions.core.boundary.ReactionsRepository
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import kotlin.time.Duration

/**
 * Loads the [Reactions] of a target and returns a [Response] the reactions screen can render.
 * Reactions are disabled when offline, when social is off for the attempt mode or the course,
 * and for polls.
 */
class GetReactionsInteractor(
    private val accountRepository: AccountRepository,
    private val courseRepository: CourseRepository,
    private val reactionsRepository: ReactionsRepository,
) {

    data class Request(
        val targetCollection: Reactions.TargetCollection,
        val targetId: String,
        val courseId: Id<Course>? = null,
        val isOffline: Boolean = false,
        val isSocialEnabledByAttemptMode: Boolean = true,
    )

    /**
     * Disabled means the gates turned reactions off, while Failure carries the error that stopped
     * loading them.
     */
    sealed class Response {
        object Disabled : Response()
        data class Success(
            val targetCollection: Reactions.TargetCollection,
            val targetId: String,
            val reactions: Reactions,
            val loggedUserId: String,
        ) : Response()
        data class Failure(val exception: Throwable) : Response()
    }

    /**
     * Order matters here: both gates return Disabled before any repository call, and a missing
     * account user yields Failure without fetching reactions.
     */
    suspend fun execute(request: Request): Response {
        if (request.isOffline) return Response.Disabled
        if (!request.isSocialEnabled()) return Response.Disabled

        // With getOrNull, an account error and an absent user both end in this same Failure.
        val loggedUserId = accountRepository.getAccountUser().getOrNull()?.id?.raw
            ?: return Response.Failure(IllegalStateException("No logged in user"))

        // Either.First holds the reactions, and Either.Second holds the error, which is passed
        // unchanged into Failure.
        return when (val result = reactionsRepository.getReactions(request.targetCollection, request.targetId)) {
            is Either.First -> Response.Success(
                targetCollection = request.targetCollection,
                targetId = request.targetId,
                reactions = result.value,
                loggedUserId = loggedUserId,
            )
            is Either.Second -> Response.Failure(result.value)
        }
    }

    /**
     * The first matching branch wins, so a poll with a course id returns false without loading
     * that course.
     */
    private suspend fun Request.isSocialEnabled(): Boolean = when {
        !isSocialEnabledByAttemptMode -> false
        targetCollection == Reactions.TargetCollection.POLL -> false
        // Without a course id, social counts as enabled.
        courseId == null -> true
        else -> isSocialEnabledForCourse(courseId)
    }

    // Falls back to enabled when the course cannot be loaded.
    private suspend fun isSocialEnabledForCourse(courseId: Id<Course>): Boolean =
        when (val course = courseRepository.getCourse(courseId, Duration.ZERO)) {
            is Either.First -> course.value.isSocialEnabled
            is Either.Second -> true
        }
}
