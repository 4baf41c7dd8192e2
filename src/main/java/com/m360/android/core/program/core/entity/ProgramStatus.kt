package com.m360.android.core.program.core.entity

/**
 * A user's progress in a program: the index of the module to play next (modules.size once all are
 * done), and the attempt of each course played online, by course id.
 */
data class ProgramStatus(
    val programId: String,
    val userId: String,
    val currentModule: Int,
    val isCompleted: Boolean,
    val isWaitingCorrection: Boolean,
    val currentAttemptId: String?,
    val onlineAttemptIds: Map<String, String>,
)
