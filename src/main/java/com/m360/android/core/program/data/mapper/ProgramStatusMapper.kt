/*
 * Converts a session status between the API body, its Realm row and the core ProgramStatus, with
 * UserAttemptMapper handling each course attempt in both directions. toRealm stamps the sync time,
 * and toEntity reads the programId and userId that only the stored row carries.
 */
package com.m360.android.core.program.data.mapper

import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.android.core.program.data.api.entity.ApiProgramStatus
import com.m360.android.core.program.data.realm.entity.RealmProgramStatus
import io.realm.RealmList
import javax.inject.Inject

class ProgramStatusMapper @Inject constructor(
    private val userAttemptMapper: UserAttemptMapper,
) {

    /** The status as received now; its key is left for the caller to set (setId). */
    fun toRealm(status: ApiProgramStatus): RealmProgramStatus = RealmProgramStatus().apply {
        currentModule = status.currentModule
        isCompleted = status.isCompleted
        isWaitingCorrection = status.isWaitingCorrection
        currentAttemptId = status.currentAttemptId
        onlineAttempts = status.onlineAttempts.mapTo(RealmList(), userAttemptMapper::toRealm)
        // Stamped when the row is built from the API body, in epoch milliseconds.
        syncedAt = System.currentTimeMillis()
    }

    /**
     * Attempts become a course-to-attempt map: if two attempts share a course the later one wins,
     * and a null list gives an empty map.
     */
    fun toEntity(status: RealmProgramStatus): ProgramStatus = ProgramStatus(
        programId = status.programId,
        userId = status.userId,
        currentModule = status.currentModule,
        isCompleted = status.isCompleted,
        isWaitingCorrection = status.isWaitingCorrection,
        currentAttemptId = status.currentAttemptId,
        onlineAttemptIds = status.onlineAttempts.orEmpty().associate(userAttemptMapper::toEntity),
    )
}
