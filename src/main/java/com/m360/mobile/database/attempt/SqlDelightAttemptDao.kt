package com.m360.mobile.database.attempt

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.attempt.data.database.AttemptOptionsDao
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.database.M360Database
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import kotlin.time.Duration

/**
 * Implements both the attempt and attempt options DAOs over one database; every public method
 * turns any thrown exception into a Failure instead of propagating it.
 */
internal class SqlDelightAttemptDao(
    database: M360Database,
) : AttemptDao,
    AttemptOptionsDao {

    private val queries = database.attemptQueries
    private val optionsQueries = database.attemptOptionsQueries
    private val elementsQueries = database.courseElementSummaryQueries
    private val userAnswerQueries = database.userAnswerQueries

    override suspend fun getAttempt(
        attemptId: Id<Attempt>,
        freshness: Duration,
    ): Either<Attempt, Throwable> {
        return try {
            // A row older than the freshness window is treated like a missing one: both end in
            // NoSuchElementException, so callers get a Failure either way and cannot tell stale
            // from absent.
            val dbAttempt: DbAttempt = queries.getAttempt(attemptId.raw)
                .executeAsOneOrNull()
                ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
                ?: throw NoSuchElementException()
            Success(
                dbAttempt.toModel(
                    elements = elementsQueries.get(dbAttempt.courseElementIds).executeAsList(),
                    answers = userAnswerQueries.getUserAnswers(
                        attemptIds = listOf(attemptId.raw),
                        elementsIds = dbAttempt.courseElementIds,
                    ).executeAsList(),
                ),
            )
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun getAttempts(
        userId: Id<User>,
        programId: String,
    ): Either<List<Attempt>, Throwable> {
        return try {
            val dbAttempts: List<DbAttempt> = queries.getAttemptsForAuthorAndSession(
                authorId = userId.raw,
                programId = programId,
            )
                .executeAsList()

            // Element ids from every attempt are merged into one list so elements and answers are
            // fetched in two queries total, not two per attempt.
            val elementIds: List<String> = dbAttempts
                .flatMap { it.courseElementIds }
            val dbElements: List<DbCourseElementSummary> = elementsQueries.get(elementIds)
                .executeAsList()
            val dbAnswers: List<DbUserAnswer> = userAnswerQueries.getUserAnswers(
                attemptIds = dbAttempts.map { it.id },
                elementsIds = elementIds,
            )
                .executeAsList()

            // Every attempt receives the full element and answer lists for all fetched attempts;
            // toModel is handed rows belonging to other attempts as well.
            Success(
                dbAttempts.map { dbAttempt ->
                    dbAttempt.toModel(
                        elements = dbElements,
                        answers = dbAnswers,
                    )
                },
            )
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun getAttempts(
        userId: Id<User>,
        courseId: Id<Course>,
    ): Either<List<Attempt>, Throwable> {
        return try {
            val dbAttempts: List<DbAttempt> = queries.getAttemptsForAuthorAndCourse(
                authorId = userId.raw,
                courseId = courseId.raw,
            )
                .executeAsList()

            val elementIds: List<String> = dbAttempts
                .flatMap { it.courseElementIds }
            val dbElements: List<DbCourseElementSummary> = elementsQueries.get(elementIds)
                .executeAsList()
            val dbAnswers: List<DbUserAnswer> = userAnswerQueries.getUserAnswers(
                attemptIds = dbAttempts.map { it.id },
                elementsIds = elementIds,
            )
                .executeAsList()

            Success(
                dbAttempts.map { dbAttempt ->
                    dbAttempt.toModel(
                        elements = dbElements,
                        answers = dbAnswers,
                    )
                },
            )
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Writes the attempt row, its element summaries and its answers as separate statements, so a
     * failure partway through leaves the earlier writes in place and still returns a Failure.
     */
    override suspend fun storeAttempt(
        attempt: Attempt,
    ): Either<Unit, Throwable> {
        return try {
            store(attempt)
            attempt.elements.forEach { elementSummary ->
                store(elementSummary)
            }

            // Answers are deleted before reinserting so the stored set matches attempt.answers
            // exactly; without this, answers dropped from the attempt would stay attached to it.
            removeOldAnswers(attempt.id)
            attempt.answers.forEach { answer ->
                store(
                    answer = answer,
                    attemptId = attempt.id,
                )
            }
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * syncedAt is set to the current time on every store, which is what getAttempt later checks
     * against the freshness window; isStored is always written as false here.
     */
    private fun store(attempt: Attempt) {
        queries.insert(
            DbAttempt(
                id = attempt.id.raw,
                modifiedAt = attempt.modifiedAt.milliseconds,
                authorId = attempt.authorId.raw,
                courseId = attempt.context.courseId.raw,
                programSessionId = (attempt.context as? AttemptContext.Program)
                    ?.programSessionId
                    ?.raw,
                courseElementIds = attempt.elements
                    .map { element -> element.id.raw }
                    .toSet(),
                progress = attempt.progress,
                lastPlayedCourseElementId = attempt.lastPlayedElementId?.raw,
                onlineGlobalTime = attempt.onlineGlobalTime,
                // Each time log is flattened into its start and end milliseconds
                offlineTimeLogs = attempt.offlineTimeLogs.flatMap { timeLog ->
                    listOf(
                        timeLog.startedAt.milliseconds.toString(),
                        timeLog.endedAt.milliseconds.toString(),
                    )
                },
                result = attempt.result?.toDbResult(),
                isFinished = attempt.finished,
                isStored = false,
                language = attempt.language,
                syncedAt = Timestamp.now().milliseconds,
            ),
        )
    }

    private fun store(element: CourseElementSummary) {
        elementsQueries.insert(
            element = DbCourseElementSummary(
                id = element.id.raw,
                type = element.type.toDbElementType(),
                name = element.name,
            ),
        )
    }

    private fun removeOldAnswers(id: Id<Attempt>) {
        userAnswerQueries.deleteUserAnswers(id.raw)
    }

    /**
     * Exactly one of the content columns is filled, matching the runtime type of answer.content;
     * every other content column is written as null.
     */
    private fun store(answer: Answer, attemptId: Id<Attempt>) {
        userAnswerQueries.insert(
            DbUserAnswer(
                attemptId = attemptId.raw,
                elementId = answer.courseElementId.raw,
                isPoll = answer.isPoll,
                trueFalseContent = (answer.content as? Answer.Content.TrueFalse)?.answer,
                areaContent = (answer.content as? Answer.Content.Area)?.answer?.let {
                    // An area answer at (0.5, 2) is stored as the pair ("0.5", "2").
                    it.x.toString() to it.y.toString()
                },
                multipleChoicesContent = (answer.content as? Answer.Content.MultipleChoices)
                    ?.answer
                    ?.map { it.toString() },
                linkerContent = (answer.content as? Answer.Content.Linker)
                    ?.answer
                    ?.map { it.toString() },
                orderContent = (answer.content as? Answer.Content.Order)
                    ?.answer
                    ?.map { it.toString() },
                fillTheGapsContent = (answer.content as? Answer.Content.FillTheGaps)
                    ?.answer
                    ?.map { if (it != null) it else "" },
                openAnswer = (answer.content as? Answer.Content.Open)?.answer,
                // Each attachment is flattened into its media id and file path
                openAttachments = (answer.content as? Answer.Content.Open)
                    ?.attachments
                    ?.flatMap { listOf(it.mediaId, it.filePath.orEmpty()) },
                screencastAttachment = (answer.content as? Answer.Content.Screencast)
                    ?.attachment
                    ?.toStringPair(),
                videoPitchAttachment = (answer.content as? Answer.Content.VideoPitch)
                    ?.attachment
                    ?.toStringPair(),
                isSent = answer.isSent,
                isCorrect = answer.isCorrect,
            ),
        )
    }

    /**
     * Only the last played element and progress change; syncedAt is not refreshed here.
     */
    override suspend fun updateAttempt(
        attemptId: Id<Attempt>,
        update: AttemptProgressUpdate,
    ): Either<Unit, Throwable> {
        return try {
            queries.updateAttempt(
                lastPlayedCourseElementId = update.lastPlayedCourseElementId.raw,
                progress = update.progress,
                id = attemptId.raw,
            )
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Sets finished, result and progress in one query; a null result is written as null.
     */
    override suspend fun closeAttempt(
        attemptId: Id<Attempt>,
        closing: AttemptClosing,
    ): Either<Unit, Throwable> {
        return try {
            queries.closeAttempt(
                isFinished = closing.isFinished,
                result = closing.result?.toDbResult(),
                progress = closing.progress,
                id = attemptId.raw,
            )
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun getAttemptOptions(
        attemptContext: AttemptContext,
        freshness: Duration,
    ): Either<AttemptOptions, Throwable> {
        return try {
            Success(
                optionsQueries.getAttemptOptions(id = attemptContext.computeId())
                    .executeAsOneOrNull()
                    ?.takeIf { Timestamp(it.syncedAt).isFreshEnough(freshness) }
                    ?.toModel()
                    ?: throw NoSuchElementException(),
            )
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun storeAttemptOptions(
        attemptOptions: AttemptOptions,
        attemptContext: AttemptContext,
    ): Either<Unit, Throwable> {
        return try {
            // Uses the same context-derived key that getAttemptOptions reads with.
            optionsQueries.insert(attemptOptions.toDbModel(attemptContext))
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
