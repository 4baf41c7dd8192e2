package com.m360.mobile.database.attempt

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.sessionId
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.util.toId
import com.m360.mobile.util.Timestamp

/**
 * A missing file path is stored as an empty string; toAttachment turns an empty path back into
 * null, so an attachment with filePath "" reads back as null.
 */
internal fun Attachment.toStringPair(): Pair<String, String> =
    mediaId to (filePath ?: "")

/**
 * Throws NoSuchElementException if a course element id has no matching row in allElements.
 * Elements and answers keep the order of courseElementIds, and elements without a stored answer
 * are dropped from answers.
 */
internal fun DbAttempt.toModel(
    allElements: List<DbCourseElementSummary>,
    allUserAnswers: List<DbUserAnswer>,
): Attempt =
    Attempt(
        id = id.toId(),
        createdAt = Timestamp(createdAt),
        context = buildAttemptContext(dbAttempt = this),
        options = buildAttemptOptions(),
        authorId = authorId.toId(),
        elements = courseElementIds.map { courseElementId ->
            allElements.first { it.id == courseElementId }.toModel()
        },
        progress = progress,
        lastPlayedElement = lastPlayedElementId?.toId(),
        answers = courseElementIds.mapNotNull { elementId ->
            allUserAnswers.firstOrNull { it.courseElementId == elementId }
                ?.toModel()
        },
        result = result?.toAttemptResult(),
        onlineGlobalTime = onlineGlobalTime,
        // Time logs are stored flat as start/stop pairs
        offlineTimeLogs = offlineTimelogs.chunked(2) { it.toTimeLog() },
        isFinished = isFinished,
        syncedAt = Timestamp(syncedAt),
        language = language ?: "",
    )

/**
 * A stored session id makes this a Program context, otherwise Free; this mirrors computeId, which
 * prefixes the session id only when present.
 */
private fun buildAttemptContext(dbAttempt: DbAttempt): AttemptContext =
    if (dbAttempt.sessionId != null) {
        AttemptContext.Program(
            sessionId = dbAttempt.sessionId.toId(),
            courseId = dbAttempt.courseId.toId(),
        )
    } else {
        AttemptContext.Free(
            courseId = dbAttempt.courseId.toId(),
        )
    }

/**
 * Options are not read from the attempt row; every loaded attempt gets these fixed values, with no
 * time or score bound and unlimited attempts.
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
        isPollAnswer = isPollAnswer,
        isSent = isSent,
        isCorrect = isCorrect,
    )

/**
 * The first non-null column wins, in this order, so a row with several answer columns set is read
 * as the earliest matching type. A row with none set throws.
 */
private fun getAnswerContent(dbUserAnswer: DbUserAnswer): Answer.Content =
    when {
        dbUserAnswer.trueFalseAnswer != null -> {
            Answer.Content.TrueFalse(
                value = dbUserAnswer.trueFalseAnswer,
            )
        }

        dbUserAnswer.areaAnswer != null -> {
            Answer.Content.Area(
                point = Answer.Content.Area.Point(
                    x = dbUserAnswer.areaAnswer.first.toFloat(),
                    y = dbUserAnswer.areaAnswer.second.toFloat(),
                )
            )
        }

        dbUserAnswer.multichoiceAnswer != null -> {
            Answer.Content.MultipleChoices(
                itemsId = dbUserAnswer.multichoiceAnswer.map { it.toInt() },
            )
        }

        dbUserAnswer.linkerAnswer != null -> {
            Answer.Content.Linker(
                script = dbUserAnswer.linkerAnswer.map { it.toInt() },
            )
        }

        dbUserAnswer.orderAnswer != null -> {
            Answer.Content.Order(
                order = dbUserAnswer.orderAnswer.map { it.toInt() },
            )
        }

        dbUserAnswer.gapsAnswer != null -> {
            Answer.Content.FillTheGaps(
                texts = dbUserAnswer.gapsAnswer.map { it.ifEmpty { null } },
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

        // Open answers match when either text or attachments is stored; the other side may be null
        // or empty.
        dbUserAnswer.openAttachmentsAnswer != null || dbUserAnswer.openTextAnswer != null -> {
            Answer.Content.Open(
                text = dbUserAnswer.openTextAnswer,
                attachments = getOpenAttachmentsAnswer(dbUserAnswer)
            )
        }

        else -> {
            // Reached when every answer column is null.
            throw UnsupportedOperationException("Can't find the right type for user answer")
        }
    }

/**
 * Attachments are stored flat as mediaId/path pairs, e.g. ["m1", "", "m2", "/a.mp4"] gives two
 * attachments, the first without a path. An odd-length list makes the last destructuring throw.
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
 * Must accept exactly the strings written by toDbElementType; any other value throws.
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

internal fun CourseElement.Type.toDbElementType(): String =
    when (this) {
        CourseElement.Type.SHEET -> "SHEET"
        CourseElement.Type.MEDIA -> "MEDIA"
        CourseElement.Type.QUESTION -> "QUESTION"
        CourseElement.Type.POLL -> "POLL"
        CourseElement.Type.EXTERNAL_CONTENT -> "EXTERNAL_CONTENT"
    }

/**
 * Must accept exactly the strings written by toDbResult; any other value throws.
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
 * Expects at least two entries holding epoch values as decimal strings; a shorter list throws
 * IndexOutOfBoundsException, and a non-numeric entry throws NumberFormatException.
 */
internal fun List<String>.toTimeLog(): Attempt.TimeLog =
    Attempt.TimeLog(
        startAt = Timestamp(this[0].toLong()),
        stopAt = Timestamp(this[1].toLong()),
    )

/**
 * The options row is keyed by the same id as the attempt context, and createdAt is the time of
 * conversion, not the attempt's.
 */
internal fun AttemptOptions.toDbModel(attemptContext: AttemptContext) =
    DbAttemptOptions(
        attemptId = attemptContext.computeId(),
        createdAt = Timestamp.now().milliseconds,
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
 * valueOf throws IllegalArgumentException if a stored name no longer matches an enum constant.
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
 * Gives "session_course" in a program and just "course" otherwise, e.g. session "s1" with course
 * "c9" gives "s1_c9".
 */
internal fun AttemptContext.computeId(): String =
    (sessionId?.let { "${it}_" } ?: "") + courseId
