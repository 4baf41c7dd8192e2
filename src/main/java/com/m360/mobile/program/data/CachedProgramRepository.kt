/*
 * Serves program data by reading the local store first, then falling back to the network API for
 * templates and single sessions and writing each network result back to the store. Batch session
 * lookups, public names and visibility always go to the network and are never stored. Private
 * mappers turn each network payload into a core entity and stamp syncedAt with the current time,
 * so the store's freshness checks measure from the fetch.
 */
package com.m360.mobile.program.data

import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.program.data.api.ApiProgramIds
import com.m360.mobile.program.data.api.ApiProgramSession
import com.m360.mobile.program.data.api.ApiProgramTemplate
import com.m360.mobile.program.data.api.ProgramApi
import com.m360.mobile.program.data.database.ProgramDao
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Either
import com.m360.mobile.util.Either.First
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.toId
import kotlin.time.Duration

class CachedProgramRepository(
    private val networkSource: ProgramApi,
    private val localSource: ProgramDao,
) : ProgramRepository {

    override suspend fun getProgramTemplate(
        programTemplateId: Id<ProgramTemplate>,
        freshness: Duration,
    ): Either<ProgramTemplate, Throwable> {
        // The DAO judges whether its copy is within freshness; any Second from it, whether a miss,
        // a stale entry or a read error, falls through to the network.
        val cached = localSource.getProgramTemplate(programTemplateId, freshness)
        if (cached is First) return Success(cached.value)

        // Only a successful network result is mapped; a failure keeps its Throwable and is
        // returned as it is.
        val template = networkSource.getProgramTemplate(programTemplateId.raw).map { it.toModel() }
        if (template is First) {
            // The store's result is not checked, so a failed write does not change what is
            // returned.
            localSource.storeProgramTemplate(template.value)
        }
        return template
    }

    override suspend fun getProgramSession(
        programSessionId: Id<ProgramSession>,
        freshness: Duration,
    ): Either<ProgramSession, Throwable> {
        // Same order as for templates: the store first, then the network, keyed by the session id.
        val cached = localSource.getProgramSession(programSessionId, freshness)
        if (cached is First) return Success(cached.value)

        val session = networkSource.getProgramSession(programSessionId.raw).map { it.toModel() }
        if (session is First) {
            localSource.storeProgramSession(session.value)
        }
        return session
    }

    override suspend fun getProgramSessions(programSessionIds: Set<String>): Either<Map<String, ProgramSession>, Throwable> {
        // An empty set returns an empty map without any network call.
        if (programSessionIds.isEmpty()) return Success(emptyMap())
        // The API answers with a map keyed by session id; only the values are converted, so the
        // keys are whatever the server sent.
        return networkSource.getProgramSessions(ApiProgramIds(programSessionIds.toList()))
            .map { sessions -> sessions.mapValues { it.value.toModel() } }
    }

    override suspend fun getProgramSessionsPublicNames(programSessionIds: Set<String>): Either<Map<String, String>, Throwable> {
        // Same empty-set shortcut as above.
        if (programSessionIds.isEmpty()) return Success(emptyMap())
        // Each value keeps only its name, e.g. {"s1" -> (_id "s1", name "Spring")} becomes {"s1"
        // -> "Spring"}.
        return networkSource.getProgramSessionsPublicNames(ApiProgramIds(programSessionIds.toList()))
            .map { names -> names.mapValues { it.value.name } }
    }

    override suspend fun getProgramSessionVisibility(programSessionId: String): Either<Boolean, Throwable> =
        networkSource.getProgramSessionVisibility(programSessionId).map { it.isVisible }
}

/**
 * syncedAt is set when the payload is mapped, not read from it, so a template's age counts from
 * the moment this device fetched it.
 */
private fun ApiProgramTemplate.toModel() = ProgramTemplate(
    id = _id.toId(),
    name = name,
    authorId = author,
    companyId = company,
    duration = duration?.let { TrainingDuration(it.value, it.unit.toModel()) },
    syncedAt = Timestamp.now(),
)

/**
 * Exhaustive when over the API's lowercase unit names, so a new API unit must be mapped here
 * before this compiles.
 */
private fun ApiProgramTemplate.Duration.Unit.toModel(): TrainingDuration.Unit = when (this) {
    ApiProgramTemplate.Duration.Unit.month -> TrainingDuration.Unit.MONTH
    ApiProgramTemplate.Duration.Unit.week -> TrainingDuration.Unit.WEEK
    ApiProgramTemplate.Duration.Unit.day -> TrainingDuration.Unit.DAY
    ApiProgramTemplate.Duration.Unit.hour -> TrainingDuration.Unit.HOUR
    ApiProgramTemplate.Duration.Unit.minute -> TrainingDuration.Unit.MINUTE
}

/**
 * Both dates arrive as ISO 8601 strings and are parsed here; syncedAt is again the fetch time.
 */
private fun ApiProgramSession.toModel() = ProgramSession(
    id = _id.toId(),
    templateId = programTemplate.toId(),
    name = name,
    authorId = author,
    companyId = company,
    startDate = Timestamp.fromIso8601String(startDate),
    endDate = Timestamp.fromIso8601String(endDate),
    syncedAt = Timestamp.now(),
)
