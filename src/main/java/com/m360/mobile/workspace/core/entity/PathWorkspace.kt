package com.m360.mobile.workspace.core.entity

import com.m360.mobile.util.Timestamp

/**
 * The path ids of a user, assigned or reached through open access.
 */
data class PathWorkspace(
    val userId: String,
    val assigned: Set<String>,
    val openAccess: Set<String>,
    val syncedAt: Timestamp,
)
