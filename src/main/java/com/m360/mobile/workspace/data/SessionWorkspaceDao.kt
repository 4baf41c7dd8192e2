/*
 * Local store of session workspaces, read by freshness or created empty, with updates to one
 * session's membership, completion or open access state.
 */
package com.m360.mobile.workspace.data

import com.m360.mobile.util.Either
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import kotlin.time.Duration

interface SessionWorkspaceDao {
    fun get(userId: String, freshness: Duration): Either<SessionWorkspace, Throwable>

    /**
     * Gives the stored workspace whatever its age, or stores and gives an empty one.
     */
    fun getOrCreate(userId: String): Either<SessionWorkspace, Throwable>

    fun store(workspace: SessionWorkspace)

    /**
     * Each update edits one session for one user in the stored copy instead of storing a whole
     * workspace.
     */
    fun updateSessionState(
        userId: String,
        sessionId: String,
        isMember: Boolean,
        isSharedSession: Boolean,
        isWaitinglist: Boolean,
    )

    fun addCompletedSession(userId: String, sessionId: String)

    fun updateOpenAccessSession(userId: String, sessionId: String, isOpenUser: Boolean)
}
