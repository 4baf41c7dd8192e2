/*
 * Keeps attempts in Realm on behalf of AttemptDao. Each public method opens the default Realm with
 * use, so it is closed on exit, and turns any thrown Throwable into Failure. Reads build domain
 * Attempts through toModel while the Realm is still open. storeAttempt converts through toRealm in
 * one transaction: it keeps the stored SCORM link, deletes the attempt's earlier answers, then
 * writes the new row. updateAttempt and closeAttempt change fields of an existing row in place.
 */
package com.m360.android.core.attempt.data.realm

import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.core.attempt.data.realm.entity.RealmTimelogElement
import com.m360.android.core.attempt.data.realm.entity.answer.CollectedAnswersType
import com.m360.android.core.attempt.data.realm.entity.answer.RealmAreaCollectedAnswer
import com.m360.android.core.attempt.data.realm.entity.answer.RealmAttachment
import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer
import com.m360.android.core.attempt.data.realm.entity.answer.RealmGapCollectedAnswer
import com.m360.android.core.attempt.data.realm.entity.answer.RealmLinkerMcOrderCollectedAnswer
import com.m360.android.core.attempt.data.realm.entity.answer.RealmOpenCollectedAnswer
import com.m360.android.core.attempt.data.realm.entity.answer.RealmTFCollectedAnswer
import com.m360.android.core.attempt.data.realm.entity.answer.RealmVideoPitchScreencastCollectedAnswer
import com.m360.android.core.attempt.data.realm.entity.buildAttemptContext
import com.m360.android.core.attempt.data.realm.entity.mapAttemptOptions
import com.m360.android.core.course.data.mapper.toEntity
import com.m360.android.core.course.data.mapper.toRealm
import com.m360.android.core.course.data.realm.entity.RealmElementSummary
import com.m360.android.core.utils.realm.RealmEnumMapper
import com.m360.android.core.utils.realm.RealmString
import com.m360.android.scorm.data.realm.entity.RealmScormAttempt
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import io.realm.Realm
import io.realm.RealmList
import java.util.Date
import java.util.NoSuchElementException
import kotlin.time.Duration
import org.joda.time.DateTime

class RealmAttemptDao : AttemptDao {
    /**
     * A missing row and a row whose syncedAt fails isFreshEnough both end as a Failure wrapping
     * NoSuchElementException, so callers cannot tell the two apart.
     */
    override suspend fun getAttempt(attemptId: Id<Attempt>, freshness: Duration): Either<Attempt, Throwable> = try {
        // toModel runs inside use because Realm-managed objects cannot be read once their Realm is
        // closed.
        Realm.getDefaultInstance().use { realm ->
            realm.where(RealmAttempt::class.java)
                .equalTo(RealmAttempt::id.name, attemptId.raw)
                .findFirst()
                ?.toModel()
                ?.takeIf { attempt -> attempt.syncedAt.isFreshEnough(freshness) }
                ?: throw NoSuchElementException()
        }.let { Success(it) }
    } catch (throwable: Throwable) {
        Failure(throwable)
    }

    /**
     * Matches both program and author. Rows stored without a program session, whose program field
     * is null, never match here.
     */
    override suspend fun getAttempts(userId: Id<User>, programId: String): Either<List<Attempt>, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            val results = realm.where(RealmAttempt::class.java)
                .equalTo(RealmAttempt::program.name, programId)
                .equalTo(RealmAttempt::author.name, userId.raw)
                .findAll()
            results.map { it.toModel() }
        }.let { Success(it) }
    } catch (throwable: Throwable) {
        Failure(throwable)
    }

    /**
     * Same as the program query, but filtered on course id; an empty result is a Success with an
     * empty list, not a Failure.
     */
    override suspend fun getAttempts(userId: Id<User>, courseId: Id<Course>): Either<List<Attempt>, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            val results = realm.where(RealmAttempt::class.java)
                .equalTo(RealmAttempt::course.name, courseId.raw)
                .equalTo(RealmAttempt::author.name, userId.raw)
                .findAll()
            results.map { it.toModel() }
        }.let { Success(it) }
    } catch (throwable: Throwable) {
        Failure(throwable)
    }

    override suspend fun storeAttempt(attempt: Attempt): Either<Unit, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                val realmAttempt = attempt.toRealm(getScormAttempt(attemptId = attempt.id, realm))

                // copyToRealmOrUpdate replaces the answer list but does not delete answer rows
                // that drop out of it. Those are removed first by id prefix, and because this runs
                // in the same transaction, the delete and the write commit together.
                removeOldAnswers(attemptId = attempt.id, realm)

                transaction.copyToRealmOrUpdate(realmAttempt)
            }
        }
        // If anything inside executeTransaction throws, Realm cancels the transaction and the
        // exception reaches the catch, so nothing is half stored.
        Success(Unit)
    } catch (throwable: Throwable) {
        Failure(throwable)
    }

    private fun getScormAttempt(attemptId: Id<Attempt>, realm: Realm) =
        realm.where(RealmAttempt::class.java)
            .equalTo(RealmAttempt::id.name, attemptId.raw)
            .findFirst()
            ?.scormAttempt

    /**
     * The like pattern with a trailing * matches every answer id that begins with the attempt's
     * raw id, the form that setId gives answer ids in Answer.toRealm.
     */
    private fun removeOldAnswers(attemptId: Id<Attempt>, realm: Realm) {
        realm.where(RealmCollectedAnswer::class.java)
            .like(RealmCollectedAnswer::id.name, "${attemptId.raw}*")
            .findAll()
            .deleteAllFromRealm()
    }

    /**
     * If no row has this id, nothing changes and the call still returns Success.
     */
    override suspend fun updateAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                transaction
                    .where(RealmAttempt::class.java)
                    .equalTo(RealmAttempt::id.name, attemptId.raw)
                    .findFirst()
                    ?.let { realmAttempt ->
                        realmAttempt.lastPlayedElement = update.lastPlayedCourseElementId.raw
                        realmAttempt.progress = update.progress
                    }
            }
        }
        Success(Unit)
    } catch (throwable: Throwable) {
        Failure(throwable)
    }

    /**
     * finished and progress are always overwritten; result is overwritten only when closing
     * carries one. Missing rows are skipped silently, and the call still returns Success.
     */
    override suspend fun closeAttempt(attemptId: Id<Attempt>, closing: AttemptClosing): Either<Unit, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                transaction
                    .where(RealmAttempt::class.java)
                    .equalTo(RealmAttempt::id.name, attemptId.raw)
                    .findFirst()
                    ?.let { realmAttempt ->
                        realmAttempt.finished = closing.isFinished
                        // For example, a closing with a null result keeps the stored string, while
                        // a non-null result replaces it with its enumToString form.
                        realmAttempt.result = closing.result
                            ?.let(RealmEnumMapper::enumToString)
                            ?: realmAttempt.result
                        realmAttempt.progress = closing.progress
                    }
            }
        }
        Success(Unit)
    } catch (throwable: Throwable) {
        Failure(throwable)
    }
}

/**
 * modifiedAt is read back from createdAt, the field that toRealm fills from modifiedAt. syncedAt
 * is read back from the stored row.
 */
private fun RealmAttempt.toModel(): Attempt {
    // createdAt must be set on every stored row, which toRealm guarantees. A null elements list
    // becomes empty and a null progress becomes 0.
    return Attempt(
        id = id.toId(),
        modifiedAt = Timestamp(this.createdAt!!.time),
        authorId = author.toId(),
        context = buildAttemptContext(),
        options = mapAttemptOptions(),
        elements = (elements ?: emptyList()).map(RealmElementSummary::toEntity),
        progress = progress ?: 0,
        lastPlayedElementId = lastPlayedElement?.toId(),
        answers = collectedAnswers.map(RealmCollectedAnswer::toModel),
        result = RealmEnumMapper.stringToEnum(this.result, Attempt.Result::class.java),
        finished = finished,
        syncedAt = Timestamp(this.syncedAt),
        onlineGlobalTime = onlineGlobalTime,
        offlineTimeLogs = offlineTimelogElements.map(RealmTimelogElement::toModel),
        language = language,
    )
}

private fun RealmCollectedAnswer.toModel(): Answer {
    // An answer is stored with either questionId or pollId set, never both; the one that is
    // present becomes the course element id, and isPoll is read back from pollId.
    val questionId = this.questionId ?: pollId
    return Answer(
        courseElementId = questionId!!.toId(),
        content = mapToContentEntity(),
        isPoll = pollId != null,
        isSent = isSent,
        isCorrect = success
    )
}

private fun RealmCollectedAnswer.mapToContentEntity(): Answer.Content {
    // Each type reads only its matching sub-object, which toCollectedAnswer created together with
    // that type, so the others are expected to be null.
    return when (collectedAnswersType) {
        CollectedAnswersType.TRUE_FALSE -> Answer.Content.TrueFalse(tfCollectedAnswer!!.answer!!)
        CollectedAnswersType.AREA -> Answer.Content.Area(
            Answer.Content.Area.Point(
                x = areaCollectedAnswer!!.x.toFloat(),
                y = areaCollectedAnswer!!.y.toFloat()
            )
        )
        // LINKER, ORDER and MULTIPLE_CHOICES share one sub-object holding a list; only the stored
        // type tells them apart.
        CollectedAnswersType.LINKER -> Answer.Content.Linker(mcLinkerOrderCollectedAnswer!!.list!!.toList())
        CollectedAnswersType.ORDER -> Answer.Content.Order(mcLinkerOrderCollectedAnswer!!.list!!.toList())
        CollectedAnswersType.MULTIPLE_CHOICES -> Answer.Content.MultipleChoices(
            mcLinkerOrderCollectedAnswer!!.list!!.toList()
        )
        // Blank strings become null, reversing the way toCollectedAnswer stores null gaps as "".
        // For example, ["Paris", ""] reads back as ["Paris", null]; a whitespace-only gap also
        // reads back as null.
        CollectedAnswersType.GAP -> Answer.Content.FillTheGaps(gapCollectedAnswer!!.list.map {
            it.value
                .ifBlank { null }
        })
        CollectedAnswersType.VIDEO_PITCH -> Answer.Content.VideoPitch(videoPitchScreencastCollectedAnswer!!.media!!.mapToAttachmentEntity())
        CollectedAnswersType.SCREENCAST -> Answer.Content.Screencast(videoPitchScreencastCollectedAnswer!!.media!!.mapToAttachmentEntity())
        CollectedAnswersType.OPEN -> Answer.Content.Open(
            openCollectedAnswer!!.text,
            openCollectedAnswer!!.medias.map {
                Attachment(
                    it.mediaId,
                    it.fileAbsolutePath
                )
            })
        CollectedAnswersType.MC_LINKER_ORDER -> TODO()
        CollectedAnswersType.SCREENCAST_VIDEO_PITCH -> TODO()
    }
}

private fun RealmAttachment.mapToAttachmentEntity(): Attachment {
    return Attachment(mediaId = mediaId, filePath = fileAbsolutePath)
}

/**
 * The stored ISO strings are parsed back to epoch milliseconds, the reverse of
 * Attempt.TimeLog.toRealm.
 */
private fun RealmTimelogElement.toModel(): Attempt.TimeLog {
    return Attempt.TimeLog(
        startedAt = Timestamp(DateTime(started).millis),
        endedAt = Timestamp(DateTime(ended).millis)
    )
}

/**
 * program is set only for a Program context and pathSessionId only for a Path context; otherwise
 * both are null. syncedAt is stamped with the current time on every store, so each write resets
 * the freshness that getAttempt checks. Options are flattened into columns, with the enums kept by
 * name.
 */
private fun Attempt.toRealm(scormAttempt: RealmScormAttempt?): RealmAttempt = RealmAttempt(
    id = id.raw,
    createdAt = Date(modifiedAt.milliseconds),
    author = authorId.raw,
    course = context.courseId.raw,
    program = (context as? AttemptContext.Program)?.programSessionId?.raw,
    pathSessionId = (context as? AttemptContext.Path)?.pathSessionId?.raw,
    elements = elements.mapTo(RealmList(), CourseElementSummary::toRealm),
    progress = progress,
    onlineGlobalTime = onlineGlobalTime,
    lastPlayedElement = lastPlayedElementId?.raw,
    collectedAnswers = answers.mapTo(RealmList()) { it.toRealm(id) },
    offlineTimelogElements = offlineTimeLogs.mapTo(RealmList(), Attempt.TimeLog::toRealm),
    scormAttempt = scormAttempt,
    result = RealmEnumMapper.enumToString(result),
    finished = finished,
    language = language,
    syncedAt = Timestamp.now().milliseconds,

    blockPrematureExit = options.blockPrematureExit,
    showCorrection = options.showCorrection.name,
    showForum = options.showForum.name,
    minScore = options.minScore,
    answerOpenQuestions = options.answerOpenQuestions,
    minTime = options.minTime,
    maxTime = options.maxTime
)

/**
 * Instants are stored as DateTime ISO strings in the default time zone.
 */
private fun Attempt.TimeLog.toRealm(): RealmTimelogElement {
    return RealmTimelogElement(
        started = DateTime(startedAt.milliseconds).toString(),
        ended = DateTime(endedAt.milliseconds).toString()
    )
}

/**
 * Poll answers store the element id in pollId and others in questionId, so exactly one of the two
 * is set, which RealmCollectedAnswer.toModel relies on.
 */
private fun Answer.toRealm(attemptId: Id<Attempt>): RealmCollectedAnswer {
    val collectedAnswersType = this.content.toCollectedAnswer()
    collectedAnswersType.setId(attemptId.raw, this.courseElementId.raw)
    collectedAnswersType.questionId = if (isPoll) null else this.courseElementId.raw
    collectedAnswersType.pollId = if (isPoll) this.courseElementId.raw else null
    collectedAnswersType.isSent = this.isSent
    collectedAnswersType.success = this.isCorrect
    return collectedAnswersType
}

/**
 * Types that share a Realm sub-object, namely multiple choice, linker and order, and then video
 * pitch and screencast, pass their CollectedAnswersType explicitly so they can be told apart when
 * read back.
 */
private fun Answer.Content.toCollectedAnswer(): RealmCollectedAnswer = when (this) {
    is Answer.Content.TrueFalse ->
        RealmCollectedAnswer(RealmTFCollectedAnswer(this.answer))
    is Answer.Content.MultipleChoices ->
        RealmCollectedAnswer(
            RealmLinkerMcOrderCollectedAnswer(this.answer.toCollection(RealmList())),
            CollectedAnswersType.MULTIPLE_CHOICES,
        )
    is Answer.Content.Linker ->
        RealmCollectedAnswer(
            RealmLinkerMcOrderCollectedAnswer(this.answer.toCollection(RealmList())),
            CollectedAnswersType.LINKER,
        )
    is Answer.Content.Order ->
        RealmCollectedAnswer(
            RealmLinkerMcOrderCollectedAnswer(this.answer.toCollection(RealmList())),
            CollectedAnswersType.ORDER,
        )
    is Answer.Content.FillTheGaps ->
        RealmCollectedAnswer(
            RealmGapCollectedAnswer(this.answer.mapTo(RealmList()) { RealmString(it ?: "") })
        )
    is Answer.Content.Area ->
        RealmCollectedAnswer(
            RealmAreaCollectedAnswer(
                this.answer.x,
                y = this.answer.y
            )
        )
    is Answer.Content.VideoPitch -> RealmCollectedAnswer(
        RealmVideoPitchScreencastCollectedAnswer(
            media = RealmAttachment(
                mediaId = this.attachment.mediaId,
                fileAbsolutePath = this.attachment.filePath
            )
        ), CollectedAnswersType.VIDEO_PITCH
    )
    is Answer.Content.Screencast -> RealmCollectedAnswer(
        RealmVideoPitchScreencastCollectedAnswer(
            media = RealmAttachment(
                mediaId = this.attachment.mediaId,
                fileAbsolutePath = this.attachment.filePath
            )
        ), CollectedAnswersType.SCREENCAST
    )
    is Answer.Content.Open ->
        RealmCollectedAnswer(
            RealmOpenCollectedAnswer(
                answer = this.answer,
                medias = this.attachments.mapTo(RealmList()) {
                    RealmAttachment(
                        mediaId = it.mediaId,
                        fileAbsolutePath = it.filePath
                    )
                }
            )
        )
    // This exception occurs inside storeAttempt's transaction, so the whole store is cancelled and
    // returned as a Failure.
    Answer.Content.Other -> throw UnsupportedOperationException()
}
