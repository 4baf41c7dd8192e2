/*
 * Loads one correction by id, then fetches its author, optional program session name, course,
 * question and submission concurrently and returns them together. The correction is fetched first
 * because every other request uses ids taken from it. The other fetches run as async children of
 * coroutineScope and are awaited one by one while building Success. Any failed outcome throws at
 * getOrThrow, and the catch turns it into a reported M360Error wrapped in Failure.
 */
package com.m360.mobile.validations.validations.core.interactor

import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.validations.validations.core.boundary.QuestionRepository
import com.m360.mobile.validations.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.validations.core.entity.CorrectionEntity
import com.m360.mobile.validations.validations.core.entity.SubmissionEntity
import kotlin.time.Duration
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetCorrectionInteractor(
    private val validationsRepository: ValidationsRepository,
    private val userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    private val questionRepository: QuestionRepository,
    private val programRepository: ProgramRepository,
) {
    suspend fun execute(request: Request): Response = coroutineScope {
        try {
            val correction = validationsRepository.getCorrection(request.correctionId).getOrThrow()

            // The deferreds return outcomes; failures are only thrown once awaited.
            val userDef = async { userRepository.getUser(correction.authorId.toId()) }
            // The program lookup starts only when the correction has a session id; with none,
            // programDef is null and programName falls back to an empty string.
            val programDef = correction.sessionId?.let {
                async { programRepository.getProgramSessionsPublicNames(setOf(it)) }
            }
            val courseDef = async { courseRepository.getCourse(correction.courseId.toId(), Duration.ZERO) }
            val questionDef = async { questionRepository.getQuestion(correction.questionId) }
            val submissionDef = async {
                validationsRepository.getSubmission(
                    correction.submissionExamId,
                    correction.questionId,
                )
            }

            // programName reads the returned map with getValue for the session id, so a map
            // without that key throws and the request ends as Failure.
            Response.Success(
                correction = correction,
                user = userDef.await().getOrThrow(),
                programName = programDef?.await()?.getOrThrow()?.getValue(correction.sessionId!!) ?: "",
                courseName = courseDef.await().getOrThrow().name,
                questionDescription = questionDef.await().getOrThrow().description,
                submission = submissionDef.await().getOrThrow(),
            )
        } catch (error: Throwable) {
            // Every caught Throwable is converted, reported once and returned rather than
            // rethrown.
            error.toM360Error().also(M360Error::report).let(Response::Failure)
        }
    }

    data class Request(val correctionId: String)

    /**
     * Callers get either every fetched field or a single error, never a partial result.
     */
    sealed class Response {
        data class Success(
            val correction: CorrectionEntity,
            val user: User,
            val programName: String,
            val courseName: String,
            val questionDescription: String?,
            val submission: SubmissionEntity,
        ) : Response()

        data class Failure(val error: M360Error) : Response()
    }
}
