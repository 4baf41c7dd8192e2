/*
 * Stores attempts, their course element summaries, user answers and attempt options in SqlDelight
 * tables, and converts between these entities and their row types. A read fetches the attempt rows
 * first. It then loads the element summaries and answers those rows point to with one batched
 * query each, and joins them in memory through DbAttempt.toModel. storeAttempt works the other
 * way: it writes the attempt row and each element summary, then replaces the attempt's answers.
 * Each overridden DAO method catches any Throwable and returns it as a Failure rather than
 * throwing. A cached row that fails the freshness check is reported the same way as a missing one.
 */
package com.m360.mobile.database.attempt

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.attempt.core.entity.sessionId
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.attempt.data.database.AttemptOptionsDao
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.database.M360Database
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.util.toId
import kotlin.time.Duration

/**
 * One instance serves both AttemptDao and AttemptOptionsDao over a single database, and holds no
 * state besides the four query handles taken at construction.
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
            // A missing row and a row that isFreshEnough rejects both end in
            // NoSuchElementException, so a Failure here does not tell the caller which of the two
            // happened.
            val dbAttempt: DbAttempt = queries.getAttempt(attemptId.raw)
                .executeAsOneOrNull()
                ?.takeIf { Timestamp(it.syncedAt).isFreshEnough(freshness) }
                ?: throw NoSuchElementException()
            // Elements and answers are looked up by the element ids stored on the attempt row, and
            // the answer query is narrowed to this one attempt id.
            Success(
                dbAttempt.toModel(
                    allElements = elementsQueries.get(dbAttempt.courseElementIds).executeAsList(),
                    allUserAnswers = userAnswerQueries.getUserAnswers(
                        attemptId = listOf(attemptId.raw),
                        courseElementId = dbAttempt.courseElementIds,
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
            // programId is matched against the sessionId column, which store fills only for a
            // Program context; rows stored from a Free context carry a null sessionId.
            val dbAttempts: List<DbAttempt> = queries.getAttemptsForAuthorAndSession(
                authorId = userId.raw,
                sessionId = programId,
            )
                .executeAsList()

            // Element ids from every attempt are merged into one list, so elements and answers
            // come from one query each instead of one per attempt; ids shared by several attempts
            // may repeat.
            val elementIds: List<String> = dbAttempts
                .flatMap { it.courseElementIds }
            val dbElements: List<DbCourseElementSummary> = elementsQueries.get(elementIds)
                .executeAsList()
            // Answers are fetched for all attempts at once; toModel later keeps, for each attempt,
            // only the rows whose attemptId equals its own id.
            val dbAnswers: List<DbUserAnswer> = userAnswerQueries.getUserAnswers(
                attemptId = dbAttempts.map { it.id },
                courseElementId = elementIds,
            )
                .executeAsList()

            // Each attempt picks its own elements and answers out of the shared lists inside
            // toModel; no matching rows gives Success with an empty list.
            Success(
                dbAttempts.map { dbAttempt ->
                    dbAttempt.toModel(
                        allElements = dbElements,
                        allUserAnswers = dbAnswers,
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
            // Same steps as the program variant; only the first query differs, filtering by author
            // and course instead of author and session.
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
                attemptId = dbAttempts.map { it.id },
                courseElementId = elementIds,
            )
                .executeAsList()

            Success(
                dbAttempts.map { dbAttempt ->
                    dbAttempt.toModel(
                        allElements = dbElements,
                        allUserAnswers = dbAnswers,
                    )
                },
            )
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun storeAttempt(
        attempt: Attempt,
    ): Either<Unit, Throwable> {
        return try {
            // The attempt row is written first, then the element summaries its courseElementIds
            // refer to, then the answers; a throw part-way returns Failure and leaves the rows
            // already written.
            store(attempt)
            attempt.elements.forEach { elementSummary ->
                store(elementSummary)
            }

            // Deleting before inserting means an answer dropped from attempt.answers also leaves
            // the table; without it, an old answer for that element would survive and be read back
            // by toModel.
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
     * against the freshness window; isUploaded is always written as false here.
     */
    private fun store(attempt: Attempt) {
        // modifiedAt goes into the createdAt column and toModel reads it back into modifiedAt.
        // toSet keeps the first occurrence of each element id in order, so element order survives
        // the round trip.
        queries.insert(
            DbAttempt(
                id = attempt.id.raw,
                createdAt = attempt.modifiedAt.milliseconds,
                authorId = attempt.authorId.raw,
                courseId = attempt.context.courseId.raw,
                sessionId = (attempt.context as? AttemptContext.Program)
                    ?.programSessionId
                    ?.raw,
                courseElementIds = attempt.elements
                    .map { element -> element.id.raw }
                    .toSet(),
                progress = attempt.progress,
                lastPlayedElementId = attempt.lastPlayedElementId?.raw,
                onlineGlobalTime = attempt.onlineGlobalTime,
                // Each time log is flattened into its start and end milliseconds
                offlineTimelogs = attempt.offlineTimeLogs.flatMap { timeLog ->
                    listOf(
                        timeLog.startedAt.milliseconds.toString(),
                        timeLog.endedAt.milliseconds.toString(),
                    )
                },
                result = attempt.result?.toDbResult(),
                isFinished = attempt.finished,
                isUploaded = false,
                language = attempt.language,
                syncedAt = Timestamp.now().milliseconds,
            ),
        )
    }

    /**
     * The attempt row keeps only element ids; the summaries themselves live in this table, where
     * toModel resolves them, with the type written as the string from toDbElementType.
     */
    private fun store(element: CourseElementSummary) {
        elementsQueries.insert(
            courseElementSummary = DbCourseElementSummary(
                id = element.id.raw,
                type = element.type.toDbElementType(),
                name = element.name,
            ),
        )
    }

    /**
     * Deletes by attempt id alone, so every answer of the attempt goes, whatever its element.
     */
    private fun removeOldAnswers(id: Id<Attempt>) {
        userAnswerQueries.deleteUserAnswers(id.raw)
    }

    /**
     * Only the column matching the content's subtype is filled, and getAnswerContent finds the
     * subtype again by checking which column is non-null. For gaps, a null entry is written as ""
     * and read back as null, so ["a", null] becomes ["a", ""] in the row and ["a", null] again on
     * read.
     */
    private fun store(answer: Answer, attemptId: Id<Attempt>) {
        userAnswerQueries.insert(
            DbUserAnswer(
                attemptId = attemptId.raw,
                courseElementId = answer.courseElementId.raw,
                isPollAnswer = answer.isPoll,
                trueFalseAnswer = (answer.content as? Answer.Content.TrueFalse)?.answer,
                areaAnswer = (answer.content as? Answer.Content.Area)?.answer?.let {
                    // Point coordinates are kept as decimal strings, e.g. x = 0.5f is written
                    // "0.5" and parsed back with toFloat.
                    it.x.toString() to it.y.toString()
                },
                multichoiceAnswer = (answer.content as? Answer.Content.MultipleChoices)
                    ?.answer
                    ?.map { it.toString() },
                linkerAnswer = (answer.content as? Answer.Content.Linker)
                    ?.answer
                    ?.map { it.toString() },
                orderAnswer = (answer.content as? Answer.Content.Order)
                    ?.answer
                    ?.map { it.toString() },
                gapsAnswer = (answer.content as? Answer.Content.FillTheGaps)
                    ?.answer
                    ?.map { if (it != null) it else "" },
                openTextAnswer = (answer.content as? Answer.Content.Open)?.answer,
                // Each attachment is flattened into its media id and file path
                openAttachmentsAnswer = (answer.content as? Answer.Content.Open)
                    ?.attachments
                    ?.flatMap { listOf(it.mediaId, it.filePath.orEmpty()) },
                screencastAnswer = (answer.content as? Answer.Content.Screencast)
                    ?.attachment
                    ?.toStringPair(),
                videoPitchAnswer = (answer.content as? Answer.Content.VideoPitch)
                    ?.attachment
                    ?.toStringPair(),
                isSent = answer.isSent,
                isCorrect = answer.isCorrect,
            ),
        )
    }

    /**
     * Only lastPlayedElementId and progress are passed, so answers, elements and the other attempt
     * columns are left as they were.
     */
    override suspend fun updateAttempt(
        attemptId: Id<Attempt>,
        update: AttemptProgressUpdate,
    ): Either<Unit, Throwable> {
        return try {
            queries.updateAttempt(
                lastPlayedElementId = update.lastPlayedCourseElementId.raw,
                progress = update.progress,
                id = attemptId.raw,
            )
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * A null closing.result is passed on as a null result column, and toModel reads that back as a
     * null result.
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
            // The row is looked up by computeId, so options are found only for the same session
            // and course they were stored with; a missing or stale row becomes
            // NoSuchElementException.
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
            // toDbModel stamps syncedAt with the current time, which getAttemptOptions later
            // checks against its freshness window.
            optionsQueries.insert(attemptOptions.toDbModel(attemptContext))
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}

/**
 * A null filePath becomes "" so the pair holds two non-null strings; toAttachment turns "" back
 * into null.
 */
internal fun Attachment.toStringPair(): Pair<String, String> =
    mediaId to (filePath ?: "")

/**
 * Elements follow courseElementIds order, and first throws NoSuchElementException when an id has
 * no summary row, which the calling DAO method turns into Failure. Elements with no answer are
 * skipped, and if several rows match, only the first is kept. Options are not read from storage
 * but filled with the fixed values of buildAttemptOptions, and a null language becomes "".
 */
internal fun DbAttempt.toModel(
    allElements: List<DbCourseElementSummary>,
    allUserAnswers: List<DbUserAnswer>,
): Attempt =
    Attempt(
        id = id.toId(),
        modifiedAt = Timestamp(createdAt),
        context = buildAttemptContext(dbAttempt = this),
        options = buildAttemptOptions(),
        authorId = authorId.toId(),
        elements = courseElementIds.map { courseElementId ->
            allElements.first { it.id == courseElementId }.toModel()
        },
        progress = progress,
        lastPlayedElementId = lastPlayedElementId?.toId(),
        answers = courseElementIds.mapNotNull { elementId ->
            allUserAnswers.firstOrNull { it.attemptId == id && it.courseElementId == elementId }
                ?.toModel()
        },
        result = result?.toAttemptResult(),
        onlineGlobalTime = onlineGlobalTime,
        // Time logs are stored flat as start/stop pairs
        offlineTimeLogs = offlineTimelogs.chunked(2) { it.toTimeLog() },
        finished = isFinished,
        syncedAt = Timestamp(syncedAt),
        language = language ?: "",
    )

/**
 * A non-null sessionId selects Program, which mirrors store, where only a Program context writes a
 * session id.
 */
private fun buildAttemptContext(dbAttempt: DbAttempt): AttemptContext =
    if (dbAttempt.sessionId != null) {
        AttemptContext.Program(
            programSessionId = dbAttempt.sessionId.toId(),
            courseId = dbAttempt.courseId.toId(),
        )
    } else {
        AttemptContext.Free(
            courseId = dbAttempt.courseId.toId(),
        )
    }

/**
 * These values are constants, not read from the options table; stored options are loaded
 * separately through getAttemptOptions.
 */
private fun buildAttemptOptions(): AttemptOptions =
    AttemptOptions(
        remainingAttempts = null,
        showCorrection = AttemptOptions.ShowCorrection.OnAnswer,
        showForum = AttemptOptions.ShowForum.OnAnswer,
        blockPrematureExit = false,
        answerOpenQuestions = true,
        minTime = 0,
        maxTime = Long.MAX_VALUE,
        minScore = 0.0,
    )

private fun DbUserAnswer.toModel(): Answer =
    Answer(
        courseElementId = this.courseElementId.toId(),
        content = getAnswerContent(this),
        isPoll = isPollAnswer,
        isSent = isSent,
        isCorrect = isCorrect,
    )

/**
 * The branch order matters only if several columns were set, while store sets one per subtype.
 * Open comes last and needs either text or attachments, so an Open answer stored with neither has
 * no column set and reaches the throw, which toModel passes on to the DAO method's catch.
 */
private fun getAnswerContent(dbUserAnswer: DbUserAnswer): Answer.Content =
    when {
        dbUserAnswer.trueFalseAnswer != null -> {
            Answer.Content.TrueFalse(
                answer = dbUserAnswer.trueFalseAnswer,
            )
        }

        dbUserAnswer.areaAnswer != null -> {
            Answer.Content.Area(
                answer = Answer.Content.Area.Point(
                    x = dbUserAnswer.areaAnswer.first.toFloat(),
                    y = dbUserAnswer.areaAnswer.second.toFloat(),
                )
            )
        }

        dbUserAnswer.multichoiceAnswer != null -> {
            Answer.Content.MultipleChoices(
                answer = dbUserAnswer.multichoiceAnswer.map { it.toInt() },
            )
        }

        dbUserAnswer.linkerAnswer != null -> {
            Answer.Content.Linker(
                answer = dbUserAnswer.linkerAnswer.map { it.toInt() },
            )
        }

        dbUserAnswer.orderAnswer != null -> {
            Answer.Content.Order(
                answer = dbUserAnswer.orderAnswer.map { it.toInt() },
            )
        }

        // ifEmpty maps the "" written for a null gap back to null.
        dbUserAnswer.gapsAnswer != null -> {
            Answer.Content.FillTheGaps(
                answer = dbUserAnswer.gapsAnswer.map { it.ifEmpty { null } },
            )
        }

        dbUserAnswer.videoPitchAnswer != null -> {
            Answer.Content.VideoPitch(
                attachment = dbUserAnswer.videoPitchAnswer.toAttachment()
            )
        }

        dbUserAnswer.screencastAnswer != null -> {
            Answer.Content.Screencast(
                attachment = dbUserAnswer.screencastAnswer.toAttachment()
            )
        }

        dbUserAnswer.openAttachmentsAnswer != null || dbUserAnswer.openTextAnswer != null -> {
            Answer.Content.Open(
                answer = dbUserAnswer.openTextAnswer,
                attachments = getOpenAttachmentsAnswer(dbUserAnswer)
            )
        }

        else -> {
            throw UnsupportedOperationException("Can't find the right type for user answer")
        }
    }

/**
 * store writes two entries per attachment, the media id then the path, so each chunk of two
 * destructures into one attachment; a null column gives an empty list.
 */
private fun getOpenAttachmentsAnswer(dbUserAnswer: DbUserAnswer): List<Attachment> =
    dbUserAnswer.openAttachmentsAnswer?.chunked(2)?.map { (name, path) ->
        (name to path).toAttachment()
    } ?: emptyList()

private fun Pair<String, String>.toAttachment(): Attachment =
    Attachment(
        mediaId = this.first,
        filePath = this.second.ifEmpty { null },
    )

private fun DbCourseElementSummary.toModel(): CourseElementSummary =
    CourseElementSummary(
        id = this.id.toId(),
        type = this.type.toCourseElementType(),
        name = this.name,
    )

/**
 * The strings must match those of toDbElementType exactly; any other stored value throws here when
 * the attempt is read.
 */
private fun String.toCourseElementType(): CourseElement.Type =
    when (this) {
        "SHEET" -> CourseElement.Type.SHEET
        "MEDIA" -> CourseElement.Type.MEDIA
        "QUESTION" -> CourseElement.Type.QUESTION
        "POLL" -> CourseElement.Type.POLL
        "EXTERNAL_CONTENT" -> CourseElement.Type.EXTERNAL_CONTENT
        else -> throw UnsupportedOperationException("Can't convert element of type $this")
    }

/**
 * This when is exhaustive over the enum, so a new type fails to compile here, while
 * toCourseElementType needs its matching branch added by hand.
 */
internal fun CourseElement.Type.toDbElementType(): String =
    when (this) {
        CourseElement.Type.SHEET -> "SHEET"
        CourseElement.Type.MEDIA -> "MEDIA"
        CourseElement.Type.QUESTION -> "QUESTION"
        CourseElement.Type.POLL -> "POLL"
        CourseElement.Type.EXTERNAL_CONTENT -> "EXTERNAL_CONTENT"
    }

/**
 * Must stay in step with toDbResult; an unknown stored string throws, and the whole attempt read
 * then fails.
 */
private fun String.toAttemptResult(): Attempt.Result =
    when (this) {
        "SUCCESS" -> Attempt.Result.SUCCESS
        "OFFLINE_ATTEMPT_MODULE_SUCCESS" -> Attempt.Result.OFFLINE_ATTEMPT_MODULE_SUCCESS
        "WAIT" -> Attempt.Result.WAIT
        "RETRY" -> Attempt.Result.RETRY
        "PROGRAM_ENDED" -> Attempt.Result.PROGRAM_ENDED
        "FREE_ATTEMPT_MODULE" -> Attempt.Result.FREE_ATTEMPT_MODULE
        "FAILED" -> Attempt.Result.FAILED
        else -> throw UnsupportedOperationException("Can't convert element of type $this")
    }

/**
 * Exhaustive over the enum, so a new result fails to compile here, while toAttemptResult needs its
 * branch added by hand.
 */
internal fun Attempt.Result.toDbResult(): String =
    when (this) {
        Attempt.Result.RETRY -> "RETRY"
        Attempt.Result.FAILED -> "FAILED"
        Attempt.Result.WAIT -> "WAIT"
        Attempt.Result.SUCCESS -> "SUCCESS"
        Attempt.Result.PROGRAM_ENDED -> "PROGRAM_ENDED"
        Attempt.Result.FREE_ATTEMPT_MODULE -> "FREE_ATTEMPT_MODULE"
        Attempt.Result.OFFLINE_ATTEMPT_MODULE_SUCCESS -> "OFFLINE_ATTEMPT_MODULE_SUCCESS"
    }

/**
 * Expects a start/end chunk of two millisecond strings, e.g. ["1000", "2000"] gives startedAt 1000
 * and endedAt 2000; a chunk of one entry throws on the second index.
 */
internal fun List<String>.toTimeLog(): Attempt.TimeLog =
    Attempt.TimeLog(
        startedAt = Timestamp(this[0].toLong()),
        endedAt = Timestamp(this[1].toLong()),
    )

/**
 * The options row is keyed by the same id as the attempt context, and syncedAt is the time of
 * conversion, not the attempt's.
 */
internal fun AttemptOptions.toDbModel(attemptContext: AttemptContext) =
    DbAttemptOptions(
        id = attemptContext.computeId(),
        syncedAt = Timestamp.now().milliseconds,
        remainingAttempts = remainingAttempts,
        showCorrection = showCorrection.name,
        showForum = showForum.name,
        blockPrematureExit = blockPrematureExit,
        answerOpenQuestions = answerOpenQuestions,
        minTime = minTime,
        maxTime = maxTime,
        minScore = minScore,
    )

/**
 * valueOf throws IllegalArgumentException on an unknown name; toDbModel writes enum names, so
 * stored values read back unchanged.
 */
private fun DbAttemptOptions.toModel() =
    AttemptOptions(
        remainingAttempts = remainingAttempts,
        showCorrection = AttemptOptions.ShowCorrection.valueOf(showCorrection),
        showForum = AttemptOptions.ShowForum.valueOf(showForum),
        blockPrematureExit = blockPrematureExit,
        answerOpenQuestions = answerOpenQuestions,
        minTime = minTime,
        maxTime = maxTime,
        minScore = minScore,
    )

/**
 * Builds the key shared by options rows: with a sessionId, its text, an underscore, then the
 * course id text, both from toString; with a null sessionId, just the course id text.
 */
internal fun AttemptContext.computeId(): String =
    (sessionId?.let { "${it}_" } ?: "") + courseId
