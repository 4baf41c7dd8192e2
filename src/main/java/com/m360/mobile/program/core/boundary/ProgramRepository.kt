/*
 * Loads program templates and sessions, and each call returns its value in First or a Throwable in
 * Second instead of throwing. The two single-item reads take a freshness window that limits how
 * old an acceptable stored copy may be. The batch reads take raw id strings and return maps keyed
 * by those ids.
 */
package com.m360.mobile.program.core.boundary

import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface ProgramRepository {
    suspend fun getProgramTemplate(programTemplateId: Id<ProgramTemplate>, freshness: Duration): Either<ProgramTemplate, Throwable>

    suspend fun getProgramSession(programSessionId: Id<ProgramSession>, freshness: Duration): Either<ProgramSession, Throwable>

    suspend fun getProgramSessions(programSessionIds: Set<String>): Either<Map<String, ProgramSession>, Throwable>

    suspend fun getProgramSessionsPublicNames(programSessionIds: Set<String>): Either<Map<String, String>, Throwable>

    suspend fun getProgramSessionVisibility(programSessionId: String): Either<Boolean, Throwable>
}
