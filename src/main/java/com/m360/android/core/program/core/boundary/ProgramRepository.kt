/*
 * Boundary through which callers reach program sessions both online and offline. It covers
 * fetching and summarizing sessions, per-user status and download state, offline copies and their
 * dependencies, open-user joining and registration requests. The batch reads return one Either per
 * requested id, so each id carries its own success or failure. getDownloadedProgramsSummary
 * instead returns plain summaries with no error side.
 */
package com.m360.android.core.program.core.boundary

import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramDependencies
import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.utils.Freshness
import com.m360.mobile.util.Either
import org.joda.time.DateTime
import org.joda.time.Duration

/** Program sessions, from the network and from their offline copies. */
interface ProgramRepository {
    fun getProgramsSummary(programIds: Set<String>, freshness: Duration): Map<String, Either<SummarizedProgram, Throwable>>
    fun getSessionsVisibility(ids: Set<String>): Map<String, Either<Boolean, Throwable>>
    fun getDownloadedProgramsSummary(programIds: Set<String>, userId: String, companyId: String): Map<String, SummarizedProgram>
    fun isDownloadedByUser(programId: String, userId: String): Boolean
    fun getOfflineState(programId: String, userId: String): DownloadState
    fun getOfflinedDate(programId: String): DateTime?
    fun getOfflineProgramsWithCourse(userId: String, courseId: String): Either<List<Program>, Throwable>
    fun setDownloaded(programId: String, userId: String, isDownloaded: Boolean)
    suspend fun getProgram(id: String, freshness: Duration = Freshness.DEFAULT): Either<Program, Throwable>
    /**
     * Online and offline status are read separately, while createOfflineStatus returns a
     * ProgramStatus directly with no Either.
     */
    fun getOnlineProgramStatus(programId: String, userId: String): Either<ProgramStatus, Throwable>
    fun getOfflineProgramStatus(programId: String, userId: String): Either<ProgramStatus, Throwable>
    fun createOfflineStatus(programId: String, userId: String): ProgramStatus
    /**
     * Takes an already loaded ProgramStatus rather than reading one itself.
     */
    fun canReplayModule(programId: String, courseId: String, userId: String, status: ProgramStatus): Boolean
    /**
     * Takes medias and courses as two lists, the same split as the ELEMENT and COURSE entries in
     * Dependencies.toProgramOfflineContent.
     */
    fun storeOfflineDependencies(programId: String, mediaDependencies: List<String>, courseDependencies: List<String>)
    fun addOpenUser(programId: String, isOpenUser: Boolean, userId: String): Program?
    suspend fun removeOpenUserOnline(programId: String, userId: String)
    fun getOfflineCatalogPrograms(userId: String, userGroups: Collection<String>): Either<List<Program>, Throwable>
    fun getOfflinePrograms(ids: Set<String>): Either<List<Program>, Throwable>
    fun getOfflineProgramsIdsWithNoUserOrFinished(): List<String>
    fun updateOfflineProgramsAccess(currentUserId: String, accessiblePrograms: List<String>)
    /**
     * Returns the removed program's ProgramDependencies, the medias and courses it needed offline,
     * for the caller to handle.
     */
    fun delete(programId: String): ProgramDependencies
    fun finishCourseInOfflineProgram(programId: String?, courseId: String, userId: String, result: ApiModuleResult)
    fun getDependentCourses(programId: String): List<String>?
    fun storeRegistrationRequested(userId: String, programId: String)
    fun removeRegistrationRequested(userId: String, programId: String)
}
