/*
 * Loads one learning path together with everything its detail screen shows, then folds the result
 * into a single success or failure response. Independent repository requests start at once as
 * child coroutines, and requests that need an earlier answer start as soon as that answer arrives.
 * The user id comes before the tracking, the path's steps come before the per-step lookups, and
 * the tracking comes before the program sessions and certification. Each result is then awaited
 * into a DetailedPath, alongside feature flags read from the config repository. Any error thrown
 * while loading ends as Response.Failure.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.certificate.core.model.CertificateOutline
import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.certificate.core.repository.CertificateRepository
import com.m360.mobile.classroom.config.ClassroomConfig
import com.m360.mobile.classroom.core.boundary.ClassroomRepository
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.path.config.PathConfig
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.DetailedPath
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.combine
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import com.m360.mobile.util.error.M360Error
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Holds no state between calls beyond the injected repositories, so each load call works on its
 * own request.
 */
public class LoadDetailedPathInteractor(
    private val accountUserRepository: AccountRepository,
    private val pathRepository: PathRepository,
    private val courseRepository: CourseRepository,
    private val programRepository: ProgramRepository,
    private val userRepository: UserRepository,
    private val certificateRepository: CertificateRepository,
    private val classroomRepository: ClassroomRepository,
    private val configRepository: ConfigRepository,
) {
    /**
     * Any Throwable from loadResponse, whether from a getOrThrow or from the coroutine scope,
     * becomes Response.Failure, so callers never see an exception.
     */
    public suspend fun load(request: Request): Response =
        try {
            loadResponse(request.pathId, request.freshness)
        } catch (t: Throwable) {
            Response.Failure
        }

    /**
     * Runs inside coroutineScope: if any child async throws, the scope cancels the remaining
     * children and rethrows to load.
     */
    private suspend fun loadResponse(
        pathId: Id<Path>,
        freshness: Duration,
    ): Response.Success = coroutineScope {
        // These four requests need nothing but the arguments, so they all start before anything is
        // awaited.
        val pathJob = async { pathRepository.getPath(pathId, freshness) }
        val sessionsJob = async { pathRepository.getAssignedPathSessions(pathId, freshness) }
        val accountUserJob = async { accountUserRepository.getAccountUser(freshness) }
        val catalogNonEmptyJob = getCatalogNotEmptyAsync(pathId, freshness)
        val user = accountUserJob.await().getOrThrow()
        // Picks the first assigned session in PathSession.sessionOrder, or null when none is
        // assigned.
        val session = sessionsJob.await().getOrThrow()
            .sortedWith(PathSession.sessionOrder)
            .firstOrNull()
        // Tracking is per user, so it can start only once the account user id is known.
        val trackingJob = async { pathRepository.getPathTracking(pathId, user.id, freshness) }
        val path = pathJob.await().getOrThrow()
        // Indices 0 to 3 hold the course, program template, path and classroom steps, in the order
        // splitByTypes builds them.
        val indexedSteps = splitByTypes(path.steps)
        val courseJobs = getCourseAsync(
            indexedSteps[0],
            path.companyId,
            freshness
        )
        val programJobs =
            getTemplateAsync(
                indexedSteps[1].map { step -> step.id },
                freshness
            )
        val pathJobs =
            getPathsAsync(indexedSteps[2].map { step -> step.id.toId<Path>() }, freshness)
        // Classroom slots are looked up for the chosen session's id, which is passed on as null
        // when the user has no assigned session.
        val slotJobs =
            getClassroomSlotsAsync(
                session?.id,
                indexedSteps[3].map { step ->
                    step.id
                },
                freshness
            )
        val usersJob = getUsersAsync(path)
        val isCertificateEnabled = configRepository.getConfigValue(PathConfig.isCertificateEnabled)
        // The certificate outline is fetched only when the path names one and the feature is
        // enabled. Otherwise the DetailedPath certificate stays null.
        val certificateJob = if (path.certificateOutlineId != null && isCertificateEnabled) {
            getCertificateAsync(path.id, freshness)
        } else {
            null
        }
        val tracking = trackingJob.await().getOrThrow()
        // Program sessions come from the step trackings, so their requests wait for the tracking.
        val sessionJobs = getSessionsAsync(tracking, freshness)
        // The certification is fetched only when the tracking carries a uid and certificates are
        // enabled.
        val certificationJob = tracking.certificationUid
            ?.takeIf { isCertificateEnabled }
            ?.let { certificationUid -> getCertificationAsync(certificationUid, freshness) }
        // Awaiting a job whose request failed throws here, which fails the whole load. User lookup
        // failures are the exception, since getUsersAsync already swaps them for an empty map.
        val detailedPath = DetailedPath(
            companyId = user.companyId,
            path = path,
            courses = courseJobs.mapValues { (_, v) -> v.await() },
            programTemplates = programJobs.mapValues { (_, v) -> v.await() },
            programSessions = sessionJobs.mapValues { (_, v) -> v.await() },
            subPaths = pathJobs.mapValues { (_, v) -> v.await() },
            classroomSlots = slotJobs.mapValues { (_, v) -> v.await() },
            users = usersJob.await(),
            certificate = certificateJob?.await()?.getOrThrow(),
            certification = certificationJob?.await()?.getOrThrow()
        )

        Response.Success(
            detailedPath,
            session,
            tracking,
            catalogNonEmptyJob.await().getOrDefault(false) && session?.runningStatus != PathSession.Status.Running,
            tracking.isSelfEnrolled,
            configRepository.getConfigValue(ClassroomConfig.areSlotsEnabled),
            configRepository.getConfigValue(ClassroomConfig.isSelfRegisterEnabled),
            configRepository.getConfigValue(ClassroomConfig.isSlotSwitchEnabled),
            configRepository.getConfigValue(ClassroomConfig.isCheckInEnabled)
        )
    }

    /**
     * Starts one slot request per classroom id. A repeated id starts its request again, and only
     * the last entry stays in the map.
     */
    private fun CoroutineScope.getClassroomSlotsAsync(
        sessionId: Id<PathSession>?,
        classroomIds: List<String>,
        freshness: Duration
    ): Map<String, Deferred<List<ClassroomSlot>>> =
        classroomIds.associateWith { classroomID ->
            async { classroomRepository.getClassroomSlots(sessionId?.raw, classroomID, freshness).getOrThrow() }
        }

    /**
     * Sub-path steps are fetched as full paths, keyed by their Id.
     */
    private fun CoroutineScope.getPathsAsync(
        pathIds: List<Id<Path>>,
        freshness: Duration
    ): Map<Id<Path>, Deferred<Path>> =
        pathIds.associateWith { id ->
            async {
                pathRepository.getPath(id, freshness).getOrThrow()
            }
        }

    private fun CoroutineScope.getSessionsAsync(
        tracking: PathTracking,
        freshness: Duration
    ): Map<String, Deferred<ProgramSession>> {
        // Only step trackings whose step has a session id lead to a program session request.
        val ids = tracking.stepTrackings.mapNotNull { step -> step.step.sessionId }

        return ids.associateWith { id ->
            async {
                programRepository.getProgramSession(id.toId<ProgramSession>(), freshness).getOrThrow()
            }
        }
    }

    /**
     * Turns the catalog sessions into whether any is running. A repository failure is handed back
     * as Either.Second instead of being thrown, so the caller can default it.
     */
    private fun CoroutineScope.getCatalogNotEmptyAsync(
        pathId: Id<Path>,
        freshness: Duration
    ): Deferred<Either<Boolean, Throwable>> = async {
        when (
            val res =
                pathRepository.getCatalogPathSessions(pathId, freshness)
        ) {
            is Either.First -> Either.first(res.value.any { it.runningStatus == PathSession.Status.Running })

            is Either.Second -> Either.second(res.value)
        }
    }

    /**
     * String ids are converted with toId before the template lookup, and the map stays keyed by
     * the raw string.
     */
    private fun CoroutineScope.getTemplateAsync(
        ids: List<String>,
        freshness: Duration
    ): Map<String, Deferred<ProgramTemplate>> =
        ids.associateWith { id ->
            async {
                programRepository.getProgramTemplate(id.toId(), freshness).getOrThrow()
            }
        }

    /**
     * Each course step maps to its course, keyed by the step id.
     */
    private fun CoroutineScope.getCourseAsync(
        courseSteps: List<Path.Step>,
        companyId: Id<Company>,
        freshness: Duration
    ): Map<String, Deferred<Course>> =
        courseSteps.associate { step ->
            step.id to async {
                when (
                    val res =
                        courseRepository.getCourse(
                            step.id.toId(),
                            freshness
                        )
                ) {
                    is Either.First -> Success(res.value)
                    is Either.Second -> try {
                        // Any other error is rethrown, caught into Failure, and then thrown again
                        // by the outer getOrThrow.
                        val err = res.value
                        // Without access rights, the course is built from the step itself
                        if (err !is M360Error.ApiRequest || err.statusCode != HTTP_RESPONSE_INVALID_RIGHTS) {
                            throw err
                        }
                        // For example, an ApiRequest error with status 403 yields a course built
                        // locally from the step and the path's company id.
                        Success(step.toCourse(companyId))
                    } catch (throwable: Throwable) {
                        Failure(throwable)
                    }
                }.getOrThrow()
            }
        }

    /**
     * Returns the Either unchanged. The caller's getOrThrow decides whether a failure aborts the
     * load.
     */
    private fun CoroutineScope.getCertificateAsync(
        pathId: Id<Path>,
        freshness: Duration
    ): Deferred<Either<CertificateOutline, Throwable>> = async {
        certificateRepository.getCertificateOutlineForPath(pathId.raw, freshness)
    }

    /**
     * Like getCertificateAsync, this leaves the failure as a value for the caller to unwrap.
     */
    private fun CoroutineScope.getCertificationAsync(
        certificationUid: Long,
        freshness: Duration
    ): Deferred<Either<Certification, Throwable>> = async {
        certificateRepository.getCertification(certificationUid, freshness)
    }

    private fun CoroutineScope.getUsersAsync(
        path: Path
    ): Deferred<Map<Id<User>, User>> = async {
        // Asks for the path author plus every step author that is set, with the set removing
        // repeats. A failed combined result falls back to an empty map and does not fail the load.
        userRepository.getUsers(setOf(path.authorId) + path.steps.mapNotNull { it.authorId }).combine().getOrDefault(emptyMap())
    }

    // Steps grouped as courses, program templates, paths and classrooms, in that order
    private fun splitByTypes(steps: List<Path.Step>): List<List<Path.Step>> {
        // Steps of any other type fall into no list. A type with no steps gives an empty list, so
        // all four indices always exist.
        val stepsByType = steps.groupBy { step -> step.type }

        return listOf(
            stepsByType[Path.Step.Type.Course] ?: emptyList(),
            stepsByType[Path.Step.Type.ProgramTemplate] ?: emptyList(),
            stepsByType[Path.Step.Type.Path] ?: emptyList(),
            stepsByType[Path.Step.Type.Classroom] ?: emptyList(),
        )
    }

    /**
     * The freshness value is passed to every repository call made for this request.
     */
    public data class Request(
        val pathId: Id<Path>,
        val freshness: Duration,
    )

    public sealed class Response {
        public object Failure : Response()

        /**
         * The path, its chosen session, the tracking and availability come from loading. The four
         * feature flags are read from ClassroomConfig at the end of the load.
         */
        public data class Success(
            val detailedPath: DetailedPath,
            val pathSession: PathSession?,
            val pathTracking: PathTracking,
            val isSessionAvailable: Boolean,
            val hasSelfEnrolled: Boolean,
            val isSlotFeatureEnabled: Boolean,
            val isSelfRegisterFeatureEnabled: Boolean,
            val isSwitchSlotFeatureEnabled: Boolean,
            val isCheckInFeatureEnabled: Boolean,
        ) : Response()
    }

    private companion object {
        /**
         * A status code equal to this value marks the access-rights error that getCourseAsync
         * answers with a course built from the step.
         */
        const val HTTP_RESPONSE_INVALID_RIGHTS = 403
    }
}
