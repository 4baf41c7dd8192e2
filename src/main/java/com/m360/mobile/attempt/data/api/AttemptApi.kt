package com.m360.mobile.attempt.data.api

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptError
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.attempt.core.entity.CourseContext
import com.m360.mobile.attempt.core.entity.toApi
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.data.api.ApiCorrection
import com.m360.mobile.course.data.api.toModel
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.toId
import com.m360.mobile.util.network.mapApiToBusinessErrors

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put

/**
 * Every method catches any Throwable and returns it as Failure instead of throwing, so callers
 * always receive an Either.
 */
internal class AttemptApi(private val client: HttpClient) {

    suspend fun getAttemptOptions(
        attemptContext: AttemptContext,
    ): Either<AttemptOptions, Throwable> = try {
        Success(
            client.post<ApiAttemptOptions>("attempts/options") {
                body = ApiGetAttemptOptions(attemptContext.courseId.raw, attemptContext.toApi())
            }.toModel(),
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getAttempt(attemptId: Id<Attempt>): Either<Attempt, Throwable> = try {
        Success(client.get<ApiAttempt>("attempts/${attemptId.raw}").toModel())
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun startAttempt(
        attemptContext: AttemptContext,
    ): Either<Attempt, Throwable> {
        val started: Either<ApiStartAttemptResponse, Throwable> = try {
            Success(
                client.post<ApiStartAttemptResponse>("attempts/start") {
                    body = ApiAttemptContextBody(
                        courseId = attemptContext.courseId.raw,
                        context = attemptContext.toApi(),
                        programSessionId = (attemptContext as? AttemptContext.Program)?.programSessionId?.raw,
                    )
                },
            )
        } catch (e: Throwable) {
            Failure(e)
        }
        // The start endpoint only returns the id, the full attempt is fetched afterwards
        return when (val response = started.mapApiToBusinessErrors(AttemptError.values)) {
            is Either.First -> getAttempt(response.value._id.toId())
            is Either.Second -> Either.second(response.value)
        }
    }

    suspend fun startChallengeAttempt(
        courseId: Id<Course>,
        challengeId: String,
    ): Either<Attempt, Throwable> {
        val started: Either<ApiStartAttemptResponse, Throwable> = try {
            Success(
                client.post<ApiStartAttemptResponse>("attempts/start") {
                    body = ApiAttemptContextBody(
                        courseId = courseId.raw,
                        context = ApiAttemptContext(type = ApiAttemptContext.Type.free),
                        challengeId = challengeId,
                    )
                },
            )
        } catch (e: Throwable) {
            Failure(e)
        }
        // As with a normal start, only the id comes back, so a second request loads the full
        // attempt; if that request fails, the challenge attempt has already been started on the
        // server.
        return when (val response = started.mapApiToBusinessErrors(AttemptError.values)) {
            is Either.First -> getAttempt(response.value._id.toId())
            is Either.Second -> Either.second(response.value)
        }
    }

    suspend fun updateAttempt(
        attemptId: Id<Attempt>,
        update: AttemptProgressUpdate,
    ): Either<AttemptProgressUpdate, Throwable> {
        val updated: Either<AttemptProgressUpdate, Throwable> = try {
            val progress = client.put<ApiUpdateAttemptResponse>("attempts/${attemptId.raw}") {
                body = ApiUpdateAttemptBody(update.lastPlayedCourseElementId.raw)
            }.progress

            Success(update.copy(progress = progress ?: update.progress))
        } catch (e: Throwable) {
            Failure(e)
        }
        // Transport and server errors are turned into AttemptError values where they match, so
        // callers can react to known business failures.
        return updated.mapApiToBusinessErrors(AttemptError.values)
    }

    suspend fun closeAttempt(
        attemptId: Id<Attempt>,
        closing: AttemptClosing,
    ): Either<AttemptClosing, Throwable> {
        val closed: Either<AttemptClosing, Throwable> = try {
            val result = client.put<ApiCloseAttemptResponse>("attempts/close/${attemptId.raw}") {
                body = ApiCloseAttemptBody(closing.isPartOfProgram, closing.isFinished)
            }.result?.toModel().orFree()

            Success(closing.copy(result = result))
        } catch (e: Throwable) {
            Failure(e)
        }
        return closed.mapApiToBusinessErrors(AttemptError.values)
    }

    suspend fun sendAnswer(
        attemptId: Id<Attempt>,
        answer: Answer,
    ): Either<Pair<Boolean?, Correction?>, Throwable> {
        val sent: Either<Pair<Boolean?, Correction?>, Throwable> = try {
            val correction: ApiCorrection = client.post(
                "${if (answer.isPoll) "polls" else "questions"}/${answer.courseElementId.raw}/response",
            ) {
                body = answer.toPostResponseBody(attemptId)
            }
            Success(
                correction.success to correction.toModel(answer.courseElementId)
                    .takeIf { !it.isEmpty() },
            )
        } catch (e: Throwable) {
            Failure(e)
        }
        return sent.mapApiToBusinessErrors(AttemptError.values)
    }

    suspend fun getCourseContext(
        attemptContext: AttemptContext,
    ): Either<CourseContext, Throwable> = try {
        Success(
            client.get<ApiCourseContext>(path = "attempts/course/${attemptContext.courseId.raw}") {
                // Free attempts send no session parameter; path and program attempts each send
                // their own session id so the server can resolve that session's context.
                when (attemptContext) {
                    is AttemptContext.Free -> Unit
                    is AttemptContext.Path -> parameter("pathSessionId", attemptContext.pathSessionId)
                    is AttemptContext.Program -> parameter("programSessionId", attemptContext.programSessionId)
                }
            }.toModel(attemptContext.courseId),
        )
    } catch (e: Throwable) {
        Failure(e)
    }
}
