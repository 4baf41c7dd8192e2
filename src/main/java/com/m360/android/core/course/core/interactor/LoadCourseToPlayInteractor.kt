/*
 * Decides what to show when a learner opens a course: its content with attempt, author and attempt
 * options, a redirect to a path or a program session, or a failure. load first asks for the course
 * context online. If that call or any online step fails, it falls back to an offline lookup that
 * prefers an actionable downloaded program session and otherwise plays the course with the latest
 * offline free attempt. Both routes end in loadContent, which chooses cache or network freshness
 * from whether the course is downloaded. Throws from getOrThrow are caught and turned into the
 * second side of an Either, and only load reports errors.
 */
package com.m360.android.core.course.core.interactor

import com.m360.android.core.course.core.boundary.CourseOfflineRepository
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.core.entity.getOrEmpty
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.Program
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.CourseContext
import com.m360.mobile.attempt.data.CourseContextRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.withContext

class LoadCourseToPlayInteractor @Inject constructor(
    private val courseRepository: CourseRepository,
    private val courseOfflineRepository: CourseOfflineRepository,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val attemptRepository: AttemptRepository,
    private val programRepository: ProgramRepository,
    private val workspaceRepository: SessionWorkspaceRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val courseContextRepository: CourseContextRepository,
    private val pathRepository: PathRepository,
    private val localeRepository: LocaleRepository,
) {
    /**
     * Errors from the online and offline routes are not thrown. They end as Response.Failure after
     * being converted to M360Error and reported.
     */
    suspend fun load(request: Request) = withContext(Dispatchers.IO) {
        // The online step yields Success with a response, Failure with whatever loadOnline threw,
        // or the context lookup's own error.
        val either: Either<Response, Throwable> = when (val course = courseContextRepository.getCourseContext(request.attemptContext)) {
            is Either.First -> try {
                Success(loadOnline(request.attemptContext, course.value))
            } catch (e: Throwable) {
                Failure(e)
            }
            is Either.Second -> Either.second(course.value)
        }.let {
            // Any second side, from either the context lookup or loadOnline, triggers the offline
            // fallback for the requested course, so an offline result replaces the online error.
            when (it) {
                is Either.First -> Either.first(it.value)
                is Either.Second -> loadOffline(request.attemptContext.courseId)
            }
        }

        when (either) {
            is Either.First -> either.value
            is Either.Second -> {
                // Only errors of the offline fallback reach here, since any online error was
                // already replaced by the fallback above.
                val error = either.value.toM360Error()
                error.report()
                Response.Failure(error)
            }
        }
    }

    private suspend fun loadOnline(requestedAttemptContext: AttemptContext, courseContext: CourseContext): Response {
        val attemptContext = courseContext.attemptContext
        // When the returned context differs from the requested one, for example a Free request
        // answered with a Program context, the returned context decides between redirecting and
        // loading.
        return if (attemptContext == requestedAttemptContext) {
            getContent(courseContext)
        } else {
            getRedirection(courseContext, attemptContext)
        }
    }

    /**
     * Program contexts go to their session. Path contexts require the course context to carry a
     * pathContext, and the !! throws otherwise, which load turns into the offline fallback. Free
     * contexts load content directly with the returned attempt id.
     */
    private suspend fun getRedirection(courseContext: CourseContext, attemptContext: AttemptContext) =
        when (attemptContext) {
            is AttemptContext.Program -> Response.RedirectToSession(sessionId = attemptContext.programSessionId.raw)
            is AttemptContext.Path -> redirectToPathOrCourse(courseContext.pathContext!!, courseContext)
            is AttemptContext.Free -> loadContent(courseContext.attemptContext.courseId, courseContext.attemptId, courseContext.attemptContext)
        }

    private suspend fun getContent(courseContext: CourseContext): Response.Success {
        val courseId = courseContext.attemptContext.courseId
        // A missing attempt id is looked up from the path's latest attempts only for courses
        // played in a path. Otherwise it stays null, and loadContent falls back to the latest
        // offline free attempt.
        val attemptId = courseContext.attemptId ?: getPathAttemptIdIfNeeded(courseId, courseContext.pathContext)
        return loadContent(courseId, attemptId, courseContext.attemptContext)
    }

    private suspend fun getPathAttemptIdIfNeeded(courseId: Id<Course>, pathContext: CourseContext.PathContext?): Id<Attempt>? =
        if (pathContext != null) {
            // The map goes from raw course id to raw attempt id, so a course without an entry
            // gives null, while a failed lookup throws from getOrThrow.
            pathRepository.getCoursesLatestAttempt(pathContext.pathId)
                .mapFirst { it[courseId.raw]?.toId<Attempt>() }
                .getOrThrow()
        } else {
            null
        }

    private suspend fun loadContent(courseId: Id<Course>, attemptId: Id<Attempt>?, attemptContext: AttemptContext?): Response.Success {
        // The same offline check sets both the freshness and the isCourseDownloaded flag of the
        // response.
        val allowCache = courseOfflineRepository.isOffline(courseId)
        // Downloaded courses are served from cache, others are always refreshed.
        val freshness = if (allowCache) Duration.INFINITE else Duration.ZERO
        val attempt = getAttempt(courseId, attemptId, freshness)
            .getOrThrow()

        // Null when there is no attempt context, as for an offline course with no cached free
        // attempt. A failed fetch throws.
        val attemptOptions = getAttemptOptions(attemptContext, freshness)?.getOrThrow()

        // Only a non-blank attempt language switches the locale, and this happens before the
        // course and author are fetched.
        if (!attempt?.language.isNullOrBlank()) {
            localeRepository.selectLanguage(attempt?.language!!)
        }

        // A failed course or author lookup throws here, so an unreachable author record fails the
        // whole load. A course without authorId still yields a null author.
        val (course, author) = getCourseAndAuthor(courseId, freshness).getOrThrow()
        return Response.Success(course, allowCache, author, attempt, attemptOptions)
    }

    private suspend fun redirectToPathOrCourse(pathContext: CourseContext.PathContext, courseContext: CourseContext): Response =
        if (pathContext.attemptsLimit == null) {
            Response.RedirectToPath(pathContext.pathId, null)
        } else {
            // Options may come from cache here whether or not the course is downloaded, unlike in
            // loadContent.
            val pathOptions = getAttemptOptions(courseContext.attemptContext, freshness = Duration.INFINITE)?.getOrThrow()
            val remainingAttempts = pathOptions?.remainingAttempts

            // With remainingAttempts 2 the response is RedirectToPath(pathId, 2). With 0, a
            // negative count, or null options or count, the course is played as a Free attempt
            // with the context's attempt id instead.
            if (pathOptions != null && remainingAttempts != null && remainingAttempts > 0) {
                Response.RedirectToPath(pathContext.pathId, pathOptions.remainingAttempts)
            } else {
                loadContent(
                    courseId = courseContext.attemptContext.courseId,
                    attemptId = courseContext.attemptId,
                    attemptContext = AttemptContext.Free(courseId = courseContext.attemptContext.courseId),
                )
            }
        }

    /**
     * An explicit attempt id is fetched with the given freshness. Without one, only a locally
     * cached free attempt is used, whatever the freshness.
     */
    private suspend fun getAttempt(
        courseId: Id<Course>,
        attemptId: Id<Attempt>?,
        freshness: Duration,
    ) = if (attemptId != null) {
        getAttempt(attemptId, freshness)
    } else {
        getOfflineFreeAttempt(courseId)
    }

    private suspend fun getCourseAndAuthor(
        courseId: Id<Course>,
        freshness: Duration,
    ): Either<Pair<Course, User?>, Throwable> = courseRepository.getCourse(courseId, freshness).mapSuspendFirst { course ->
        getCourseAuthor(course).mapFirst { course to it }
    }

    /**
     * A course without authorId gives a successful null author rather than a failure.
     */
    private suspend fun getCourseAuthor(course: Course) = course.authorId?.let {
        userRepository.getUser(it)
    } ?: Either.first(null)

    private suspend fun getAttempt(attemptId: Id<Attempt>, freshness: Duration) = attemptRepository.getAttempt(attemptId, freshness)

    private suspend fun getAttemptOptions(attemptContext: AttemptContext?, freshness: Duration) =
        attemptContext?.let { attemptRepository.getAttemptOptions(it, freshness) }

    /**
     * Among the account user's cached attempts for this course, keeps only those that are Free,
     * unfinished, offline and without a result. It picks the latest by modifiedAt: values 5 and 9
     * give the attempt at 9. Returns null when none qualifies.
     */
    private suspend fun getOfflineFreeAttempt(courseId: Id<Course>) =
        accountRepository.getAccountUser()
            .mapSuspendFirst { attemptRepository.getCachedAttempts(it.id, courseId) }
            .mapFirst { attempts ->
                attempts.filter { it.context is AttemptContext.Free }
                    .filter { !it.finished && it.isOffline && it.result == null }
                    .maxByOrNull { it.modifiedAt }
            }

    private suspend fun loadOffline(courseId: Id<Course>): Either<Response, Throwable> =
        accountRepository.getAccountUser()
            .mapSuspendFirst { user ->
                programRepository.getOfflineProgramsWithCourse(user.id.raw, courseId.raw)
                    .mapSuspendFirst { programs -> getActionableOfflinePrograms(programs, user.id.raw, courseId) }
            }
            .fold(
                onFirst = { programs ->
                    try {
                        // Only the first actionable program is used, in the order the repository
                        // returned them.
                        val offlineProgramId = programs.firstOrNull()?.id
                        val response: Response = if (offlineProgramId != null) {
                            Response.RedirectToSession(offlineProgramId)
                        } else {
                            // A null attempt leaves both attemptId and attemptContext null, so the
                            // course loads with no attempt and no options.
                            val attempt = getOfflineFreeAttempt(courseId).getOrThrow()
                            loadContent(courseId, attempt?.id, attempt?.context)
                        }
                        Success(response)
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                },
                onSecond = { Either.second(it) },
            )

    @Suppress("LongMethod")
    private suspend fun getActionableOfflinePrograms(
        programs: List<Program>,
        userId: String,
        courseId: Id<Course>,
    ): Either<List<Program>, Throwable> = try {
        // Only running sessions count, with a start in the past and an end in the future. With
        // none, the offline workspace is neither read nor created.
        val activePrograms = programs.filter { it.startDate.isBeforeNow && it.endDate.isAfterNow }
        if (activePrograms.isNotEmpty()) {
            val workspace = workspaceRepository.getOrCreateOffline(userId).getOrThrow()

            // A session is actionable if the learner is assigned to it or it is reachable through
            // Open Access or Shared Learning, it is not completed AND the course is not already done in it.
            Success(
                activePrograms.filter { program ->
                    val isAssigned = program.id in workspace.assigned || program.id in workspace.openAccess || isInSharedMode(program, userId)
                    val isNotCompleted = program.id !in workspace.completed

                    // The done-check runs only for assigned, uncompleted sessions because &&
                    // short-circuits. If it fails, it throws and the whole result becomes Failure.
                    isAssigned && isNotCompleted && isCourseNotAlreadyDone(program, userId, courseId).getOrThrow()
                }
            )
        } else {
            Success(emptyList())
        }
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Reads the company's cached shared content, treating missing content as empty. A session
     * absent there, or one without users, counts as not shared.
     */
    private fun isInSharedMode(program: Program, userId: String) = sharedModeRepository.getCachedContent(program.company)
        .getOrEmpty().visibleSessions
        .firstOrNull { it.id == program.id }
        ?.users?.contains(userId) ?: false

    private fun isCourseNotAlreadyDone(
        program: Program,
        userId: String,
        courseId: Id<Course>,
    ): Either<Boolean, Throwable> =
        programRepository.getOfflineProgramStatus(program.id, userId)
            .mapFirst { programStatus ->
                var index = -1
                // Walks the modules from the end, so index ends at the last module holding this
                // course. After previous(), nextIndex() is the position of the element just
                // returned.
                program.modules.listIterator(program.modules.size).run {
                    while (hasPrevious()) {
                        val module = previous()
                        if (module.course == courseId.raw) {
                            index = nextIndex()
                            break
                        }
                    }
                }

                // The course counts as not done until the current module passes its last
                // occurrence. For modules [A, B, A] and course A, index is 2, so currentModule 2
                // gives true and 3 gives false. A course missing from the program gives -1, which
                // is false for any currentModule of 0 or more.
                programStatus.currentModule <= index
            }

    data class Request(
        val attemptContext: AttemptContext,
    )

    sealed class Response {
        /**
         * isCourseDownloaded mirrors the offline check that also chose cache-first loading.
         * attempt and attemptOptions are null when none was found or no context applied.
         */
        data class Success(
            val course: Course,
            val isCourseDownloaded: Boolean,
            val author: User?,
            val attempt: Attempt?,
            val attemptOptions: AttemptOptions?,
        ) : Response()

        data class RedirectToPath(val pathId: Id<Path>, val remainingAttempts: Int?) : Response()
        /**
         * Holds the raw program session id, taken either from the online Program context or from
         * the first actionable offline program.
         */
        data class RedirectToSession(val sessionId: String) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
