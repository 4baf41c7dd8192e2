/*
 * Implements ProgramDao over the SQLDelight database by converting domain ProgramTemplate and
 * ProgramSession objects to and from their Db row classes. Reads fetch one row by id and drop it
 * when isFreshEnough rejects its syncedAt. A kept row is mapped to the domain type and wrapped in
 * Success. Writes build a row and insert it. Each method catches any Throwable and returns it as
 * Failure, so callers learn of missing, stale or unparsable rows only through the Either result.
 */
package com.m360.mobile.database.program

import com.m360.mobile.database.M360Database
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.program.data.database.ProgramDao
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.util.toId
import kotlin.time.Duration

public class SqlDelightProgramDao(database: M360Database) : ProgramDao {
    private val templateQueries: ProgramTemplateQueries = database.programTemplateQueries

    private val sessionQueries: ProgramSessionQueries = database.programSessionQueries

    override suspend fun getProgramTemplate(
        programTemplateId: Id<ProgramTemplate>,
        freshness: Duration
    ): Either<ProgramTemplate, Throwable> = try {
        // executeAsOne throws when no row matches the id. A stale row becomes null at takeIf and
        // then a NoSuchElementException, so both cases end as Failure.
        templateQueries
            .getProgramTemplate(programTemplateId.raw)
            .executeAsOne()
            .takeIf { it.syncedAt.isFreshEnough(freshness) }
            ?.toModel()
            ?.let { Success(it) }
            ?: throw NoSuchElementException()
    } catch (e: Throwable) {
        Failure(e)
    }

    override suspend fun storeProgramTemplate(programTemplate: ProgramTemplate): Either<Unit, Throwable> =
        try {
            // Ids, the unit name and timestamp milliseconds are flattened here so that toModel and
            // mapDuration can rebuild the same values on read.
            templateQueries.insert(
                DbProgramTemplate(
                    id = programTemplate.id.raw,
                    name = programTemplate.name,
                    authorId = programTemplate.authorId,
                    companyId = programTemplate.companyId,
                    durationValue = programTemplate.duration?.value,
                    durationUnit = programTemplate.duration?.unit?.name,
                    syncedAt = programTemplate.syncedAt.milliseconds
                )
            )
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }

    override suspend fun getProgramSession(
        programTemplateId: Id<ProgramSession>,
        freshness: Duration
    ): Either<ProgramSession, Throwable> = try {
        // Follows the same read path as templates: no row or a stale row yields Failure rather
        // than an exception.
        sessionQueries
            .getProgramSession(programTemplateId.raw)
            .executeAsOne()
            .takeIf { it.syncedAt.isFreshEnough(freshness) }
            ?.toModel()
            ?.let { Success(it) }
            ?: throw NoSuchElementException()
    } catch (e: Throwable) {
        Failure(e)
    }

    override suspend fun storeProgramSession(programTemplate: ProgramSession): Either<Unit, Throwable> =
        try {
            sessionQueries.insert(
                DbProgramSession(
                    id = programTemplate.id.raw,
                    templateId = programTemplate.templateId.raw,
                    name = programTemplate.name,
                    companyId = programTemplate.companyId,
                    authorId = programTemplate.authorId,
                    startDate = programTemplate.startDate.milliseconds,
                    endDate = programTemplate.endDate.milliseconds,
                    syncedAt = programTemplate.syncedAt.milliseconds
                )
            )
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
}

/**
 * Turns the string ids of a template row into typed Ids via toId.
 */
private fun DbProgramTemplate.toModel() = ProgramTemplate(
    id = id.toId(),
    name = name,
    authorId = authorId,
    companyId = companyId,
    duration = mapDuration(),
    syncedAt = Timestamp(syncedAt)
)

// A duration is only stored when both its value and unit are present
private fun DbProgramTemplate.mapDuration(): TrainingDuration? =
    if (durationValue != null && durationUnit != null) {
        // For example, durationValue 2.5 with a unit name matching a constant gives
        // TrainingDuration(2.5, that unit). A name that matches no constant makes valueOf throw
        // IllegalArgumentException, which getProgramTemplate returns as Failure.
        TrainingDuration(durationValue, TrainingDuration.Unit.valueOf(durationUnit))
    } else {
        null
    }

private fun DbProgramSession.toModel() = ProgramSession(
    id = id.toId(),
    templateId = templateId.toId(),
    name = name,
    authorId = authorId,
    companyId = companyId,
    startDate = Timestamp(startDate),
    endDate = Timestamp(endDate),
    syncedAt = Timestamp(syncedAt)
)
