/*
 * Starts an offline play session for a course, either by reusing a cached attempt or by creating a
 * new one, and returns it as a PlayerAttempt. First it looks up the program module for the course,
 * and the module's mode and limits become the attempt options. Each lookup step returns a Failure,
 * often a NoSuchElementException, to pass control to the next step in the flatRecover chain. Once
 * an attempt is chosen, every course element it lists is fetched. The attempt and its elements are
 * then mapped together, with the freshly computed options replacing whatever options the attempt
 * had stored.
 */
package com.m360.android.player.courseplayer.data.offline

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.ApiCourseMode
import com.m360.android.core.program.core.entity.Module
import com.m360.android.core.utils.Freshness
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.android.player.courseplayer.core.interactor.helper.OfflineNotAllowedException
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptStarter
import com.m360.android.player.courseplayer.data.mapper.toPlayerAttempt
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.combine
import com.m360.mobile.util.flatRecover
import com.m360.mobile.util.getOrThrow
import java.util.UUID
import javax.inject.Inject
import kotlin.time.Duration

class OfflinePlayerAttemptStarter @Inject constructor(
    private val attemptRepository: AttemptRepository,
    private val courseRepository: CourseRepository,
    private val programRepository: ProgramRepository,
    private val courseElementRepository: CourseElementRepository,
) : PlayerAttemptStarter {
    /**
     * An attemptId is looked up directly only when its raw value starts with "offline_". A null
     * id, or any other id, goes straight to the replay step.
     */
    override suspend fun start(
        userId: Id<User>,
        attemptId: Id<Attempt>?,
        attemptContext: AttemptContext
    ): Either<PlayerAttempt, Throwable> {
        // This is null outside a Program context, or when no module matches the course. In that
        // case mapOptions falls back to its defaults.
        val module = fetchProgramModule(attemptContext)
        val options = mapOptions(attemptContext, module)
        // Falls back from the requested offline attempt to a replayable one, then an unfinished offline one, then a new one
        return getSpecifiedAttempt(attemptId.takeIf { it?.raw?.startsWith("offline_") == true })
            .flatRecover { getAttemptToReplay(userId, attemptContext) }
            .flatRecover { getNotFinishedOfflineAttempt(userId, attemptContext) }
            .flatRecover { createAttempt(userId, attemptContext, options) }
            .flatMap { attempt ->
                fetchCourseElements(attempt.elements)
                    .map { elements -> attempt to elements }
            }
            .flatMap { (attempt, elements) ->
                try {
                    // Copying in the new options means the current module settings win over the
                    // stored ones, even when an older attempt is resumed.
                    val playerAttempt = attempt.copy(options = options).toPlayerAttempt(elements)
                    // An examination module, or a non-Free context whose module isn't known, sets
                    // blockPrematureExit; those attempts fail here with OfflineNotAllowedException.
                    if (playerAttempt.options.blockPrematureExit) throw OfflineNotAllowedException()
                    // Catching Throwable turns both mapping errors and the
                    // OfflineNotAllowedException into a Failure, so start reports them instead of
                    // throwing.
                    Success(playerAttempt)
                } catch (e: Throwable) {
                    Failure(e)
                }
            }
    }

    /**
     * The program is read with Freshness.ANY, and the first module whose course equals courseId is
     * taken. A failed program read and a missing module both end up as null through
     * getFirstOrNull.
     */
    private suspend fun fetchProgramModule(attemptContext: AttemptContext): Module? {
        if (attemptContext !is AttemptContext.Program) return null
        return programRepository.getProgram(attemptContext.programSessionId.raw, Freshness.ANY)
            .flatMap {
                Either.first(it.modules.firstOrNull { module -> module.course == attemptContext.courseId.raw })
            }
            .getFirstOrNull()
    }

    /**
     * A null id becomes a Failure so that the chain in start moves on to the replay lookup.
     */
    private suspend fun getSpecifiedAttempt(attemptId: Id<Attempt>?): Either<Attempt, Throwable> =
        if (attemptId == null) {
            Failure(NoSuchElementException())
        } else {
            attemptRepository.getCachedAttempt(attemptId)
        }

    /**
     * Replay applies only to Program contexts, and only when canReplayModule allows it for the
     * user's offline program status. The attempt chosen is the most recently modified cached
     * attempt with the same context and a non-null result. Any error inside, such as a failed
     * status lookup, becomes a Failure.
     */
    private suspend fun getAttemptToReplay(userId: Id<User>, attemptContext: AttemptContext): Either<Attempt, Throwable> =
        try {
            if (attemptContext !is AttemptContext.Program) throw NoSuchElementException()
            val programSessionId = attemptContext.programSessionId.raw
            val courseId = attemptContext.courseId.raw
            val status = programRepository.getOfflineProgramStatus(programSessionId, userId.raw).getOrThrow()
            if (!programRepository.canReplayModule(
                    programId = programSessionId,
                    courseId = courseId,
                    userId = userId.raw,
                    status = status
                )
            ) throw NoSuchElementException()
            val attempt = attemptRepository.getCachedAttempts(userId, attemptContext.courseId).getOrThrow()
                .filter { it.context == attemptContext && (it.result != null) }
                .maxByOrNull { it.modifiedAt }
                ?: throw NoSuchElementException()
            Success(attempt)
        } catch (e: Throwable) {
            Failure(e)
        }

    /**
     * This resumes the most recently modified cached attempt that is offline, has no result, is
     * not finished and has exactly the same context. If none matches, the result is a Failure with
     * NoSuchElementException.
     */
    private suspend fun getNotFinishedOfflineAttempt(userId: Id<User>, attemptContext: AttemptContext) =
        attemptRepository.getCachedAttempts(userId, attemptContext.courseId)
            .flatMap { attempts ->
                try {
                    val attempt = attempts.filter { it.isOffline && it.result == null && !it.finished && it.context == attemptContext }
                        .maxByOrNull { it.modifiedAt }
                        ?: throw NoSuchElementException()
                    Success(attempt)
                } catch (e: Throwable) {
                    Failure(e)
                }
            }

    /**
     * The course is read with Duration.INFINITE. The new attempt is returned only after
     * storeAttempt succeeds, so a failed store makes start fail.
     */
    private suspend fun createAttempt(
        userId: Id<User>,
        attemptContext: AttemptContext,
        attemptOptions: AttemptOptions
    ) = courseRepository.getCourse(attemptContext.courseId, Duration.INFINITE)
        .flatMap { course ->
            val attempt = createOfflineAttempt(
                userId = userId,
                attemptContext = attemptContext,
                attemptOptions = attemptOptions,
                elements = course.elements,
                language = course.currentLanguage
            )
            attemptRepository.storeAttempt(attempt)
                .map { attempt }
        }

    /**
     * The "offline_" prefix on the random id matches the check in start, so a later call that
     * passes this id looks it up directly. The attempt begins with zero progress, no answers and
     * no result.
     */
    private fun createOfflineAttempt(
        userId: Id<User>,
        attemptContext: AttemptContext,
        attemptOptions: AttemptOptions,
        elements: List<CourseElementSummary>,
        language: String
    ) = Attempt(
        id = Id("offline_" + UUID.randomUUID()),
        modifiedAt = Timestamp.now(),
        authorId = userId,
        context = attemptContext,
        options = attemptOptions,
        elements = elements,
        progress = 0,
        lastPlayedElementId = null,
        answers = listOf(),
        result = null,
        onlineGlobalTime = null,
        offlineTimeLogs = listOf(),
        finished = false,
        syncedAt = Timestamp.now(),
        language = language
    )

    /**
     * Each element is fetched and keyed by its id, and combine merges the map of results into one
     * Either. If the summaries repeat an id, associate keeps only the last entry for it.
     */
    private suspend fun fetchCourseElements(elements: List<CourseElementSummary>) =
        elements
            .associate { elementSummary -> elementSummary.id to fetchCourseElement(elementSummary) }
            .combine()

    private suspend fun fetchCourseElement(elementSummary: CourseElementSummary) =
        courseElementRepository.getCourseElement(elementSummary.type, elementSummary.id, Duration.INFINITE)

    /**
     * Example: a module with minDuration 30 and maxDuration 0 gives minTime 30000 and maxTime
     * Long.MAX_VALUE, because a zero maximum means no limit. With no module, a Free context gets
     * blockPrematureExit false, while any other context gets true. minScore is 0.0 when there is
     * no module.
     */
    private fun mapOptions(attemptContext: AttemptContext, module: Module?) =
        AttemptOptions(
            remainingAttempts = null,
            showCorrection = showCorrection(module?.mode),
            showForum = showForum(module?.mode),
            blockPrematureExit = module?.let { it.mode == ApiCourseMode.EXAMINATION } ?: (attemptContext !is AttemptContext.Free),
            answerOpenQuestions = true,
            minTime = (module?.minDuration ?: 0) * MILLIS_IN_SECOND,
            maxTime = ((module?.maxDuration ?: 0) * MILLIS_IN_SECOND).takeIf { it != 0L } ?: Long.MAX_VALUE,
            minScore = module?.minScoreForSuccess ?: 0.0
        )

    /**
     * A null mode, meaning no module was found, is treated like LEARNING and CHALLENGE.
     * Corrections are then shown on each answer.
     */
    private fun showCorrection(courseMode: ApiCourseMode?) =
        when (courseMode) {
            ApiCourseMode.LEARNING, ApiCourseMode.CHALLENGE, null -> AttemptOptions.ShowCorrection.OnAnswer
            ApiCourseMode.TRAINING -> AttemptOptions.ShowCorrection.OnSuccess
            ApiCourseMode.EXAMINATION -> AttemptOptions.ShowCorrection.OnCompletion
        }

    /**
     * This follows the same mode mapping as showCorrection, so the forum opens at the same point
     * the correction does.
     */
    private fun showForum(courseMode: ApiCourseMode?) =
        when (courseMode) {
            ApiCourseMode.LEARNING, ApiCourseMode.CHALLENGE, null -> AttemptOptions.ShowForum.OnAnswer
            ApiCourseMode.TRAINING -> AttemptOptions.ShowForum.OnSuccess
            ApiCourseMode.EXAMINATION -> AttemptOptions.ShowForum.OnCompletion
        }

    companion object {
        /**
         * Module minDuration and maxDuration are multiplied by this to give the millisecond values
         * for minTime and maxTime.
         */
        private const val MILLIS_IN_SECOND = 1000L
    }
}
