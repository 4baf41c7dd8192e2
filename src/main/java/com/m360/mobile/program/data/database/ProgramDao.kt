/*
 * Local store for program templates and sessions, where each write reports First Unit or a
 * Throwable. CachedProgramRepository uses a read's First value as it is and treats any other
 * result as a reason to fetch from the network.
 */
package com.m360.mobile.program.data.database

import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface ProgramDao {
    suspend fun getProgramTemplate(programTemplateId: Id<ProgramTemplate>, freshness: Duration): Either<ProgramTemplate, Throwable>

    suspend fun storeProgramTemplate(programTemplate: ProgramTemplate): Either<Unit, Throwable>

    suspend fun getProgramSession(programTemplateId: Id<ProgramSession>, freshness: Duration): Either<ProgramSession, Throwable>

    suspend fun storeProgramSession(programTemplate: ProgramSession): Either<Unit, Throwable>
}
