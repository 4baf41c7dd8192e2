/*
 * Membership checks over a SessionWorkspace: each tests whether a program id appears in one of the
 * workspace's id collections, and the checks are independent, so one id can pass several of them.
 */
package com.m360.android.core.program.core.interactor.util

import com.m360.mobile.workspace.core.entity.SessionWorkspace

/** The user joined the session through its open access, where seats may be limited. */
internal fun isOpenUser(workspace: SessionWorkspace, programId: String): Boolean = programId in workspace.openAccess

/** The user is assigned to the session, or has completed it. */
internal fun isSubscribed(workspace: SessionWorkspace, programId: String): Boolean =
    programId in workspace.assigned || programId in workspace.completed

internal fun isOnWaitlist(workspace: SessionWorkspace, programId: String): Boolean = programId in workspace.waitList
