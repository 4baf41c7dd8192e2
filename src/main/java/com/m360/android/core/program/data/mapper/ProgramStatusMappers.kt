/*
 * Maps an API status straight to ProgramStatus without storage. The caller supplies the ids the
 * body lacks, and a course listed twice keeps its last attempt.
 */
package com.m360.android.core.program.data.mapper

import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.android.core.program.data.api.entity.ApiProgramStatus

fun ApiProgramStatus.toEntity(programId: String, userId: String): ProgramStatus = ProgramStatus(
    programId = programId,
    userId = userId,
    currentModule = currentModule,
    isCompleted = isCompleted,
    isWaitingCorrection = isWaitingCorrection,
    currentAttemptId = currentAttemptId,
    onlineAttemptIds = onlineAttempts.associate { it.course to it.attempt },
)
