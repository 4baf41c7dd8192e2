/*
 * Loads one program session for the account user and builds a DetailedSession, with each module's
 * course, author, team, attempt and status filled in. load runs on the IO dispatcher in a fixed
 * order. It first gets the user, then the session, status and offline state together, then
 * language, author, media, registration state, courses and attempts, then every user named by
 * module teams or course authors, and last the module list. Any exception thrown on that path ends
 * as Response.Failure. Module statuses come from the companion's buildModuleStatus, which reads
 * the module list, the status's current module index and the registration state.
 */
package com.m360.android.core.program.core.interactor

import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.ApiCourseMode
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.DetailedModule
import com.m360.android.core.program.core.entity.DetailedSession
import com.m360.android.core.program.core.entity.Module
import com.m360.android.core.program.core.entity.ModuleStatus
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramRegistrationState
import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus
import com.m360.android.core.utils.toFreshness
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIdSet
import com.m360.mobile.util.coroutines.Dispatchers

import java.io.IOException

import javax.inject.Inject

import kotlin.time.Duration

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class LoadDetailedSessionInteractor @Inject constructor(
    val sessionRepository: ProgramRepository,
    val courseRepository: CourseRepository,
    private val mediaRepository: MediaRepository,
    private val userRepository: UserRepository,
    private val accountRepository: AccountRepository,
    val attemptRepository: AttemptRepository,
    private val loadSessionStatus: LoadSessionStatus,
    private val loadRegistrationState: LoadRegistrationState,
    private val localeRepository: LocaleRepository
) {
    /**
     * The steps must run in this order, because dependencies need the loaded session and status,
     * and users need the fetched courses. Every getOrThrow failure or thrown exception is caught
     * below and becomes Response.Failure.
     */
    suspend fun load(request: Request): Response = withContext(Dispatchers.IO) {
        val outcome: Either<Response, Throwable> = try {
            val user = accountRepository.getAccountUser().getOrThrow()
            // The Triple is destructured in the order it is built: session, status, then offline
            // state.
            val (session, status, offlineState) = loadSessionAndStates(request, user.id.raw)
            val dependencies = loadSessionDependencies(request, session, status, user.id)
            // This runs after dependencies because course author ids are only known once the
            // courses have been fetched.
            val users = loadUsers(session.modules, dependencies.courses.values)

            Success(
                Response.Success(
                    DetailedSession(
                        userId = user.id.raw,
                        authorName = dependencies.authorName,
                        session = session,
                        status = status,
                        registrationState = dependencies.registrationState,
                        offlineState = offlineState,
                        media = dependencies.media,
                        modules = buildDetailedModules(session, status, dependencies, users)
                    )
                )
            )
        } catch (e: Throwable) {
            Failure(e)
        }
        // A Success yields the built Response.Success, and a Failure falls back to
        // Response.Failure.
        return@withContext outcome.getOrDefault(Response.Failure)
    }


    /**
     * Runs the three lookups concurrently. If any of them throws, coroutineScope cancels the
     * others and rethrows, so load reaches its catch.
     */
    private suspend fun loadSessionAndStates(
        request: Request,
        userId: String,
    ) = coroutineScope {
        val session = async { loadSession(request) }
        val statusJob = async { loadStatus(request, userId) }
        val offlineState = async<DownloadState> { sessionRepository.getOfflineState(request.sessionId, userId) }

        return@coroutineScope Triple(
            session.await(),
            statusJob.await(),
            offlineState.await()
        )
    }

    private suspend fun loadSessionDependencies(
        request: Request,
        session: Program,
        status: ProgramStatus,
        userId: Id<User>
    ) = coroutineScope {
        // ZERO is used when the caller forces a refresh and INFINITE otherwise. This value is
        // passed to the attempt, media, course and online attempt lookups.
        val freshness = if (request.forceRefresh) {
            Duration.ZERO
        } else {
            Duration.INFINITE
        }
        // First, determine which language is used
        updateLanguageFromAttempt(status, freshness)

        val authorJob = async { loadAuthor(session.author.toId()) }
        val mediaJob = async { loadMedia(session, freshness) }
        val registrationStateJob = async { loadRegistrationState(session) }
        // loadCourses opens its own coroutineScope, so it returns only after every course fetch
        // has finished. Courses and online attempts are therefore fetched one batch after the
        // other, while the author, media and registration jobs keep running.
        val coursesJob = loadCourses(session, freshness)
        val onlineAttemptsJob = loadOnlineAttempts(status, freshness)
        // This call suspends directly rather than through async. A failed cache read gives an
        // empty map here instead of an exception.
        val loadOfflineAttemptsJob = loadLatestPlayableOfflineAttempts(userId, session.id)

        // Each getOrThrow turns a failed lookup into an exception that load catches. Media stays
        // null when the session has no main media id.
        return@coroutineScope SessionDependencies(
            authorName = authorJob.await().getOrThrow().name,
            media = mediaJob.await()?.getOrThrow(),
            registrationState = registrationStateJob.await().getOrThrow(),
            courses = coursesJob.mapValues { it.value.await().getOrThrow() },
            onlineAttempts = onlineAttemptsJob.mapValues { it.value.await().getOrThrow() },
            offlineAttempts = loadOfflineAttemptsJob,
        )
    }

    private suspend fun updateLanguageFromAttempt(status: ProgramStatus, freshness: Duration) {
        // With no current attempt the selected language is left as it is. A failed attempt lookup
        // is ignored through getOrNull.
        val currentAttemptId = status.currentAttemptId ?: return
        val attempt = attemptRepository.getAttempt(currentAttemptId.toId(), freshness).getOrNull()
        attempt?.language?.let { language ->
            localeRepository.selectLanguage(language)
        }
    }

    data class Request(val sessionId: String, val forceRefresh: Boolean)

    sealed class Response {
        data class Success(val detailedSession: DetailedSession) : Response()
        object Failure : Response()
    }

    suspend fun loadSession(request: Request): Program {
        return sessionRepository.getProgram(
            id = request.sessionId,
            freshness = request.forceRefresh.toFreshness()
        ).getOrThrow()
    }

    suspend fun loadAuthor(authorId: Id<User>): Either<User, Throwable> {
        return userRepository.getUser(authorId)
    }

    private suspend fun loadMedia(
        session: Program,
        freshness: Duration
    ): Either<Media, Throwable>? {
        return session.mainMediaId?.let {
            mediaRepository.getMedia(mediaId = it.toId(), freshness = freshness)
        }
    }

    /**
     * Not suspending. A null status from LoadSessionStatus becomes an IOException, which load
     * turns into Response.Failure.
     */
    fun loadStatus(request: Request, userId: String): ProgramStatus {
        return loadSessionStatus.load(
            sessionId = request.sessionId,
            userId = userId
        ) ?: throw IOException("Unable to get status for session with id : ${request.sessionId}")
    }

    suspend fun loadRegistrationState(session: Program): Either<ProgramRegistrationState, Throwable> {
        return loadRegistrationState.load(session)
    }

    private suspend fun loadCourses(
        session: Program,
        freshness: Duration
    ): Map<String, Deferred<Either<Course, Throwable>>> = coroutineScope {
        // Modules without a course are skipped. Because associateWith keys by course id, modules
        // that share a course produce one map entry.
        session.modules.mapNotNull { module ->
            module.course
        }.associateWith { courseId ->
            async {
                courseRepository.getCourse(courseId.toId(), freshness)
            }
        }
    }

    private suspend fun loadOnlineAttempts(
        status: ProgramStatus,
        freshness: Duration
    ): Map<String, Deferred<Either<Attempt, Throwable>>> = coroutineScope {
        // Keeps the keys of onlineAttemptIds. buildDetailedModules looks them up by the raw course
        // id.
        status.onlineAttemptIds.mapValues { (_, attemptId) ->
            async {
                attemptRepository.getAttempt(attemptId.toId(), freshness)
            }
        }
    }

    private suspend fun loadUsers(
        modules: List<Module>,
        courses: Collection<Course>
    ): Map<Id<User>, User> {
        // Team member ids and course author ids are merged into one set, so a person named twice
        // is requested once.
        val users = userRepository.getUsers(
            (modules.flatMap { it.team.orEmpty() } + courses.mapNotNull { it.authorId?.raw }).toIdSet()
        )
        // getOrThrow on the combined result throws for a failure, which ends load with
        // Response.Failure.
        return users.combine().getOrThrow()
    }

    suspend fun loadLatestPlayableOfflineAttempts(
        userId: Id<User>,
        programId: String
    ): Map<String, Attempt> {
        // Only offline attempts that are not RETRY are kept. Sorting by modifiedAt ascending
        // before associateBy means the most recently modified attempt per course overwrites older
        // ones. For example, two attempts for course c modified at t1 < t2 leave the t2 attempt.
        return attemptRepository.getCachedAttempts(userId = userId, programId = programId)
            .getOrDefault(emptyList())
            .filter { it.isOffline }
            .filter { it.result != Attempt.Result.RETRY }
            .sortedBy { it.modifiedAt }
            .associateBy { it.context.courseId.raw }
    }

    private fun buildDetailedModules(
        session: Program,
        status: ProgramStatus,
        dependencies: SessionDependencies,
        users: Map<Id<User>, User>
    ): List<DetailedModule> {
        val moduleStatuses = buildModuleStatus(
            session = session,
            status = status,
            registrationState = dependencies.registrationState,
        )
        // getValue throws when a key is absent. Courses always contain every module's course id,
        // but a user that getUsers did not return would make this throw.
        return session.modules.mapIndexed { index, module ->
            val course = module.course?.let { dependencies.courses.getValue(it) }
            val author = course?.authorId?.let { users.getValue(it) }
            val team = module.team?.map { userId -> users.getValue(userId.toId()) } ?: emptyList()
            val attempt = course?.id?.raw?.let {
                // For the same course, an offline attempt takes precedence over an online one.
                dependencies.offlineAttempts[it] ?: dependencies.onlineAttempts[it]
            }
            // A module is offline-available only when the session is downloaded, its course allows
            // offline use, and the module is not in examination mode.
            val offlineAvailable = session.isDownloaded &&
                    course?.canBeOffline == true &&
                    module.mode != ApiCourseMode.EXAMINATION
            DetailedModule(
                position = index,
                module = module,
                course = course,
                author = author,
                team = team,
                attempt = attempt,
                status = moduleStatuses[index],
                isCompleted = status.currentModule > index,
                isModuleAvailable = offlineAvailable
            )
        }
    }

    companion object {
        internal fun buildModuleStatus(
            session: Program,
            status: ProgramStatus,
            registrationState: ProgramRegistrationState
        ): Array<ModuleStatus> {
            // For a completed session every module gets the same status, chosen only by the
            // registration state.
            if (status.isCompleted) {
                return getCompletedSessionModuleStatus(registrationState, session.modules.size)
            } else {
                val moduleCount = session.modules.size
                // Every module starts as BLOCKED, and later steps only overwrite the modules they
                // cover.
                val modulesStatus = Array<ModuleStatus>(moduleCount) { ModuleStatus.BLOCKED }

                // minOf keeps the loop in range when currentModule exceeds the module count. With
                // 5 modules and currentModule 2, indices 0 and 1 become REPLAYABLE.
                for (index in 0 until minOf(status.currentModule, moduleCount)) {
                    modulesStatus[index] = ModuleStatus.REPLAYABLE
                }

                // getOrNull returns null when currentModule is out of range. In that case the
                // upcoming step is skipped and the remaining modules stay BLOCKED.
                val currentModule = session.modules.getOrNull(status.currentModule)
                if (currentModule != null) {
                    val upcomingModulesIndices = status.currentModule until moduleCount

                    computeUpcomingModuleStatus(
                        modulesStatus,
                        upcomingModulesIndices,
                        status,
                        currentModule,
                        session
                    )
                }
                return modulesStatus
            }
        }

        private fun computeUpcomingModuleStatus(
            modulesStatus: Array<ModuleStatus>,
            upcomingModulesIndices: IntRange,
            status: ProgramStatus,
            currentModule: Module,
            session: Program
        ) {
            // Ending the program marks only the current module as PROGRAM_ENDED. The modules after
            // it stay BLOCKED.
            if (session.runningState == Program.RunningState.ENDED) {
                modulesStatus[status.currentModule] = ModuleStatus.PROGRAM_ENDED
            } else if (status.isWaitingCorrection) {
                modulesStatus[status.currentModule] = ModuleStatus.WAITING_CORRECTION
                // drop(1) skips the current module. With current 2 of 5, index 2 becomes
                // WAITING_CORRECTION and indices 3 and 4 become WAITING_PREV_MODULE_CORRECTION.
                upcomingModulesIndices.drop(1).forEach { index ->
                    modulesStatus[index] = ModuleStatus.WAITING_PREV_MODULE_CORRECTION
                }
            } else if (currentModule.type == ApiModuleType.ASSESSMENT) {
                // Unlike the correction case, the current module itself is included in the waiting
                // state here.
                upcomingModulesIndices.forEach { index ->
                    modulesStatus[index] = ModuleStatus.WAITING_ASSESSMENT
                }
            } else if (currentModule.type == ApiModuleType.EMAIL) {
                upcomingModulesIndices.forEach { index ->
                    modulesStatus[index] = ModuleStatus.WAITING_EMAIL
                }
            } else {
                // A missing start date, or one that is not after now, makes the current module
                // playable. Later modules stay BLOCKED in both outcomes.
                val startDate = currentModule.startDate
                if (startDate == null || !startDate.isAfterNow) {
                    modulesStatus[status.currentModule] = ModuleStatus.PLAYABLE
                } else {
                    modulesStatus[status.currentModule] = ModuleStatus.NOT_STARTED
                }
            }
        }

        private fun getCompletedSessionModuleStatus(
            registrationState: ProgramRegistrationState,
            size: Int
        ): Array<ModuleStatus> {
            // Only the two joined registration states make the modules of a completed session
            // replayable. Every other state blocks them all.
            return if (registrationState in listOf(
                    ProgramRegistrationState.USER_JOINED,
                    ProgramRegistrationState.OPEN_USER_JOINED_WITH_LIMITED_SEATS,
                )
            ) {
                Array<ModuleStatus>(size) { ModuleStatus.REPLAYABLE }
            } else {
                Array<ModuleStatus>(size) { ModuleStatus.BLOCKED }
            }
        }
    }
}
