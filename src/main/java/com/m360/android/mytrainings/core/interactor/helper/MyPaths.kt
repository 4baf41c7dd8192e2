package com.m360.android.mytrainings.core.interactor.helper

import com.m360.mobile.training.core.entity.Progress

/**
 * The user's paths: assigned to them, and open to all.
 */
data class MyPaths(
    val assigned: List<Training>,
    val openAccess: List<Training>,
) {
    /** The assigned paths still to complete. */
    val actionable: List<Training> get() = assigned.filter { it.progress != Progress.Success }
}
