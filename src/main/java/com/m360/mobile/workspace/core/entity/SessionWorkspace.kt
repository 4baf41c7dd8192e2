package com.m360.mobile.workspace.core.entity

import com.m360.mobile.util.Timestamp

/**
 * The program session ids of a user, by how the user reaches each session.
 */
data class SessionWorkspace(
    val userId: String,
    val assigned: Set<String>,
    val openAccess: Set<String>,
    val completed: Set<String>,
    val notActionable: Set<String>,
    val waitList: Set<String>,
    val syncedAt: Timestamp,
) {
    /** Every session of the workspace, whatever its list. */
    val allIds: Set<String> get() = assigned + openAccess + completed + notActionable + waitList
}
