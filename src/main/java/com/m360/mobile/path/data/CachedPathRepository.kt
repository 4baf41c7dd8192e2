/*
 * Implements the path repository by checking a local DAO first and falling back to the remote API,
 * writing successful network results back to the local store. Path, tracking and assigned-session
 * reads ask the cache with a freshness window, and a hit returns at once. On a miss, the
 * independent network calls run concurrently inside coroutineScope, and their Either results are
 * chained so the first failure in chain order is returned. Catalog sessions, enrollment,
 * withdrawal and latest-attempt calls go to the network without storing their results. Private
 * extension functions at the end convert API objects into core entities.
 */
package com.m360.mobile.path.data

import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.data.api.ApiPath
import com.m360.mobile.path.data.api.ApiPathSession
import com.m360.mobile.path.data.api.ApiPathStepAccessibility
import com.m360.mobile.path.data.api.ApiPathTracking
import com.m360.mobile.path.data.api.PathApi
import com.m360.mobile.path.data.database.PathDao
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Either.First
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.Translations
import com.m360.mobile.util.combine
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.toId
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.time.Duration

class CachedPathRepository(
    private val networkSource: PathApi,
    private val localSource: PathDao,
) : PathRepository {

    // Served from the local cache when fresh enough, otherwise fetched from the network and stored.
    override suspend fun getPath(pathId: Id<Path>, freshness: Duration): Either<Path, Throwable> {
        // Only a First from the DAO counts as a hit; any other result falls through to the
        // network, so a cache miss or a cache error is not returned to the caller.
        val cached = localSource.getPath(pathId, freshness)
        if (cached is First) return Success(cached.value)

        // A network failure is returned unchanged and nothing is stored; only a successfully
        // mapped path is written back.
        val path = networkSource.getPath(pathId.raw).map { it.toModel() }
        if (path is First) {
            localSource.storePath(path.value)
        }
        return path
    }

    override suspend fun getPaths(
        pathIds: List<Id<Path>>,
        freshness: Duration,
    ): Either<Map<Id<Path>, Path>, Throwable> = coroutineScope {
        // Each id goes through getPath in its own async, so every path consults the cache on its
        // own and misses are fetched in parallel. combine folds the list of Eithers into one, and
        // associateBy keys the result by Path id, so a repeated input id yields a single map
        // entry.
        pathIds.map { async { getPath(it, freshness) } }
            .awaitAll()
            .combine()
            .map { list -> list.associateBy { it.id } }
    }

    override suspend fun getPathTracking(
        pathId: Id<Path>,
        userId: Id<User>,
        freshness: Duration,
    ): Either<PathTracking, Throwable> = coroutineScope {
        // Tracking is cached per path and user pair, unlike paths and sessions, which are cached
        // per path.
        val cached = localSource.getPathTracking(pathId, userId, freshness)
        if (cached is First) return@coroutineScope Success(cached.value)

        // All three requests start before any await, so the wait is roughly the slowest call
        // rather than the sum. If an earlier result fails, the later ones are not read, but
        // coroutineScope still waits for them to finish before returning.
        val tracking = async {
            networkSource.getPathTracking(pathId.raw, userId.raw)
        }

        val accessibleSteps = async {
            networkSource.getStepsAccessibility(pathId.raw)
        }

        val pathSessions = async {
            networkSource.getAssignedPathSessions(pathId.raw)
        }

        // Results combine in a fixed order: tracking, then step accessibility, then sessions. For
        // example, if tracking succeeds but accessibility fails, that failure is returned and the
        // sessions result is ignored even if it succeeded.
        val model = tracking.await()
            .flatMap { data -> accessibleSteps.await().map { data to it } }
            .flatMap { (data, accessibleSteps) ->
                pathSessions.await().map { Triple(data, accessibleSteps, it) }
            }
            .map { (data, accessibleSteps, pathSessions) ->
                data.toModel(
                    accessibilities = accessibleSteps,
                    assignedPathSessions = pathSessions,
                )
            }

        // Only the fully combined tracking is cached, so a partial failure leaves the store
        // untouched.
        if (model is First) {
            localSource.storePathTracking(model.value)
        }

        model
    }

    override suspend fun getAssignedPathSessions(
        pathId: Id<Path>,
        freshness: Duration,
    ): Either<List<PathSession>, Throwable> = coroutineScope {
        // This cache entry is keyed by path only, so every user of this repository shares it.
        val cached = localSource.getAssignedPathSessions(pathId, freshness)
        if (cached is First) return@coroutineScope Success(cached.value)

        // The path is needed because session translations are filtered to the path's languages and
        // inherit its default and source language. This getPath call uses the same freshness and
        // may itself fetch and store the path.
        val path = async { getPath(pathId, freshness) }

        val assignedSessions = async {
            networkSource.getAssignedPathSessions(pathId.raw)
        }

        // If the path lookup fails, that error is returned and the sessions request result is
        // discarded.
        val sessions = path.await()
            .flatMap { path -> assignedSessions.await().map { path to it } }
            .map { (path, sessions) -> sessions.map { it.toModel(path) } }

        if (sessions is First) {
            localSource.storeAssignedPathSessions(pathId, sessions.value)
        }

        sessions
    }

    override suspend fun getCatalogPathSessions(
        pathId: Id<Path>,
        freshness: Duration,
    ): Either<List<PathSession>, Throwable> = coroutineScope {
        // No cache lookup or store happens for catalog sessions themselves; only the path goes
        // through the cached getPath.
        val path = async { getPath(pathId, freshness) }
        val assignedSessions = async { networkSource.getCatalogPathSessions(pathId.raw) }

        path.await()
            .flatMap { path -> assignedSessions.await().map { path to it } }
            .map { (path, sessions) -> sessions.map { it.toModel(path) } }
    }

    /**
     * These three calls pass straight to the API with the raw id and touch no local state.
     */
    override suspend fun selfEnrollToPathSession(sessionId: Id<PathSession>): Either<Any, Throwable> {
        return networkSource.selfEnrollToPathSession(sessionId.raw)
    }

    override suspend fun withdrawFromPathSession(sessionId: Id<PathSession>): Either<Any, Throwable> {
        return networkSource.withdrawFromPathSession(sessionId.raw)
    }

    override suspend fun getCoursesLatestAttempt(pathId: Id<Path>): Either<Map<String, String>, Throwable> {
        return networkSource.getCoursesLatestAttempt(pathId.raw)
    }
}

/**
 * syncedAt is stamped with the local clock at mapping time, not a server value, so it records
 * when this copy was built.
 */
private fun ApiPath.toModel(): Path {
    return Path(
        id = _id.toId(),
        companyId = company.toId(),
        authorId = author.toId(),
        libraryImage = libraryImage,
        steps = steps.map { it.toModel() },
        duration = duration?.toModel(),
        certificateOutlineId = certificateOutlineId?.toId(),
        translations = mapTranslations(),
        syncedAt = Timestamp.now(),
    )
}

private fun ApiPath.mapTranslations(): Translations<Path.Localized> {
    // A translation is kept only when translationsLangs has an entry for its language with
    // published set to true; a language with no entry is dropped. A missing translated name falls
    // back to the source name, but the description does not. If two translations share a language,
    // associate keeps the later one.
    val translations = translations
        .filter { translation -> translationsLangs.firstOrNull { it.lang == translation.lang }?.published == true }
        .associate { translation -> translation.lang to Path.Localized(translation.name ?: name, translation.description) }
    return Translations(
        defaultLang = defaultLang,
        sourceLang = sourceLang,
        source = Path.Localized(name, description),
        otherTranslations = translations,
    )
}

private fun ApiPath.Step.toModel(): Path.Step {
    // The step type decides which of the API id fields becomes the step id; the other id fields
    // are discarded.
    val (type, id) = when (type) {
        ApiPath.Step.Type.course -> Path.Step.Type.Course to courseId
        ApiPath.Step.Type.path -> Path.Step.Type.Path to pathId
        ApiPath.Step.Type.programTemplate -> Path.Step.Type.ProgramTemplate to programTemplateId
        ApiPath.Step.Type.classroom -> Path.Step.Type.Classroom to classroomId
        ApiPath.Step.Type.assessment -> Path.Step.Type.Assessment to assessmentId
    }
    return Path.Step(
        type = type,
        id = id,
        name = name,
        description = description,
        authorId = author?.toId(),
        isOptional = optional,
        options = options?.mapOptions(),
        dueDate = relativeDate?.mapEntity(),
    )
}

private fun ApiPath.Step.Options.mapOptions(): Path.Step.Options {
    return Path.Step.Options(
        availability = availability?.mapEntity(),
        minScore = minScore,
        isAutoRegistrationEnabled = isAutoRegistrationEnabled,
        selfRegistrationOptions = selfRegistration?.mapEntity(),
    )
}

private fun ApiPath.Step.Options.Availability.mapEntity(): Path.Step.Options.Availability {
    return Path.Step.Options.Availability(
        mode = mode.mapEntity(),
        relativeDate = relativeDate.mapEntity(),
    )
}

/**
 * This when has no else branch, so it compiles only while it covers every API value, and a new API
 * value needs a matching entity case here.
 */
private fun ApiPath.Step.Options.Availability.Mode.mapEntity(): Path.Step.Options.Availability.Mode {
    return when (this) {
        ApiPath.Step.Options.Availability.Mode.afterEnrollmentDate -> Path.Step.Options.Availability.Mode.AfterEnrollmentDate
        ApiPath.Step.Options.Availability.Mode.afterSessionStartDate -> Path.Step.Options.Availability.Mode.AfterSessionStartDate
    }
}

private fun ApiPath.Step.Options.SelfRegistrationOptions.mapEntity(): Path.Step.Options.SelfRegistrationOptions {
    return Path.Step.Options.SelfRegistrationOptions(
        enabled = enabled,
        delay = delay?.mapEntity(),
    )
}

private fun ApiPath.Step.RelativeDate.mapEntity(): Path.Step.RelativeDate {
    return Path.Step.RelativeDate(
        value = value,
        unit = unit.mapEntity(),
    )
}

private fun ApiPath.Step.RelativeDate.Unit.mapEntity(): Path.Step.RelativeDate.Unit {
    return when (this) {
        ApiPath.Step.RelativeDate.Unit.day -> Path.Step.RelativeDate.Unit.Day
        ApiPath.Step.RelativeDate.Unit.week -> Path.Step.RelativeDate.Unit.Week
        ApiPath.Step.RelativeDate.Unit.month -> Path.Step.RelativeDate.Unit.Month
    }
}

private fun ApiPath.Duration.toModel(): TrainingDuration {
    return TrainingDuration(
        value = value,
        unit = unit.toModel(),
    )
}

private fun ApiPath.Duration.Unit.toModel(): TrainingDuration.Unit {
    return when (this) {
        ApiPath.Duration.Unit.month -> TrainingDuration.Unit.MONTH
        ApiPath.Duration.Unit.week -> TrainingDuration.Unit.WEEK
        ApiPath.Duration.Unit.day -> TrainingDuration.Unit.DAY
        ApiPath.Duration.Unit.hour -> TrainingDuration.Unit.HOUR
        ApiPath.Duration.Unit.minute -> TrainingDuration.Unit.MINUTE
    }
}

/**
 * Both dates are parsed as ISO 8601 strings; startDate is required, while a null endDate stays
 * null.
 */
private fun ApiPathSession.toModel(path: Path): PathSession {
    return PathSession(
        id = _id.toId(),
        groupId = groupId.toId(),
        pathId = pathId.toId(),
        runningStatus = runningStatus.toModel(),
        startDate = Timestamp.fromIso8601String(startDate),
        endDate = endDate?.let { Timestamp.fromIso8601String(it) },
        translations = mapTranslations(path),
        syncedAt = Timestamp.now(),
    )
}

private fun ApiPathSession.mapTranslations(path: Path): Translations<PathSession.Localized> {
    // Only session translations in languages the path also has are kept. The default and source
    // language come from the path, not the session.
    val translations = translations
        .filter { translation -> translation.lang in path.translations.langs }
        .associate { translation -> translation.lang to PathSession.Localized(translation.name) }
    return Translations(
        defaultLang = path.translations.defaultLang,
        sourceLang = path.translations.sourceLang,
        source = PathSession.Localized(name),
        otherTranslations = translations,
    )
}

private fun ApiPathSession.Status.toModel(): PathSession.Status {
    return when (this) {
        ApiPathSession.Status.ended -> PathSession.Status.Ended
        ApiPathSession.Status.running -> PathSession.Status.Running
        ApiPathSession.Status.notStarted -> PathSession.Status.NotStarted
    }
}

private fun ApiPathTracking.toModel(
    accessibilities: List<ApiPathStepAccessibility>,
    assignedPathSessions: List<ApiPathSession>,
): PathTracking {
    // Each step tracking is paired with the first accessibility entry for the same step, or null
    // if none matches. The session used for every step is the assigned session whose id equals
    // this tracking's sessionId, or null when it is absent.
    return PathTracking(
        pathId = pathId,
        sessionId = sessionId,
        learnerId = learnerId,
        status = status.toModel(),
        isEnrolled = enrolled,
        isSelfEnrolled = selfEnrolled,
        progress = progress,
        stepTrackings = steps
            .associateWith { stepTracking -> accessibilities.firstOrNull { it.step == stepTracking.step } }
            .map { (step, accessibility) -> step.toModel(accessibility, assignedPathSessions.firstOrNull { it._id == sessionId }) },
        certificationUid = certification?.uid,
        syncedAt = Timestamp.now(),
    )
}

private fun ApiPathTracking.Status.toModel(): PathTracking.Status {
    return when (type) {
        ApiPathTracking.Status.Type.onTime -> PathTracking.Status.OnTime
        ApiPathTracking.Status.Type.late -> PathTracking.Status.Late
        ApiPathTracking.Status.Type.completed -> PathTracking.Status.Completed
    }
}

private fun ApiPathTracking.StepTracking.toModel(
    accessibility: ApiPathStepAccessibility?,
    pathSession: ApiPathSession?,
): PathTracking.StepTracking {
    return PathTracking.StepTracking(
        step = step.toModel(accessibility),
        status = status.toModel(),
        progress = progress,
        score = score,
        accessibility = if (accessibility?.accessible == true) PathTracking.Accessibility.Accessible else accessibility?.reason.toModel(
            availability = step.options?.availability,
            sessionStartDate = pathSession?.startDate?.let { Timestamp.fromIso8601String(it) },
        ),
    )
}

private fun String?.toModel(availability: ApiPath.Step.Options.Availability?, sessionStartDate: Timestamp?): PathTracking.Accessibility {
    // Reason strings are matched exactly; null or any unlisted reason maps to Unknown.
    return when (this) {
        "not-enrolled" -> PathTracking.Accessibility.NotEnrolled
        "not-available" -> {
            // NotAvailable is built only when both the step's availability options and the session
            // start date are known; otherwise the result is Unknown. For example, a session
            // starting at T with three weeks gives NotAvailable(T + 21 days).
            availability?.let { availability ->
                sessionStartDate?.let { sessionStartDate ->
                    PathTracking.Accessibility.NotAvailable(sessionStartDate + availability.relativeDate.mapDuration())
                }
            } ?: PathTracking.Accessibility.Unknown
        }
        "linearity" -> PathTracking.Accessibility.Linearity
        "missing-session" -> PathTracking.Accessibility.NoSession
        else -> PathTracking.Accessibility.Unknown
    }
}

// A month is approximated as 30 days.
private fun ApiPath.Step.RelativeDate.mapDuration(): Duration {
    // The value is scaled to whole days. For example, 2 weeks gives 14 days and 1 month gives 30
    // days.
    return when (unit) {
        ApiPath.Step.RelativeDate.Unit.day -> value.toDuration(DurationUnit.DAYS)
        ApiPath.Step.RelativeDate.Unit.week -> value.toDuration(DurationUnit.DAYS) * 7
        ApiPath.Step.RelativeDate.Unit.month -> value.toDuration(DurationUnit.DAYS) * 30
    }
}

/**
 * The type-to-id choice mirrors the path step mapping above. Session id and remaining attempts
 * come from the matched accessibility entry and are null when no entry matched.
 */
private fun ApiPathTracking.Step.toModel(accessibility: ApiPathStepAccessibility?): PathTracking.Step {
    val (type, id) = when (type) {
        ApiPath.Step.Type.course -> Path.Step.Type.Course to courseId
        ApiPath.Step.Type.path -> Path.Step.Type.Path to pathId
        ApiPath.Step.Type.programTemplate -> Path.Step.Type.ProgramTemplate to programTemplateId
        ApiPath.Step.Type.classroom -> Path.Step.Type.Classroom to classroomId
        ApiPath.Step.Type.assessment -> Path.Step.Type.Assessment to assessmentId
    }
    return PathTracking.Step(
        type = type,
        id = id,
        sessionId = accessibility?.sessionId,
        isOptional = optional,
        minScore = options?.minScore ?: 1.0,
        remainingAttempts = accessibility?.remainingAttempts,
    )
}
