/*
 * Caches paths, a learner's path tracking and a path's assigned sessions in a local SQLDelight
 * database, implementing PathDao. Each public method wraps its work in try/catch and returns
 * Success or Failure, so a missing row, a stale row, an unreadable enum name or a missing source
 * translation comes back as Failure rather than as a thrown exception. Writes flatten domain
 * models into Db rows: one parent row plus child rows for translations, steps or step trackings.
 * The child rows for that parent are replaced by deleting before inserting. Reads fetch the child
 * rows, check the parent's syncedAt against the caller's freshness, and rebuild the model through
 * the top-level mapping functions below, which mostly restore enums through valueOf on the stored
 * name.
 */
package com.m360.mobile.database.path

import com.m360.mobile.database.M360Database
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.data.database.PathDao
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.Translations
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.util.toId
import kotlin.time.Duration

/**
 * Holds one query object per table and no other state, so every call reads or writes the database
 * directly.
 */
internal class SqlDelightPathDao(database: M360Database) : PathDao {

    private val queries = database.pathQueries
    private val translationQueries = database.pathTranslationQueries
    private val stepQueries = database.pathStepQueries
    private val trackingQueries = database.pathTrackingQueries
    private val stepTrackingQueries = database.pathStepTrackingQueries
    private val sessionQueries = database.pathSessionQueries
    private val sessionTranslationQueries = database.pathSessionTranslationQueries

    override suspend fun getPath(pathId: Id<Path>, freshness: Duration): Either<Path, Throwable> {
        return try {
            // Steps and translations are keyed by the path id. An empty step list is not an error
            // and only gives a path with no steps, but the sourceLang translation row must exist
            // or mapTranslations throws.
            val dbSteps = stepQueries.get(pathId = pathId.raw).executeAsList()
            val dbTranslations = translationQueries.get(pathId = pathId.raw).executeAsList()
            // A stale cached row counts as missing
            val db = queries.get(id = pathId.raw)
                .executeAsOne()
                .takeIf { it.syncedAt.isFreshEnough(freshness) }
                ?: throw NoSuchElementException()
            // Mapping can still fail: an unknown stored enum name makes valueOf throw
            // IllegalArgumentException, and a missing sourceLang translation makes the !! in
            // mapTranslations throw. Both end in the catch below.
            val localizedPath =
                db.toModel(translations = dbTranslations, steps = dbSteps) ?: throw NoSuchElementException()
            Success(localizedPath)
        } catch (e: Throwable) {
            // Any throwable is returned as Failure instead of propagating. This includes
            // NoSuchElementException for stale data and the exception executeAsOne throws when no
            // row matches.
            Failure(e)
        }
    }

    override suspend fun storePath(path: Path): Either<Unit, Throwable> {
        return try {
            // Optional values become nullable columns: a null duration writes both durationValue
            // and durationUnit as null. Enum units are stored by name so that mapDuration can
            // restore them with valueOf.
            val db = DbPath(
                id = path.id.raw,
                companyId = path.companyId.raw,
                authorId = path.authorId.raw,
                libraryImage = path.libraryImage,
                durationValue = path.duration?.value,
                durationUnit = path.duration?.unit?.name,
                certificateOutlineId = path.certificateOutlineId?.raw,
                defaultLang = path.translations.defaultLang,
                sourceLang = path.translations.sourceLang,
                syncedAt = path.syncedAt.milliseconds,
            )
            // The path row goes in before its children. Translations and steps are then deleted
            // and reinserted, so a language or step removed from the model does not survive from
            // an earlier store.
            queries.insert(db)
            deletePathTranslations(pathId = path.id)
            storePathTranslations(pathId = path.id, translations = path.translations)
            deletePathSteps(pathId = path.id)
            storePathSteps(pathId = path.id, steps = path.steps)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    private fun deletePathTranslations(pathId: Id<Path>) {
        translationQueries.delete(pathId = pathId.raw)
    }

    private fun storePathTranslations(
        pathId: Id<Path>,
        translations: Translations<Path.Localized>
    ) {
        // Writes one row per language in allTranslations, source included, because mapTranslations
        // later needs the sourceLang row to rebuild the source entry.
        translations.allTranslations.forEach { (lang, translation) ->
            val dbTranslation =
                DbPathTranslation(
                    pathId = pathId.raw,
                    language = lang,
                    name = translation.name,
                    description = translation.description,
                )
            translationQueries.insert(dbTranslation)
        }
    }

    private fun deletePathSteps(pathId: Id<Path>) {
        stepQueries.delete(pathId = pathId.raw)
    }

    /**
     * The nested options object is flattened into nullable columns. An absent options object,
     * availability, self-registration setting or due date is therefore encoded as nulls, which the
     * mapOptions family below reads back.
     */
    private fun storePathSteps(pathId: Id<Path>, steps: List<Path.Step>) {
        steps.forEach { step ->
            val dbStep =
                DbPathStep(
                    pathId = pathId.raw,
                    id = step.id,
                    type = step.type.name,
                    name = step.name,
                    description = step.description,
                    authorId = step.authorId?.raw,
                    isOptional = step.isOptional,
                    availabilityMode = step.options?.availability?.mode?.name,
                    availabilityRelativeDateValue = step.options?.availability?.relativeDate?.value,
                    availabilityRelativeDateUnit = step.options?.availability?.relativeDate?.unit?.name,
                    minScore = step.options?.minScore,
                    isAutoRegistrationEnabled = step.options?.isAutoRegistrationEnabled,
                    isSelfRegistrationEnabled = step.options?.selfRegistrationOptions?.enabled,
                    selfRegistrationDelayUnit = step.options?.selfRegistrationOptions?.delay?.unit?.name,
                    selfRegistrationDelayValue = step.options?.selfRegistrationOptions?.delay?.value,
                    dueDateValue = step.dueDate?.value,
                    dueDateUnit = step.dueDate?.unit?.name,
                )
            stepQueries.insert(dbStep)
        }
    }

    /**
     * Tracking is keyed by path and learner together. The step trackings for that pair are loaded
     * first and attached only if the tracking row exists and passes the freshness check.
     */
    override suspend fun getPathTracking(
        pathId: Id<Path>,
        userId: Id<User>,
        freshness: Duration,
    ): Either<PathTracking, Throwable> {
        return try {
            val dbStepTrackings =
                stepTrackingQueries
                    .get(pathId = pathId.raw, learnerId = userId.raw)
                    .executeAsList()

            val pathTracking =
                trackingQueries
                    .get(pathId = pathId.raw, learnerId = userId.raw)
                    .executeAsOne()
                    .takeIf { it.syncedAt.isFreshEnough(freshness) }
                    ?: throw NoSuchElementException()

            val tracking =
                pathTracking.toModel(stepTrackings = dbStepTrackings) ?: throw NoSuchElementException()
            Success(tracking)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun storePathTracking(pathTracking: PathTracking): Either<Unit, Throwable> {
        return try {
            // Progress is widened to Long for storage and narrowed back with toInt on read, and
            // status is stored by enum name.
            val dbPathTracking =
                DbPathTracking(
                    pathId = pathTracking.pathId,
                    sessionId = pathTracking.sessionId,
                    learnerId = pathTracking.learnerId,
                    status = pathTracking.status.name,
                    isEnrolled = pathTracking.isEnrolled,
                    isSelfEnrolled = pathTracking.isSelfEnrolled,
                    progress = pathTracking.progress.toLong(),
                    certificationUid = pathTracking.certificationUid,
                    syncedAt = pathTracking.syncedAt.milliseconds,
                )

            trackingQueries.insert(dbPathTracking)
            // Step trackings are replaced for the path and learner pair, not per session, so rows
            // stored under another session for the same learner are removed as well.
            stepTrackingQueries.delete(
                pathId = pathTracking.pathId,
                learnerId = pathTracking.learnerId,
            )
            storeStepTrackings(
                pathId = pathTracking.pathId,
                userId = pathTracking.learnerId,
                stepTrackings = pathTracking.stepTrackings,
            )
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Copies the step's own fields (session id, optionality, min score, remaining attempts) into
     * each row, so a tracking can be rebuilt without reading the path's step table.
     */
    private fun storeStepTrackings(
        pathId: String,
        userId: String,
        stepTrackings: List<PathTracking.StepTracking>,
    ) {
        // Only a NotAvailable accessibility carries a date; every other kind writes null there.
        // The kind is stored under its name property and read back by the fixed string match in
        // mapAccessibility.
        stepTrackings.forEach { stepTracking ->
            val dbStepTracking =
                DbPathStepTracking(
                    pathId = pathId,
                    sessionId = stepTracking.step.sessionId,
                    learnerId = userId,
                    stepId = stepTracking.step.id,
                    stepType = stepTracking.step.type.name,
                    status = stepTracking.status.name,
                    progress = stepTracking.progress.toLong(),
                    score = stepTracking.score,
                    accessibility = stepTracking.accessibility.name,
                    accessibilityAvailableDate = (stepTracking.accessibility as? PathTracking.Accessibility.NotAvailable)
                        ?.availabilityDate?.milliseconds,
                    isOptional = stepTracking.step.isOptional,
                    minScore = stepTracking.step.minScore,
                    remainingAttempts = stepTracking.step.remainingAttempts,
                )

            stepTrackingQueries.insert(dbStepTracking)
        }
    }

    override suspend fun getAssignedPathSessions(
        pathId: Id<Path>,
        freshness: Duration,
    ): Either<List<PathSession>, Throwable> {
        return try {
            // The cached list counts as missing when it is empty or when any single session fails
            // the freshness check. For example, three sessions with one stale yield Failure, not
            // the two fresh ones.
            val dbPathSessions =
                sessionQueries
                    .get(pathId = pathId.raw)
                    .executeAsList()
                    .takeIf { dbPathSessions -> dbPathSessions.isNotEmpty() }
                    ?.takeIf { dbPathSessions -> dbPathSessions.all { it.syncedAt.isFreshEnough(freshness) } }
                    ?: throw NoSuchElementException()

            // Translations are queried once per session, so N sessions cost N further queries, and
            // a missing sourceLang title in any of them fails the whole call.
            val sessions =
                dbPathSessions.map { dbPathSession ->
                    val dbSessionTranslations =
                        sessionTranslationQueries
                            .get(pathSessionId = dbPathSession.id)
                            .executeAsList()

                    dbPathSession.toModel(translations = dbSessionTranslations)
                }

            Success(sessions)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun storeAssignedPathSessions(
        pathId: Id<Path>,
        pathSessions: List<PathSession>
    ): Either<Unit, Throwable> {
        return try {
            // All sessions of the path are deleted first, so the stored set matches pathSessions.
            // An empty list leaves none, which getAssignedPathSessions then reports as missing.
            sessionQueries.delete(pathId = pathId.raw)
            pathSessions.forEach { session ->
                val dbSession =
                    DbPathSession(
                        pathId = session.pathId.raw,
                        id = session.id.raw,
                        groupId = session.groupId.raw,
                        runningStatus = session.runningStatus.name,
                        startDate = session.startDate.milliseconds,
                        endDate = session.endDate?.milliseconds,
                        defaultLang = session.translations.defaultLang,
                        sourceLang = session.translations.sourceLang,
                        syncedAt = session.syncedAt.milliseconds,
                    )

                sessionQueries.insert(dbSession)
                // Each session's translations are replaced under its own id before the new ones
                // are written.
                deletePathSessionTranslations(pathSessionId = session.id)
                storePathSessionTranslations(
                    pathSessionId = session.id,
                    translations = session.translations,
                )
            }
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    private fun deletePathSessionTranslations(pathSessionId: Id<PathSession>) {
        sessionTranslationQueries.delete(pathSessionId = pathSessionId.raw)
    }

    private fun storePathSessionTranslations(
        pathSessionId: Id<PathSession>,
        translations: Translations<PathSession.Localized>,
    ) {
        translations.allTranslations.forEach { (lang, translation) ->
            val dbTranslation =
                DbPathSessionTranslation(
                    pathSessionId = pathSessionId.raw,
                    language = lang,
                    title = translation.title,
                )
            sessionTranslationQueries.insert(dbTranslation)
        }
    }
}

/**
 * Rebuilds a Path from its row and child rows. Steps keep the order in which the step query
 * returned them, and the stored milliseconds are wrapped back into Timestamp.
 */
internal fun DbPath.toModel(
    translations: List<DbPathTranslation>,
    steps: List<DbPathStep>
) = Path(
    id = id.toId(),
    companyId = companyId.toId(),
    authorId = authorId.toId(),
    libraryImage = libraryImage,
    steps = steps.map { step -> step.toModel() },
    duration = mapDuration(this),
    certificateOutlineId = certificateOutlineId?.toId(),
    translations = mapTranslations(this, translations),
    syncedAt = Timestamp(syncedAt)
)

/**
 * Both columns are needed: if either value or unit is null, the path has no duration. The value
 * comes back through toFloat, and an unknown unit name makes valueOf throw.
 */
private fun mapDuration(dbPath: DbPath): TrainingDuration? {
    val value = dbPath.durationValue
    val unit = dbPath.durationUnit
    return if (value == null || unit == null) {
        null
    } else {
        TrainingDuration(
            value = value.toFloat(),
            unit = TrainingDuration.Unit.valueOf(unit)
        )
    }
}

/**
 * Indexes translations by language, and with duplicate languages associate keeps the last row. The
 * sourceLang entry becomes source and must exist, otherwise !! throws NullPointerException. Every
 * other language lands in otherTranslations; rows for en and fr with sourceLang fr give source fr
 * and otherTranslations holding only en.
 */
private fun mapTranslations(
    dbPath: DbPath,
    translations: List<DbPathTranslation>
): Translations<Path.Localized> {
    val localizedPaths = translations.associate { it.language to it.toModel() }
    return Translations(
        defaultLang = dbPath.defaultLang,
        sourceLang = dbPath.sourceLang,
        source = localizedPaths[dbPath.sourceLang]!!,
        otherTranslations = localizedPaths.filterKeys { lang -> lang != dbPath.sourceLang }
    )
}

private fun DbPathTranslation.toModel() = Path.Localized(
    name = name,
    description = description
)

/**
 * Step type is restored with valueOf, so one step with an unknown type name fails the whole path
 * read.
 */
private fun DbPathStep.toModel() = Path.Step(
    type = Path.Step.Type.valueOf(type),
    id = id,
    name = name,
    description = description,
    authorId = authorId?.toId(),
    isOptional = isOptional,
    options = mapOptions(),
    dueDate = mapDueDate()
)

/**
 * A null isAutoRegistrationEnabled column marks a step with no options, so minScore, availability
 * and self-registration columns on such a row are ignored. The column is copied to a local so that
 * the null check smart-casts it.
 */
private fun DbPathStep.mapOptions(): Path.Step.Options? {
    val isAutoRegistrationEnabled = isAutoRegistrationEnabled
    return if (isAutoRegistrationEnabled == null) {
        null
    } else {
        Path.Step.Options(
            availability = mapAvailability(),
            minScore = minScore,
            isAutoRegistrationEnabled = isAutoRegistrationEnabled,
            selfRegistrationOptions = mapSelfRegistrationOptions()
        )
    }
}

/**
 * Availability needs the mode and both relative date columns. A row with a mode but a missing
 * value or unit yields null availability rather than an error.
 */
private fun DbPathStep.mapAvailability(): Path.Step.Options.Availability? {
    val mode = availabilityMode
    return if (mode == null) {
        null
    } else {
        this.mapAvailabilityRelativeDate()?.let { relativeDate ->
            Path.Step.Options.Availability(
                mode = Path.Step.Options.Availability.Mode.valueOf(mode),
                relativeDate = relativeDate
            )
        }
    }
}

/**
 * Value and unit are separate columns and both must be non-null. The value is narrowed with toInt,
 * and the unit name must match a RelativeDate.Unit constant or valueOf throws.
 */
private fun DbPathStep.mapAvailabilityRelativeDate(): Path.Step.RelativeDate? {
    val value = availabilityRelativeDateValue
    val unit = availabilityRelativeDateUnit
    return if (value == null || unit == null) {
        null
    } else {
        Path.Step.RelativeDate(
            value = value.toInt(),
            unit = Path.Step.RelativeDate.Unit.valueOf(unit)
        )
    }
}

/**
 * A null isSelfRegistrationEnabled means no self-registration options. When enabled is present,
 * the delay is still optional and stays null unless both its value and unit were stored.
 */
private fun DbPathStep.mapSelfRegistrationOptions(): Path.Step.Options.SelfRegistrationOptions? {
    val isEnabled = isSelfRegistrationEnabled
    return if (isEnabled == null) {
        null
    } else {
        Path.Step.Options.SelfRegistrationOptions(
            enabled = isEnabled,
            delay = mapSelfRegistrationDelay()
        )
    }
}

private fun DbPathStep.mapSelfRegistrationDelay(): Path.Step.RelativeDate? {
    val value = selfRegistrationDelayValue
    val unit = selfRegistrationDelayUnit
    return if (value == null || unit == null) {
        null
    } else {
        Path.Step.RelativeDate(
            value = value.toInt(),
            unit = Path.Step.RelativeDate.Unit.valueOf(unit)
        )
    }
}

/**
 * Due date follows the same pair rule, so a step with only one of the two columns set has no due
 * date.
 */
private fun DbPathStep.mapDueDate(): Path.Step.RelativeDate? {
    val value = dueDateValue
    val unit = dueDateUnit
    return if (value == null || unit == null) {
        null
    } else {
        Path.Step.RelativeDate(
            value = value.toInt(),
            unit = Path.Step.RelativeDate.Unit.valueOf(unit)
        )
    }
}

/**
 * endDate is the only optional timestamp. The running status is restored by name, and translations
 * need the sourceLang row.
 */
private fun DbPathSession.toModel(translations: List<DbPathSessionTranslation>) = PathSession(
    id = id.toId(),
    groupId = groupId.toId(),
    pathId = pathId.toId(),
    runningStatus = PathSession.Status.valueOf(runningStatus),
    startDate = Timestamp(startDate),
    endDate = endDate?.let { Timestamp(it) },
    translations = mapTranslations(translations),
    syncedAt = Timestamp(syncedAt)
)

/**
 * Same source-language rule as the path version: a missing sourceLang title row throws, and
 * getAssignedPathSessions turns that into Failure.
 */
private fun DbPathSession.mapTranslations(
    translations: List<DbPathSessionTranslation>
): Translations<PathSession.Localized> {
    val localizedPaths = translations.associate { it.language to it.toModel() }
    return Translations(
        defaultLang = defaultLang,
        sourceLang = sourceLang,
        source = localizedPaths[sourceLang]!!,
        otherTranslations = localizedPaths.filterKeys { lang -> lang != sourceLang }
    )
}

private fun DbPathSessionTranslation.toModel() = PathSession.Localized(
    title = title
)

/**
 * Status is restored by name and progress is narrowed back with toInt. Step trackings keep the
 * order the query returned.
 */
private fun DbPathTracking.toModel(stepTrackings: List<DbPathStepTracking>) = PathTracking(
    pathId = pathId,
    sessionId = sessionId,
    learnerId = learnerId,
    status = PathTracking.Status.valueOf(status),
    isEnrolled = isEnrolled,
    isSelfEnrolled = isSelfEnrolled,
    progress = progress.toInt(),
    stepTrackings = stepTrackings.map { it.toModel() },
    certificationUid = certificationUid,
    syncedAt = Timestamp(syncedAt)
)

/**
 * The step fields written by storeStepTrackings rebuild PathTracking.Step directly. The step
 * tracking reuses PathTracking.Status for its own status, so an unknown name throws here too.
 */
private fun DbPathStepTracking.toModel() = PathTracking.StepTracking(
    step = PathTracking.Step(
        type = Path.Step.Type.valueOf(stepType),
        id = stepId,
        sessionId = sessionId,
        isOptional = isOptional,
        minScore = minScore,
        remainingAttempts = remainingAttempts
    ),
    status = PathTracking.Status.valueOf(status),
    progress = progress.toInt(),
    score = score,
    accessibility = mapAccessibility()
)

/**
 * Matches the stored accessibility string rather than using valueOf, so this mapping never throws.
 * A NotAvailable row without a date and any unrecognized string both fall back to Unknown;
 * NotAvailable with a stored date of 5000 becomes NotAvailable(Timestamp(5000)).
 */
private fun DbPathStepTracking.mapAccessibility() = when (accessibility) {
    "NotAvailable" -> accessibilityAvailableDate?.let { availableDate ->
        PathTracking.Accessibility.NotAvailable(Timestamp(availableDate))
    } ?: PathTracking.Accessibility.Unknown

    "NotEnrolled" -> PathTracking.Accessibility.NotEnrolled
    "Linearity" -> PathTracking.Accessibility.Linearity
    "NoSession" -> PathTracking.Accessibility.NoSession
    "Accessible" -> PathTracking.Accessibility.Accessible
    else -> PathTracking.Accessibility.Unknown
}
