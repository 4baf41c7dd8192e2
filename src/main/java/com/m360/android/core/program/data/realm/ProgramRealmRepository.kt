/*
 * Stores programs and per-user program progress statuses in the default Realm, converting between
 * API, Realm and model objects through the injected mappers. Each public method opens its own
 * Realm instance inside use, so it is closed on return, and writes run inside executeTransaction.
 * Offline availability combines the downloaded flag with either the shared-mode flag or the user
 * appearing in downloadedBy. Statuses are keyed by program id followed by user id; finishing the
 * current course advances currentModule, skipping email modules that follow, and marks the session
 * completed in SessionWorkspaceDao after the last module.
 */
package com.m360.android.core.program.data.realm

import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramDependencies
import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.program.data.api.entity.ApiProgram
import com.m360.android.core.program.data.api.entity.ApiProgramStatus
import com.m360.android.core.program.data.mapper.ProgramMapper
import com.m360.android.core.program.data.mapper.ProgramStatusMapper
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper
import com.m360.android.core.program.data.realm.entity.RealmProgram
import com.m360.android.core.program.data.realm.entity.RealmProgramStatus
import com.m360.android.core.utils.isFreshEnough
import com.m360.android.core.utils.exception.CannotBeDeletedException
import com.m360.android.core.utils.realm.RealmEnumMapper
import com.m360.android.core.utils.realm.RealmString
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.log.logE
import com.m360.mobile.util.log.logI
import com.m360.mobile.workspace.data.SessionWorkspaceDao

import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort

import java.io.IOException
import java.util.Date
import java.util.NoSuchElementException

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.Duration

internal class ProgramRealmRepository @Inject constructor(
    private val workspaceDao: SessionWorkspaceDao,
    private val statusMapper: ProgramStatusMapper,
    private val programMapper: ProgramMapper,
    private val summarizedProgramMapper: SummarizedProgramMapper,
) {

    fun store(apiProgram: ApiProgram, userId: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Looks up any stored copy so the mapper can build on it; null for a program not
                // stored yet.
                val dbSession = getRealmProgram(apiProgram.id, it)
                val dbObject = programMapper.toDBObject(apiProgram, dbSession, userId, it)
                // toDBObject may return null; the !! then throws inside the transaction, which
                // Realm cancels, so the workspace calls below are not reached.
                it.copyToRealmOrUpdate(dbObject!!)

                workspaceDao.updateSessionState(
                    userId = userId,
                    sessionId = apiProgram.id,
                    isMember = apiProgram.isMember,
                    isSharedSession = apiProgram.isOpenUser,
                    isWaitinglist = apiProgram.isOnWaitList,
                )
                // Completion is only ever added here, never removed when the API reports the
                // program as not completed.
                if (apiProgram.completed) {
                    workspaceDao.addCompletedSession(userId, apiProgram.id)
                }
            }
        }
    }

    /**
     * True only for a downloaded program with this id that is either in shared mode or has userId
     * matched in downloadedBy; for example downloaded, not shared, downloadedBy ["u1"] gives true
     * for "u1" and false for "u2".
     */
    fun isOffline(id: String, userId: String): Boolean = Realm.getDefaultInstance().use { realm ->
        realm.where(RealmProgram::class.java)
            .equalTo("downloaded", true)
            .equalTo("id", id)
            .beginGroup()
            .equalTo("sharedModeFlag", true)
            .or()
            .contains("downloadedBy.val", userId)
            .endGroup()
            .count() > 0
    }

    fun getOfflineState(id: String, userId: String): DownloadState = if (isOffline(id, userId)) {
        DownloadState.DOWNLOADED
    } else {
        DownloadState.DOWNLOADABLE
    }

    /**
     * Null when the program is missing or has no offlinedAt value.
     */
    fun getOfflinedDate(id: String): DateTime? = Realm.getDefaultInstance().use { realm ->
        getRealmProgram(id, realm)?.offlinedAt?.let { DateTime(it) }
    }

    /**
     * A stored program without updatedDate is treated the same as a missing one and yields null.
     */
    fun getProgram(id: String): Program? = Realm.getDefaultInstance().use { realm ->
        getRealmProgram(id, realm)?.takeIf { it.updatedDate != null }
            ?.let { programMapper.toModelObject(it) }
    }

    /**
     * Same rule as getProgram but for the summarized form: a row without widgetUpdatedDate yields
     * null.
     */
    fun getSummarizedProgram(id: String): SummarizedProgram? = Realm.getDefaultInstance()
        .use { realm ->
            realm.where(RealmProgram::class.java)
                .equalTo("id", id)
                .isNotNull("widgetUpdatedDate")
                .findFirst()
                ?.takeIf { it.widgetUpdatedDate != null }
                ?.let { summarizedProgramMapper.map(it) }
        }

    /**
     * The result is keyed by program id; requested ids that are not downloaded, lack
     * widgetUpdatedDate, or are neither matched to userId nor listed in sharedSessionsIds are
     * simply absent from the map.
     */
    fun getSummarizedDownloadedProgram(
        ids: Set<String>,
        sharedSessionsIds: List<String>,
        userId: String,
    ): Map<String, SummarizedProgram> = Realm.getDefaultInstance()
        .use { realm ->
            realm.where(RealmProgram::class.java)
                .`in`("id", ids.toTypedArray())
                .isNotNull("widgetUpdatedDate")
                .equalTo("downloaded", true)
                .beginGroup()
                .contains("downloadedBy.val", userId)
                .or()
                .`in`("id", sharedSessionsIds.toTypedArray())
                .endGroup()
                .findAll()
                .filter { it.widgetUpdatedDate != null }
                .map { summarizedProgramMapper.map(it) }
                .associateBy { it.id }
        }

    /**
     * Missing programs are ignored; the user is added to downloadedBy whatever the downloaded
     * value is.
     */
    fun setDownloaded(id: String, userId: String, downloaded: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val program = getRealmProgram(id, it)
                program?.setDownloaded(downloaded)
                program?.addDownloadedBy(userId)
            }
        }
    }

    /**
     * Removes currentUserId from downloadedBy on every program the user downloaded whose id is not
     * in the accessible list; for example downloads A, B, C with list [A] lose B and C. Only the
     * user entry is removed, the downloaded flag stays as it is.
     */
    fun updateDownloadedProgramsAccess(currentUserId: String, accessibleOfflinePrograms: List<String>?) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val revokedAccessOfflineCourses = it.where(RealmProgram::class.java)
                    .equalTo("downloaded", true)
                    .contains("downloadedBy.val", currentUserId)
                    .run {
                        // A null or empty list leaves the query unfiltered, so every program the
                        // user downloaded loses access.
                        if (!accessibleOfflinePrograms.isNullOrEmpty()) {
                            not()
                                .`in`("id", accessibleOfflinePrograms.toTypedArray())
                        } else {
                            this
                        }
                    }
                    .findAll()

                revokedAccessOfflineCourses.forEach { program ->
                    program.removeDownloadedBy(currentUserId)
                }
            }
        }
    }

    /**
     * Returns ids of downloaded programs that either ended before now or have no user left in
     * downloadedBy; the !! asserts every matched row has an id.
     */
    fun getOfflineProgramsIdsWithNoUserOrFinished(): List<String> {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(RealmProgram::class.java)
                .equalTo("downloaded", true)
                .beginGroup()
                .lessThan(RealmProgram::endDate.name, Date(System.currentTimeMillis()))
                .or()
                .isEmpty(RealmProgram::downloadedBy.name)
                .endGroup()
                .findAll()
                .map { it.id!! }
        }
    }

    /**
     * Replaces both dependency lists of the program; a missing program returns before any
     * transaction starts.
     */
    fun storeOfflineDependencies(
        id: String,
        mediaDependencies: List<String>,
        courseDependencies: List<String>,
    ) {
        Realm.getDefaultInstance().use { realm ->
            val program = getRealmProgram(id, realm) ?: return
            realm.executeTransaction { transaction ->
                RealmList<RealmString>()
                    .also { list ->
                        mediaDependencies.forEach {
                            // Each id is wrapped and copied into Realm first, so the list holds
                            // managed RealmString objects.
                            val realmString = it
                                .let(::RealmString)
                                .let { value -> transaction.copyToRealm(value) }
                            list.add(realmString)
                        }
                    }
                    .let(program::setDependentMediaIds)

                RealmList<RealmString>()
                    .also { list ->
                        courseDependencies.forEach {
                            val realmString = it
                                .let(::RealmString)
                                .let { value -> transaction.copyToRealm(value) }
                            list.add(realmString)
                        }
                    }
                    .let(program::setDependentCourseIds)
            }
        }
    }

    /**
     * A status that needUpdateStatus accepts replaces the stored one wholesale; otherwise the
     * local progress is kept and only syncedAt and the online attempts are refreshed.
     */
    fun storeProgramStatus(programId: String, userId: String, status: ApiProgramStatus) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                val dbStatus = getProgramStatus(programId, userId, transaction)
                val apiStatus = statusMapper.toRealm(status)
                if (needUpdateStatus(dbStatus, status, programId, userId)) {
                    // setId gets the same programId and userId used for the lookup, so
                    // copyToRealmOrUpdate overwrites the stored row rather than adding one.
                    apiStatus.setId(programId, userId)
                    transaction.copyToRealmOrUpdate(apiStatus)
                } else {
                    // syncedAt is what the syncAfter overload of getProgramStatus checks, so a
                    // kept local status still counts as recently synced.
                    dbStatus?.setSyncedAt(DateTime.now().millis)
                    dbStatus?.onlineAttempts?.clear()
                    dbStatus?.onlineAttempts?.addAll(apiStatus.onlineAttempts)
                }
            }
        }
    }

    /**
     * Returns programs downloaded by userId whose catalog groups include any of userGroups; any
     * exception, including failing to open Realm, is returned as Failure instead of thrown.
     */
    fun getOfflineCatalogCourses(
        userId: String,
        userGroups: Collection<String>,
    ): Either<List<Program>, Throwable> = try {
        Realm.getDefaultInstance()
            .use {
                it.where(RealmProgram::class.java)
                    .equalTo("downloaded", true)
                    .contains(RealmProgram::downloadedBy.name + ".val", userId)
                    .`in`(RealmProgram::groupsLibrary.name + ".catalog.val", userGroups.toTypedArray())
                    .findAll()
                    .mapNotNull(programMapper::toModelObject)
            }
            .let { Success(it) }
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * No user filter here: every downloaded program whose id is in ids is returned.
     */
    fun getOfflinePrograms(ids: Set<String>): Either<List<Program>, Throwable> = try {
        Realm.getDefaultInstance()
            .use {
                it.where(RealmProgram::class.java)
                    .equalTo("downloaded", true)
                    .`in`("id", ids.toTypedArray())
                    .findAll()
                    .mapNotNull(programMapper::toModelObject)
            }
            .let { Success(it) }
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Example: stored currentModule 3, API currentModule 2, same completion flag gives false and
     * the local copy is kept; API currentModule 3 gives true unless the workspace already lists
     * the program as completed. A differing isCompleted flag always gives true.
     */
    private fun needUpdateStatus(
        realmStatus: RealmProgramStatus?,
        apiStatus: ApiProgramStatus?,
        programId: String,
        userId: String,
    ): Boolean {
        // With no stored status any API status is taken.
        if (apiStatus == null) return false
        if (realmStatus == null) return true

        val isProgramCompleted = workspaceDao.getOrCreate(userId)
            .getOrNull()
            ?.completed
            ?.contains(programId) == true
        // Equal module indexes count as more recent, so the server copy wins a tie.
        val apiStatusIsMoreRecent = apiStatus.currentModule >= realmStatus.currentModule

        logI { "programCompleted : $isProgramCompleted apiStatusIsMoreRecent : $apiStatusIsMoreRecent" }

        return (!isProgramCompleted && apiStatusIsMoreRecent) ||
            apiStatus.isCompleted != realmStatus.isCompleted
    }

    /**
     * Returns null when no status exists or when isFreshEnough rejects its syncedAt for syncAfter.
     */
    fun getProgramStatus(id: String, userId: String, syncAfter: Duration): ProgramStatus? {
        return Realm.getDefaultInstance().use {
            getProgramStatus(id, userId, it)
                ?.takeIf { dbStatus ->
                    DateTime(dbStatus.syncedAt)
                        .isFreshEnough(syncAfter)
                }
                ?.let(statusMapper::toEntity)
        }
    }

    /**
     * Expects no status for this pair yet, since createObject with an existing primary key throws;
     * the !! relies on the row just created in the same instance.
     */
    fun createOfflineStatus(id: String, userId: String): ProgramStatus =
        Realm.getDefaultInstance().use { realm ->
            createOfflineProgramStatus(realm, id, userId)
            getProgramStatus(id, userId, realm)!!
                .let(statusMapper::toEntity)
        }

    /**
     * The primary key is id concatenated with userId, matching the lookup in getProgramStatus;
     * progress starts at module 0.
     */
    private fun createOfflineProgramStatus(realm: Realm, id: String, userId: String) {
        realm.executeTransaction { transaction ->
            transaction
                .createObject(RealmProgramStatus::class.java, id + userId)
                .apply {
                    setProgramId(id)
                    setUserId(userId)
                    setCurrentModule(0)
                }
        }
    }

    /**
     * Returns silently on any null argument or an unknown program; a missing status is created at
     * module 0 first.
     */
    fun finishCourseInProgram(
        programId: String?,
        userId: String?,
        courseId: String?,
        result: ApiModuleResult,
    ) {
        if (programId == null || courseId == null || userId == null) return
        Realm.getDefaultInstance().use { realm ->
            val program = getRealmProgram(programId, realm) ?: return
            realm.executeTransaction { transaction ->
                val status = getProgramStatus(programId, userId, transaction) ?: transaction
                    .createObject(RealmProgramStatus::class.java, programId + userId)
                    .apply {
                        setProgramId(programId)
                        setUserId(userId)
                        setCurrentModule(0)
                    }
                val currentModule = status.currentModule
                    .let { program.modules?.getOrNull(it) } ?: return@executeTransaction
                // Progress moves only when the finished course is the one at the current module;
                // other courses leave the status unchanged.
                if (courseId == currentModule.course) {
                    updateStatusWithCourseResult(result, status, program, programId, userId)
                }
            }
        }
    }

    private fun updateStatusWithCourseResult(
        result: ApiModuleResult,
        status: RealmProgramStatus,
        program: RealmProgram,
        programId: String,
        userId: String,
    ) {
        // WAIT only flags the status as waiting for correction; results not listed change nothing.
        when (result) {
            ApiModuleResult.WAIT -> status.setWaitingCorrection(true)
            ApiModuleResult.OFFLINE_ATTEMPT_MODULE_SUCCESS,
            ApiModuleResult.SUCCESS,
            -> updateProgramProgress(status, program, programId, userId)

            else -> Unit
        }
    }

    private fun updateProgramProgress(
        status: RealmProgramStatus,
        program: RealmProgram,
        id: String,
        userId: String,
    ) {
        // On the last module currentModule moves one past the end and the session is recorded as
        // completed; for example four modules with currentModule 3 become 4.
        if (status.currentModule == program.modules!!.size - 1) {
            status.setCurrentModule(status.currentModule + 1)
            workspaceDao.addCompletedSession(userId, id)
        } else {
            // Example: modules course, course, email, course with currentModule 1: the step is 2,
            // so currentModule becomes 3.
            val step = getProgressStep(status.currentModule + 1, program)
            status.setCurrentModule(status.currentModule + step)
        }
    }

    // Consecutive email modules following the current one are skipped along with it
    private fun getProgressStep(nextModuleIndex: Int, program: RealmProgram): Int {
        // Starts at 1 to leave the current module, adds one per email module, and stops at the
        // first module of any other type.
        var stepToDo = 1
        for (i in nextModuleIndex until program.modules!!.size) {
            // Module types are stored as strings, so the enum is converted with RealmEnumMapper
            // before comparing.
            if (program.modules!![i].moduleType == RealmEnumMapper.enumToString(ApiModuleType.EMAIL)) {
                stepToDo++
            } else {
                break
            }
        }
        return stepToDo
    }

    /**
     * Returns null with an error log when the program is not downloaded for this user or shared,
     * throws IOException when openUserLimit is set, and otherwise updates the workspace and
     * rereads the program through getProgram.
     */
    @Throws(IOException::class)
    fun addOpenUser(id: String, isOpenUser: Boolean, userId: String): Program? {
        return Realm.getDefaultInstance().use { realm ->
            val program = realm.where(RealmProgram::class.java)
                .equalTo("id", id)
                .isNotNull("updatedDate")
                .equalTo("downloaded", true)
                .beginGroup()
                .contains(RealmProgram::downloadedBy.name + ".val", userId)
                .or()
                .equalTo("sharedModeFlag", true)
                .endGroup()
                .findFirst() ?: return null.also { logE { "program not downloaded, cannot add open user" } }
            if (program.openUserLimit != null) throw IOException()
            workspaceDao.updateOpenAccessSession(userId, id, isOpenUser)
            getProgram(id)
        }
    }

    /**
     * Takes the caller's Realm so it can be used inside an open transaction.
     */
    private fun getRealmProgram(id: String, realm: Realm): RealmProgram? = realm
        .where(RealmProgram::class.java)
        .equalTo("id", id)
        .findFirst()

    /**
     * The key is the plain concatenation, so "p1" and "u1" look up "p1u1".
     */
    private fun getProgramStatus(id: String, userId: String, realm: Realm): RealmProgramStatus? =
        realm
            .where(RealmProgramStatus::class.java)
            .equalTo("primaryKey", id + userId)
            .findFirst()

    /**
     * Matches programs with a module for courseId that the user downloaded or shares, regardless
     * of the downloaded flag, ordered by startDate; there is no try, so exceptions are thrown
     * rather than wrapped in Failure.
     */
    fun getOfflineProgramsWithCourse(
        userId: String,
        courseId: String,
    ): Either<List<Program>, Throwable> = Realm.getDefaultInstance()
        .use { realm ->
            realm.where(RealmProgram::class.java)
                .contains("modules.course", courseId)
                .beginGroup()
                .contains(RealmProgram::downloadedBy.name + ".val", userId)
                .or()
                .contains(RealmProgram::sharedUsers.name + ".val", userId)
                .endGroup()
                .sort(RealmProgram::startDate.name, Sort.ASCENDING)
                .findAll()
                .map(programMapper::toModelObject)
                .let { Success(it) }
        }

    /**
     * Throws NoSuchElementException for an unknown id; otherwise deletes the program and the
     * statuses of every user for it, returning its dependency ids.
     */
    @Throws(NoSuchElementException::class, CannotBeDeletedException::class)
    fun deleteFromRealm(id: String): ProgramDependencies = Realm.getDefaultInstance().use { realm ->
        val program = realm.where(RealmProgram::class.java)
            .equalTo("id", id)
            .findFirst() ?: throw NoSuchElementException()

        // Dependencies are copied out before the transaction because a deleted Realm object can no
        // longer be read.
        val dependencies = ProgramDependencies().apply {
            mediaIds.addAll(program.dependentMediaIds?.map { it.value }.orEmpty())
            courseIds.addAll(program.dependentCourseIds?.map { it.value }.orEmpty())
        }

        realm.executeTransaction {
            program.deleteFromRealm()
            it.where(RealmProgramStatus::class.java)
                .equalTo("programId", id)
                .findAll()
                .deleteAllFromRealm()
        }

        dependencies
    }

    /**
     * Null means the program is unknown, while an empty list means it has no dependent courses.
     */
    fun getDependentCourses(id: String): List<String>? =
        Realm.getDefaultInstance().use { realm ->
            val realmProgram = getRealmProgram(id, realm) ?: return null
            realmProgram.dependentCourseIds?.map { it.value } ?: emptyList()
        }

    fun setRegistrationRequestSent(programId: String, userId: String, value: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            val realmProgram = getRealmProgram(programId, realm) ?: return

            realm.executeTransaction {
                // true records userId as having sent a registration request, false removes it.
                if (value) {
                    realmProgram.addRegistrationRequestedby(userId)
                } else {
                    realmProgram.removeRegistrationRequestedby(userId)
                }
            }
        }
    }
}
