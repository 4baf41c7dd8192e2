package com.m360.mobile.database.path

import com.m360.mobile.database.M360Database
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.data.database.PathDao
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Translations
import com.m360.mobile.util.extensions.isFreshEnough
import kotlin.time.Duration

/**
 * Reads and writes paths, path trackings and assigned path sessions through SQLDelight queries.
 * Every public method catches any Throwable and returns it as a Failure, so callers never see an
 * exception from this class.
 */
class SqlDelightPathDao(database: M360Database) : PathDao {

    private val queries = database.pathQueries
    private val translationQueries = database.pathTranslationQueries
    private val stepQueries = database.pathStepQueries
    private val trackingQueries = database.pathTrackingQueries
    private val stepTrackingQueries = database.pathStepTrackingQueries
    private val sessionQueries = database.pathSessionQueries
    private val sessionTranslationQueries = database.pathSessionTranslationQueries

    override suspend fun getPath(pathId: Id<Path>, freshness: Duration): Either<Path, Throwable> {
        return try {
            val dbSteps = stepQueries.get(pathId = pathId.raw).executeAsList()
            val dbTranslations = translationQueries.get(pathId = pathId.raw).executeAsList()
            // A stale cached row counts as missing
            val db = queries.get(id = pathId.raw)
                .executeAsOne()
                .takeIf { it.syncedAt.isFreshEnough(freshness) }
                ?: throw NoSuchElementException()
            // The row is usable only if toModel can build a model from it together with its
            // translations and steps. A null result is reported like a missing row.
            val localizedPath =
                db.toModel(translations = dbTranslations, steps = dbSteps) ?: throw NoSuchElementException()
            Success(localizedPath)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun storePath(path: Path): Either<Unit, Throwable> {
        return try {
            val db = DbPath(
                id = path.id.raw,
                companyId = path.companyId.raw,
                authorId = path.authorId.raw,
                libraryImage = path.libraryImage,
                duration = path.duration?.value,
                durationUnit = path.duration?.unit?.name,
                certificateId = path.certificateOutlineId?.raw,
                defaultLang = path.translations.defaultLang,
                sourceLang = path.translations.sourceLang,
                syncedAt = path.syncedAt.milliseconds,
            )
            queries.insert(db)
            // Translations are replaced as a whole set. Deleting first removes languages that are
            // no longer in the path before the current ones are inserted.
            deletePathTranslations(pathId = path.id)
            storePathTranslations(pathId = path.id, translations = path.translations)
            // Steps are replaced the same way, so a step dropped from the path disappears from the
            // cache.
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
                    optional = step.isOptional,
                    availabilityMode = step.options?.availability?.mode?.name,
                    availabilityRelativeDate = step.options?.availability?.relativeDate?.value,
                    availabilityRelativeDateUnit = step.options?.availability?.relativeDate?.unit?.name,
                    minScore = step.options?.minScore,
                    autoRegistrationEnabled = step.options?.isAutoRegistrationEnabled,
                    selfRegistrationEnabled = step.options?.selfRegistrationOptions?.enabled,
                    selfRegistrationDelayUnit = step.options?.selfRegistrationOptions?.delay?.unit?.name,
                    selfRegistrationDelayValue = step.options?.selfRegistrationOptions?.delay?.value,
                    dueDate = step.dueDate?.value,
                    dueDateUnit = step.dueDate?.unit?.name,
                )
            // Steps are written in list order, one insert each.
            stepQueries.insert(dbStep)
        }
    }

    override suspend fun getPathTracking(
        pathId: Id<Path>,
        userId: Id<User>,
        freshness: Duration,
    ): Either<PathTracking, Throwable> {
        return try {
            val dbStepTrackings =
                stepTrackingQueries
                    .get(pathId = pathId.raw, userId = userId.raw)
                    .executeAsList()

            // Same rule as getPath: a missing or stale tracking row, or one toModel rejects,
            // becomes a Failure.
            val pathTracking =
                trackingQueries
                    .get(pathId = pathId.raw, userId = userId.raw)
                    .executeAsOne()
                    .takeIf { it.syncedAt.isFreshEnough(freshness) }
                    ?: throw NoSuchElementException()

            val tracking =
                pathTracking.toModel(dbStepTrackings = dbStepTrackings) ?: throw NoSuchElementException()
            Success(tracking)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun storePathTracking(pathTracking: PathTracking): Either<Unit, Throwable> {
        return try {
            val dbPathTracking =
                DbPathTracking(
                    pathId = pathTracking.pathId,
                    sessionId = pathTracking.sessionId,
                    userId = pathTracking.learnerId,
                    status = pathTracking.status.name,
                    isEnrolled = pathTracking.isEnrolled,
                    isSelfEnrolled = pathTracking.isSelfEnrolled,
                    progress = pathTracking.progress,
                    certificationUid = pathTracking.certificationUid,
                    syncedAt = pathTracking.syncedAt.milliseconds,
                )

            trackingQueries.insert(dbPathTracking)
            // Old step trackings for this path and learner are removed before the new ones are
            // written, so steps no longer in the tracking do not linger. The delete is keyed by
            // path and user only, not by session.
            stepTrackingQueries.delete(
                pathId = pathTracking.pathId,
                userId = pathTracking.learnerId,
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

    private fun storeStepTrackings(
        pathId: String,
        userId: String,
        stepTrackings: List<PathTracking.StepTracking>,
    ) {
        stepTrackings.forEach { stepTracking ->
            val dbStepTracking =
                DbPathStepTracking(
                    pathId = pathId,
                    sessionId = stepTracking.step.sessionId,
                    userId = userId,
                    stepId = stepTracking.step.id,
                    type = stepTracking.step.type.name,
                    status = stepTracking.status.name,
                    progress = stepTracking.progress,
                    score = stepTracking.score,
                    accessibility = stepTracking.accessibility.name,
                    availabilityDate = (stepTracking.accessibility as? PathTracking.Accessibility.NotAvailable)
                        ?.availabilityDate?.milliseconds,
                    optional = stepTracking.step.isOptional,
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
            val dbPathSessions =
                sessionQueries
                    .get(pathId = pathId.raw)
                    .executeAsList()
                    .takeIf { dbPathSessions -> dbPathSessions.isNotEmpty() }
                    ?.takeIf { dbPathSessions -> dbPathSessions.all { it.syncedAt.isFreshEnough(freshness) } }
                    ?: throw NoSuchElementException()

            val sessions =
                dbPathSessions.map { dbPathSession ->
                    val dbSessionTranslations =
                        sessionTranslationQueries
                            .get(sessionId = dbPathSession.id)
                            .executeAsList()

                    // Translations are loaded per session, one query for each session in the list.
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
            // All cached sessions for this path are removed first, so the stored set matches
            // pathSessions exactly. An empty list leaves the path with no sessions, which
            // getAssignedPathSessions then treats as a miss.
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
                // Each session's translations are replaced as a set, keyed by session id.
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
        sessionTranslationQueries.delete(sessionId = pathSessionId.raw)
    }

    private fun storePathSessionTranslations(
        pathSessionId: Id<PathSession>,
        translations: Translations<PathSession.Localized>,
    ) {
        translations.allTranslations.forEach { (lang, translation) ->
            val dbTranslation =
                DbPathSessionTranslation(
                    sessionId = pathSessionId.raw,
                    language = lang,
                    title = translation.title,
                )
            sessionTranslationQueries.insert(dbTranslation)
        }
    }
}
