package com.m360.android.core.training.core.interactor

import com.m360.mobile.attempt.core.entity.Attempt

/** A program's progress computed from the attempts played offline. */
internal data class OfflineProgramStatus(
    val currentModule: Int,
    val currentAttempt: Attempt?,
    val completed: Boolean,
)
