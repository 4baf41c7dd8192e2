/*
 * Launches a SCORM course element for the current account user. It starts a player attempt and its
 * heartbeat, stores the attempt, and reads the media id of the attempt's first element. It then
 * loads or seeds a SCORM attempt for that media. A completed SCORM attempt closes the player
 * attempt and yields ScormCompleted, while an open one prepares the SCORM content and yields
 * ScormReady. Failures travel as Either values: listed business error codes and two exception
 * types become specific LaunchScormError responses, and anything else is reported and becomes
 * FAILED_TO_START_PLAYER.
 */
package com.m360.android.scorm.core.interactor.launch

import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.android.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.android.player.courseplayer.core.interactor.helper.OfflineNotAllowedException
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptStarter
import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository
import com.m360.android.scorm.core.boundary.ScormRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.exception.GetScormAttemptException
import com.m360.android.scorm.core.exception.UpdateScormAttemptException
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.logFailure
import com.m360.mobile.util.toId
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.error.recoverBusinessError
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

import javax.inject.Inject

import kotlinx.coroutines.withContext

class LaunchScormInteractor @Inject constructor(
    private val scormRepository: ScormRepository,
    private val scormAttemptRepository: ScormAttemptRepository,
    private val scormAttemptTemplateRepository: ScormAttemptTemplateRepository,
    private val accountRepository: AccountRepository,
    private val playerAttemptStarter: PlayerAttemptStarter,
    private val playerAttemptCloser: PlayerAttemptCloser,
    private val coursePlayerRepository: CoursePlayerRepository,
    private val heartbeater: Heartbeater,
) {

    /**
     * Runs the whole launch on the IO dispatcher and hands the caller a Response rather than an
     * Either.
     */
    suspend fun launch(request: Request): Response = withContext(Dispatchers.IO) {
        execute(request)
    }

    private suspend fun execute(request: Request): Response {
        // onFirst stores the attempt in the course player repository only when starting succeeded;
        // by then startAttempt has already started the heartbeat.
        val attempt = startAttempt(request.attemptContext)
            .onFirst(::saveAttempt)

        val recovered = attempt.flatMap { attemptEntity ->
            try {
                // Only the first element is examined. An empty element list or a first element
                // that is not CourseElement.Media throws FailedToGetScormIdException, which the
                // catch below turns into a Failure.
                val media = attemptEntity.elements.firstOrNull()
                val scormId = (media as? CourseElement.Media)?.translatedMediaId
                    ?: throw FailedToGetScormIdException()

                Success(launchPlayer(scormId, attemptEntity))
            } catch (throwable: Throwable) {
                Failure(throwable)
            }
        }
            .logFailure()
            .recoverBusinessErrors()

        // Known failures become responses; anything else stays a failure and is reported below
        val outcome: Either<Response, Throwable> = when (recovered) {
            is Either.First -> Success(recovered.value)
            is Either.Second -> try {
                // Rethrowing an unmatched throwable inside this try only sends it to the catch,
                // which wraps that same throwable as a Failure.
                Success(
                    when (val throwable = recovered.value) {
                        is FailedToGetScormIdException -> Response.Failure(LaunchScormError.FAILED_TO_GET_SCORM_ATTEMPT)
                        is OfflineNotAllowedException -> Response.Failure(LaunchScormError.OFFLINE_NOT_ALLOWED)
                        else -> throw throwable
                    }
                )
            } catch (throwable: Throwable) {
                Failure(throwable)
            }
        }

        // Responses pass through unchanged. A remaining throwable is converted, reported and
        // replaced by FAILED_TO_START_PLAYER, so launch ends with a Response on this path.
        return outcome.fold(
            onFirst = { it },
            onSecond = { throwable ->
                throwable.toM360Error().report()
                Response.Failure(LaunchScormError.FAILED_TO_START_PLAYER)
            },
        )
    }

    /**
     * Fetches the account user and starts an attempt with that user's id and a null second
     * argument. The heartbeat starts only if both steps succeed, and a failure in either step
     * skips the rest.
     */
    private suspend fun startAttempt(attemptContext: AttemptContext) =
        accountRepository.getAccountUser()
            .flatMap { playerAttemptStarter.start(it.id, null, attemptContext) }
            .onSuccess { heartbeater.startHeartbeat(it) }

    private fun saveAttempt(attemptEntity: PlayerAttempt) {
        coursePlayerRepository.setAttempt(attemptEntity)
    }

    /**
     * Maps business error codes to responses. Both "attemptCompletedElsewhere" and
     * "attemptCompleted" give ATTEMPT_COMPLETED_ELSEWHERE, and codes not listed stay on the
     * failure side.
     */
    private fun Either<Response, Throwable>.recoverBusinessErrors() =
        recoverBusinessError(
            "attemptCompletedElsewhere" to Response.Failure(LaunchScormError.ATTEMPT_COMPLETED_ELSEWHERE),
            "attemptCompleted" to Response.Failure(LaunchScormError.ATTEMPT_COMPLETED_ELSEWHERE),
            "alreadyCompletedProgram" to Response.Failure(LaunchScormError.ALREADY_COMPLETED_PROGRAM),
            "attemptInProgressElsewhere" to Response.Failure(LaunchScormError.ATTEMPT_IN_PROGRESS_ELSEWHERE),
            "notRunningProgram" to Response.Failure(LaunchScormError.NOT_RUNNING_PROGRAM),
            "notMemberOfProgramSession" to Response.Failure(LaunchScormError.NOT_MEMBER_OF_PROGRAM_SESSION),
            "programFinished" to Response.Failure(LaunchScormError.PROGRAM_FINISHED),
            "maxDurationReached" to Response.Failure(LaunchScormError.MAX_DURATION_REACHED),
        )

    /**
     * Private marker thrown when no media id can be read, matched in execute to give
     * FAILED_TO_GET_SCORM_ATTEMPT.
     */
    private class FailedToGetScormIdException : Exception()

    private suspend fun launchPlayer(
        scormId: Id<Media>,
        attempt: PlayerAttempt,
    ): Response {
        val scormAttempt = getScormAttempt(scormId, attempt)
        // Runs before the when, so a completed SCORM attempt closes the player attempt before
        // ScormCompleted is returned; a null SCORM attempt closes nothing.
        closeAttemptIfCompleted(scormAttempt, attempt)

        return when {
            scormAttempt == null -> Response.Failure(LaunchScormError.FAILED_TO_GET_SCORM_ATTEMPT)
            scormAttempt.completed.not() -> getScormReady(
                scormId = scormId,
                attemptId = attempt.id,
                scormAttempt = scormAttempt,
            )
            else -> Response.ScormCompleted
        }
    }

    private suspend fun closeAttemptIfCompleted(
        scormAttempt: ScormAttempt?,
        attempt: PlayerAttempt,
    ) {
        if (scormAttempt?.completed == true) {
            // The attempt is set to show element 0 and stored before closing. The closed flag is
            // set only when close succeeds, and a failed close result is ignored, so
            // ScormCompleted is still returned.
            val openedAttempt = attempt.updateAttemptForNewShownElement(0)

            coursePlayerRepository.setAttempt(openedAttempt)
            playerAttemptCloser.close(openedAttempt).onSuccess {
                coursePlayerRepository.setAttemptClosedInPlayer(true)
            }
        }
    }

    private suspend fun getScormAttempt(scormId: Id<Media>, attempt: PlayerAttempt): ScormAttempt? {
        return try {
            // Looks first for a SCORM attempt for this media and player attempt. Failing that, it
            // uses the user's template for the media, writes it as this attempt's SCORM attempt
            // and returns it. If neither exists it throws GetScormAttemptException. Get and update
            // exceptions become null, which launchPlayer reports as FAILED_TO_GET_SCORM_ATTEMPT;
            // other exceptions reach the catch in execute.
            scormAttemptRepository.getScormAttempt(scormId, attempt.id)
                ?: scormAttemptTemplateRepository
                    .getScormAttemptTemplate(scormId, attempt.userId.toId())?.also { template ->
                        scormAttemptRepository.updateScormAttempt(attempt.id, template)
                    }
                ?: throw GetScormAttemptException()
        } catch (throwable: GetScormAttemptException) {
            null
        } catch (throwable: UpdateScormAttemptException) {
            null
        }
    }

    /**
     * Prepares the SCORM content for the media. If prepareScorm returns false, the caller gets
     * FAILED_TO_GET_SCORM_DIRECTORY instead of ScormReady.
     */
    private suspend fun getScormReady(
        scormId: Id<Media>,
        attemptId: String,
        scormAttempt: ScormAttempt,
    ) = if (scormRepository.prepareScorm(scormId)) {
        Response.ScormReady(
            scormAttempt = scormAttempt,
            attemptId = attemptId,
        )
    } else {
        Response.Failure(LaunchScormError.FAILED_TO_GET_SCORM_DIRECTORY)
    }

    data class Request(
        val attemptContext: AttemptContext,
    )

    /**
     * Covers three outcomes: ready to play with the SCORM attempt and player attempt id, already
     * completed, or a failure carrying a LaunchScormError.
     */
    sealed class Response {
        data class ScormReady(
            val scormAttempt: ScormAttempt,
            val attemptId: String,
        ) : Response()

        object ScormCompleted : Response()
        data class Failure(val error: LaunchScormError) : Response()
    }
}
