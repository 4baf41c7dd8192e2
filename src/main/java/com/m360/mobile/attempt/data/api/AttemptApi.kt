/*
 * Wraps the attempt REST endpoints on a Ktor HttpClient and converts their payloads between API
 * shapes and domain entities. Every public method runs its request and the mapping inside a try
 * block, so both network and mapping exceptions come back as Failure instead of being thrown.
 * Results from the start, update, close and answer calls also go through mapApiToBusinessErrors
 * with AttemptError.values, while options, attempt and course-context reads do not. Starting an
 * attempt takes two round trips: a POST that yields only an id, then getAttempt to load the full
 * attempt.
 */
package com.m360.mobile.attempt.data.api

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attachment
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
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.course.data.api.ApiCorrection
import com.m360.mobile.course.data.api.toCourseElementType
import com.m360.mobile.course.data.api.toModel
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.toId
import com.m360.mobile.util.network.mapApiToBusinessErrors

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put

/**
 * The client is the only state, and no method keeps data between calls, so calls can be made in
 * any order except that start methods rely on getAttempt internally.
 */
class AttemptApi(private val client: HttpClient) {

    /**
     * Reads the options that apply to a future attempt for the course and context; a failure is
     * returned as caught, without business-error mapping.
     */
    suspend fun getAttemptOptions(
        attemptContext: AttemptContext,
    ): Either<AttemptOptions, Throwable> = try {
        Success(
            client.post<ApiAttemptOptions>("attempts/options") {
                // The body pairs the raw course id with the API form of the context key, which the
                // context converts itself through toApi.
                body = ApiGetAttemptOptions(attemptContext.courseId.raw, attemptContext.toApi())
            }.toModel(),
        )
    } catch (e: Throwable) {
        // Also catches failures thrown by ApiAttemptOptions.toModel, not only HTTP errors.
        Failure(e)
    }

    suspend fun getAttempt(attemptId: Id<Attempt>): Either<Attempt, Throwable> = try {
        // The response is converted by ApiAttempt.toModel, so a malformed context key, such as a
        // program context without an id, surfaces here as Failure.
        Success(client.get<ApiAttempt>("attempts/${attemptId.raw}").toModel())
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun startAttempt(
        attemptContext: AttemptContext,
    ): Either<Attempt, Throwable> {
        // Only this start result is mapped to business errors; when the start succeeds, the Either
        // from the follow-up getAttempt is returned unmapped.
        val started: Either<ApiStartAttemptResponse, Throwable> = try {
            Success(
                client.post<ApiStartAttemptResponse>("attempts/start") {
                    // programSession is filled only for Program contexts; Free and Path contexts
                    // send null there.
                    body = ApiAttemptContextBody(
                        course = attemptContext.courseId.raw,
                        contextKey = attemptContext.toApi(),
                        programSession = (attemptContext as? AttemptContext.Program)?.programSessionId?.raw,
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

    /**
     * Starts an attempt tied to a challenge: the context key is always of type free and
     * challengeId is sent in the body, then the full attempt is fetched by id like startAttempt.
     */
    suspend fun startChallengeAttempt(
        courseId: Id<Course>,
        challengeId: String,
    ): Either<Attempt, Throwable> {
        val started: Either<ApiStartAttemptResponse, Throwable> = try {
            Success(
                client.post<ApiStartAttemptResponse>("attempts/start") {
                    body = ApiAttemptContextBody(
                        course = courseId.raw,
                        contextKey = ApiAttemptContext(type = ApiAttemptContext.Type.free),
                        challengeId = challengeId,
                    )
                },
            )
        } catch (e: Throwable) {
            Failure(e)
        }
        // A business or network failure of the start short-circuits, and no getAttempt request is
        // made.
        return when (val response = started.mapApiToBusinessErrors(AttemptError.values)) {
            is Either.First -> getAttempt(response.value._id.toId())
            is Either.Second -> Either.second(response.value)
        }
    }

    /**
     * Reports the last played element to the server and returns the caller's update with the
     * progress the server reports.
     */
    suspend fun updateAttempt(
        attemptId: Id<Attempt>,
        update: AttemptProgressUpdate,
    ): Either<AttemptProgressUpdate, Throwable> {
        val updated: Either<AttemptProgressUpdate, Throwable> = try {
            val progress = client.put<ApiUpdateAttemptResponse>("attempts/${attemptId.raw}") {
                // Only lastPlayedCourseElementId is sent; the other fields of update are not part
                // of the request.
                body = ApiUpdateAttemptBody(update.lastPlayedCourseElementId.raw)
            }.progress

            // If the server omits progress, the client's value is kept: update.progress 40 with a
            // null response progress returns 40.
            Success(update.copy(progress = progress ?: update.progress))
        } catch (e: Throwable) {
            Failure(e)
        }
        return updated.mapApiToBusinessErrors(AttemptError.values)
    }

    suspend fun closeAttempt(
        attemptId: Id<Attempt>,
        closing: AttemptClosing,
    ): Either<AttemptClosing, Throwable> {
        // Returns the given closing with only its result replaced by the server's outcome.
        val closed: Either<AttemptClosing, Throwable> = try {
            val result = client.put<ApiCloseAttemptResponse>("attempts/close/${attemptId.raw}") {
                // Both flags come straight from closing and decide nothing on the client side.
                body = ApiCloseAttemptBody(closing.isPartOfProgram, closing.isFinished)
            }.result?.toModel().orFree()

            // A missing server result becomes FREE_ATTEMPT_MODULE through orFree, so the returned
            // result is never null.
            Success(closing.copy(result = result))
        } catch (e: Throwable) {
            Failure(e)
        }
        return closed.mapApiToBusinessErrors(AttemptError.values)
    }

    /**
     * Posts one answer and returns the server's success flag with the correction, either of which
     * can be null.
     */
    suspend fun sendAnswer(
        attemptId: Id<Attempt>,
        answer: Answer,
    ): Either<Pair<Boolean?, Correction?>, Throwable> {
        val sent: Either<Pair<Boolean?, Correction?>, Throwable> = try {
            // Poll answers go to polls/<element id>/response and all others to questions/<element
            // id>/response.
            val correction: ApiCorrection = client.post(
                "${if (answer.isPoll) "polls" else "questions"}/${answer.courseElementId.raw}/response",
            ) {
                body = answer.toPostResponseBody(attemptId)
            }
            // An empty correction is dropped to null, so callers can tell "no correction shown"
            // from a correction with content.
            Success(
                correction.success to correction.toModel(answer.courseElementId)
                    .takeIf { !it.isEmpty() },
            )
        } catch (e: Throwable) {
            Failure(e)
        }
        return sent.mapApiToBusinessErrors(AttemptError.values)
    }

    /**
     * Loads the session context of the course for the given attempt context.
     */
    suspend fun getCourseContext(
        attemptContext: AttemptContext,
    ): Either<CourseContext, Throwable> = try {
        Success(
            client.get<ApiCourseContext>(path = "attempts/course/${attemptContext.courseId.raw}") {
                // The query parameter depends on the context: Free adds none, Path adds
                // pathSessionId, Program adds programSessionId.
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

/**
 * Maps a server attempt: missing progress and globalTime become 0, the finished flag is
 * completedAt != null, and the last argument records the local time of the mapping. Without a
 * server result, a completed attempt gets FREE_ATTEMPT_MODULE and an unfinished one gets null.
 */
private fun ApiAttempt.toModel() =
    Attempt(
        _id.toId(),
        Timestamp.fromIso8601String(modifiedAt),
        author.toId(),
        contextKey.toModel(course.toId()),
        options.toModel(),
        subsetElements.map { it.toModel() },
        progress ?: 0,
        lastPlayedElement?.toId(),
        responses.map { it.toModel() },
        result?.toModel() ?: Attempt.Result.FREE_ATTEMPT_MODULE.takeIf { completedAt != null },
        globalTime ?: 0,
        emptyList(),
        completedAt != null,
        Timestamp.now(),
        lang
    )

/**
 * Program and path context keys must carry an _id; if it is null, the !! throws, and the calling
 * method turns that into Failure.
 */
private fun ApiAttemptContext.toModel(course: Id<Course>) =
    when (type) {
        ApiAttemptContext.Type.free -> AttemptContext.Free(
            course
        )
        ApiAttemptContext.Type.program -> AttemptContext.Program(
            course,
            _id!!.toId()
        )
        ApiAttemptContext.Type.path -> AttemptContext.Path(
            course,
            _id!!.toId()
        )
    }

/**
 * Fills absent options with permissive defaults: corrections and forum shown on answer, no
 * blocking, no min time or score, and Long.MAX_VALUE as max time so no limit applies.
 * remainingAttempts is passed as is.
 */
private fun ApiAttemptOptions.toModel() =
    AttemptOptions(
        remainingAttempts,
        showCorrection?.toModel() ?: AttemptOptions.ShowCorrection.OnAnswer,
        showForum?.toModel() ?: AttemptOptions.ShowForum.OnAnswer,
        blockPrematureExit ?: false,
        answerOpenQuestions ?: false,
        minTime ?: 0,
        maxTime ?: Long.MAX_VALUE,
        minScore ?: 0.0
    )

/**
 * Exhaustive one-to-one mapping, so a new API constant fails compilation until it is mapped here.
 */
private fun ApiAttemptOptions.ShowCorrection.toModel() =
    when (this) {
        ApiAttemptOptions.ShowCorrection.onAnswer -> AttemptOptions.ShowCorrection.OnAnswer
        ApiAttemptOptions.ShowCorrection.onCompletion -> AttemptOptions.ShowCorrection.OnCompletion
        ApiAttemptOptions.ShowCorrection.onSuccess -> AttemptOptions.ShowCorrection.OnSuccess
    }

/**
 * Same as ShowCorrection, plus never, which has no counterpart there.
 */
private fun ApiAttemptOptions.ShowForum.toModel() =
    when (this) {
        ApiAttemptOptions.ShowForum.onAnswer -> AttemptOptions.ShowForum.OnAnswer
        ApiAttemptOptions.ShowForum.onCompletion -> AttemptOptions.ShowForum.OnCompletion
        ApiAttemptOptions.ShowForum.onSuccess -> AttemptOptions.ShowForum.OnSuccess
        ApiAttemptOptions.ShowForum.never -> AttemptOptions.ShowForum.Never
    }

/**
 * Element type is derived from the API collection name through toCourseElementType.
 */
private fun ApiAttempt.ElementSummary.toModel() =
    CourseElementSummary(this._id.toId(), this.collection.toCourseElementType(), name)

/**
 * No API value maps to FREE_ATTEMPT_MODULE; that value is produced only by orFree or by
 * ApiAttempt.toModel when a completed attempt has no result.
 */
private fun ApiAttempt.Result.toModel() =
    when (this) {
        ApiAttempt.Result.retry -> Attempt.Result.RETRY
        ApiAttempt.Result.failed -> Attempt.Result.FAILED
        ApiAttempt.Result.wait -> Attempt.Result.WAIT
        ApiAttempt.Result.success -> Attempt.Result.SUCCESS
        ApiAttempt.Result.programEnded -> Attempt.Result.PROGRAM_ENDED
    }

/**
 * Shared with closeAttempt so a closed attempt without a server result reads as a free-attempt
 * module.
 */
internal fun Attempt.Result?.orFree(): Attempt.Result =
    this ?: Attempt.Result.FREE_ATTEMPT_MODULE

private fun ApiAttempt.Response.toModel(): Answer {
    // When both poll and question are null, the !! throws and the whole attempt mapping fails.
    val id = (poll ?: question)!!.toId<CourseElement>() // poll if not null, question otherwise
    val isPollAnswer = poll != null
    // Responses from the server are always marked as sent, and the server's success value becomes
    // the correction flag.
    val isCorrection = success

    return Answer(
        id,
        content,
        isPollAnswer,
        isSent = true, isCorrection
    )
}

/**
 * Several API kinds collapse into one domain kind: PollMultipleChoices and SingleSelection become
 * MultipleChoices and PollOpen becomes Open. VideoPitch and Screencast keep only the first media
 * id, and first() throws when medias is empty.
 */
private val ApiAttempt.Response.content: Answer.Content
    get() = when (this) {
        is ApiAttempt.Response.TrueFalse -> Answer.Content.TrueFalse(self)
        is ApiAttempt.Response.MultipleChoices -> Answer.Content.MultipleChoices(self)
        is ApiAttempt.Response.PollMultipleChoices -> Answer.Content.MultipleChoices(self)
        is ApiAttempt.Response.SingleSelection -> Answer.Content.MultipleChoices(self)
        is ApiAttempt.Response.Order -> Answer.Content.Order(self)
        is ApiAttempt.Response.Linker -> Answer.Content.Linker(self)
        is ApiAttempt.Response.Open -> Answer.Content.Open(
            self.text,
            self.medias.map {
                Attachment(
                    it,
                    null
                )
            }
        )
        is ApiAttempt.Response.PollOpen -> Answer.Content.Open(
            self.text,
            self.medias.map {
                Attachment(
                    it,
                    null
                )
            }
        )
        is ApiAttempt.Response.FillTheGaps -> Answer.Content.FillTheGaps(self)
        is ApiAttempt.Response.Area -> Answer.Content.Area(
            Answer.Content.Area.Point(
                self.x,
                self.y
            )
        )
        is ApiAttempt.Response.VideoPitch -> Answer.Content.VideoPitch(
            Attachment(
                self.medias.first(),
                null
            )
        )
        is ApiAttempt.Response.Screencast -> Answer.Content.Screencast(
            Attachment(
                self.medias.first(),
                null
            )
        )
    }

/**
 * Builds the request body for sendAnswer; each body carries the raw attempt id next to the
 * content.
 */
internal fun Answer.toPostResponseBody(attemptId: Id<Attempt>): ApiPostAnswerBody =
    when (val contentCopy = content) {
        is Answer.Content.TrueFalse -> ApiPostAnswerBody.TrueFalse(
            attemptId.raw,
            contentCopy.answer
        )
        is Answer.Content.FillTheGaps -> ApiPostAnswerBody.FillTheGaps(
            attemptId.raw,
            contentCopy.answer.map { it ?: "" })
        is Answer.Content.MultipleChoices -> ApiPostAnswerBody.MultipleChoices(
            attemptId.raw,
            contentCopy.answer
        )
        is Answer.Content.Order -> ApiPostAnswerBody.Order(
            attemptId.raw,
            contentCopy.answer
        )
        is Answer.Content.Linker -> ApiPostAnswerBody.Linker(
            attemptId.raw,
            contentCopy.answer
        )
        is Answer.Content.Area -> ApiPostAnswerBody.Area(
            attemptId.raw,
            ApiPostAnswerBody.Area.Point(
                contentCopy.answer.x.toString(),
                contentCopy.answer.y.toString()
            )
        )
        is Answer.Content.VideoPitch -> ApiPostAnswerBody.VideoPitch(
            attemptId.raw,
            ApiPostAnswerBody.Medias(listOf(contentCopy.attachment.mediaId))
        )
        is Answer.Content.Screencast -> ApiPostAnswerBody.Screencast(
            attemptId.raw,
            ApiPostAnswerBody.Medias(listOf(contentCopy.attachment.mediaId))
        )
        is Answer.Content.Open -> {
            // A missing text is sent as an empty string, and attachments are reduced to their
            // media ids.
            val textAndMedias = ApiPostAnswerBody.TextAndMedias(
                contentCopy.answer ?: "",
                contentCopy.attachments.map { it.mediaId }
            )
            ApiPostAnswerBody.Open(attemptId.raw, textAndMedias)
        }
        Answer.Content.Other -> TODO()
    }

/**
 * The attempt id prefers attempt and uses freeAttempt only when attempt is null; the path context
 * stays null when the server sends none.
 */
private fun ApiCourseContext.toModel(course: Id<Course>) =
    CourseContext(
        contextKey.toModel(course),
        (attempt ?: freeAttempt)?.toId(),
        pathContext?.toModel()
    )

/**
 * Converts the path and session ids to typed ids and copies the linear flag and attempts limit
 * unchanged.
 */
private fun ApiCourseContext.PathContext.toModel() =
    CourseContext.PathContext(
        pathId.toId(),
        linear,
        sessionId.toId(),
        attemptsLimit
    )
