package com.m360.android.mytrainings.core.interactor.helper

import com.m360.mobile.training.core.entity.Progress

/**
 * The user's program sessions, by workspace list; read offline when isOfflineModeEnabled.
 */
data class MySessions(
    val completed: List<Training>,
    val assigned: List<Training>,
    val openAccess: List<Training>,
    val notActionable: List<Training>,
    val isOfflineModeEnabled: Boolean,
) {
    /** The assigned sessions still to complete. */
    val actionable: List<Training> get() = assigned.filter { it.progress != Progress.Success }
}
