/*
 * Starts or resumes a course attempt and turns it into a PlayerAttempt. start first tries to reuse
 * an existing attempt, taken either from the given id or from a replayable module in the program
 * status. Otherwise it asks the repository for a new attempt. It then fetches every course element
 * of the attempt concurrently, maps the attempt and its elements into a PlayerAttempt, and
 * requests corrections for sent answers when corrections are enabled. Each stage forwards an
 * earlier Either.Second unchanged, so the first failure skips the later stages.
 */
package com.m360.android.player.courseplayer.data.online

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptStarter
import com.m360.android.player.courseplayer.data.mapper.toPlayerAttempt
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.logFailure
import com.m360.mobile.util.toId

import kotlin.time.Duration

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * Holds only the injected repositories and no mutable state, so one instance can serve repeated
 * start calls.
 */
class OnlinePlayerAttemptStarter @Inject constructor(
	private val attemptRepository: AttemptRepository,
	private val courseElementRepository: CourseElementRepository,
	private val correctionRepository: CorrectionRepository,
	private val programRepository: ProgramRepository,
) : PlayerAttemptStarter {

	override suspend fun start(
		userId: Id<User>,
		attemptId: Id<Attempt>?,
		attemptContext: AttemptContext,
	): Either<PlayerAttempt, Throwable> = coroutineScope {
		// Any failure to find an existing attempt, including a null id with no replayable module,
		// leads to starting a new attempt; that lookup failure itself is dropped.
		val attemptOutcome: Either<Attempt, Throwable> =
			when (val existingAttempt = getExistingAttempt(userId, attemptId, attemptContext)) {
				is Either.First -> Success(existingAttempt.value)
				is Either.Second -> attemptRepository.startAttempt(attemptContext)
			}
		val attemptWithElements: Either<Pair<Attempt, Map<Id<CourseElement>, CourseElement>>, Throwable> =
			when (attemptOutcome) {
				is Either.First -> {
					val attempt = attemptOutcome.value
					// Elements are fetched only once an attempt exists, and a fetch failure
					// replaces the attempt in the result.
					when (val elements = fetchCourseElements(attempt.elements)) {
						is Either.First -> Either.first(Pair(attempt, elements.value))
						is Either.Second -> Either.second(elements.value)
					}
				}
				is Either.Second -> Either.second(attemptOutcome.value)
			}
		val playerAttempt: Either<PlayerAttempt, Throwable> = when (attemptWithElements) {
			is Either.First -> {
				val (attempt, elements) = attemptWithElements.value
				// cacheCorrections opens its own coroutineScope, so start resumes only after the
				// correction requests launched there have finished.
				Either.first(
					attempt.toPlayerAttempt(elements).also { attemptedCourse ->
						cacheCorrections(attempt.answers, attemptedCourse)
					}
				)
			}
			is Either.Second -> Either.second(attemptWithElements.value)
		}
		// Failures from every stage reach this single point to be logged before being returned.
		playerAttempt.logFailure()
	}

	private suspend fun getExistingAttempt(
		userId: Id<User>,
		attemptId: Id<Attempt>?,
		attemptContext: AttemptContext,
	): Either<Attempt, Throwable> {
		// A null attemptId makes the !! throw, and that exception becomes a Failure which sends
		// the lookup to getReplayAttemptId.
		val idOutcome: Either<Id<Attempt>, Throwable> = try {
			Success(attemptId!!)
		} catch (e: Throwable) {
			Failure(e)
		}
		val resolvedId: Either<Id<Attempt>, Throwable> = when (idOutcome) {
			is Either.First -> Success(idOutcome.value)
			is Either.Second -> getReplayAttemptId(userId, attemptContext)
		}
		return when (resolvedId) {
			is Either.First -> attemptRepository.getAttempt(resolvedId.value, Duration.ZERO)
			is Either.Second -> Either.second(resolvedId.value)
		}
	}

	private fun getReplayAttemptId(
		userId: Id<User>,
		attemptContext: AttemptContext,
	): Either<Id<Attempt>, Throwable> {
		return try {
			// Only program contexts can supply a replay attempt; any other context fails here, so
			// start falls back to a new attempt.
			val program = attemptContext as? AttemptContext.Program ?: throw NoSuchElementException()
			val sessionId = program.programSessionId.raw
			val moduleId = attemptContext.courseId.raw
			// getOrThrow turns a failed status lookup into an exception, which the catch below
			// converts to a Failure.
			val status = programRepository.getOnlineProgramStatus(sessionId, userId.raw).getOrThrow()
			// The status map is keyed by the course id, so this finds the online attempt recorded
			// for this module, if there is one.
			val onlineAttemptId = status.onlineAttemptIds[moduleId]
			// Reuse needs both the repository's permission to replay and a recorded attempt id;
			// missing either one yields a Failure.
			if (!programRepository.canReplayModule(sessionId, moduleId, userId.raw, status) || onlineAttemptId == null) {
				throw NoSuchElementException()
			}
			Success(onlineAttemptId.toId())
		} catch (e: Throwable) {
			Failure(e)
		}
	}

	/**
	 * The results of getCorrection are discarded, and nothing is requested when corrections are
	 * disabled or no answer has been sent.
	 */
	private suspend fun cacheCorrections(
		answers: List<Answer>,
		attempt: PlayerAttempt,
	) = coroutineScope {
		if (attempt.isCorrectionsEnabled) {
			launch {
				//cache correction for submitted answers
				answers
					.filter { it.isSent }
					.forEach { answer ->
						correctionRepository.getCorrection(answer.courseElementId, answer.isPoll, Duration.ZERO)
					}
			}
		}
	}

	// Fetches all elements concurrently; fails as soon as one of them could not be fetched
	private suspend fun fetchCourseElements(
		elements: List<CourseElementSummary>,
	): Either<Map<Id<CourseElement>, CourseElement>, Throwable> = coroutineScope {
		// Every fetch is awaited before any result is checked. The first failure in list order
		// decides the returned Failure, and a duplicated id keeps the element that comes last.
		val results = elements
			.map { summary -> async { summary.id to fetchCourseElement(summary) } }
			.awaitAll()
		val fetched = mutableMapOf<Id<CourseElement>, CourseElement>()
		for ((id, result) in results) {
			when (result) {
				is Either.First -> fetched[id] = result.value
				is Either.Second -> return@coroutineScope Failure(result.value)
			}
		}
		Success(fetched)
	}

	private suspend fun fetchCourseElement(
		elementSummary: CourseElementSummary,
	): Either<CourseElement, Throwable> {
		return courseElementRepository.getCourseElement(elementSummary.type, elementSummary.id, Duration.ZERO)
	}
}
