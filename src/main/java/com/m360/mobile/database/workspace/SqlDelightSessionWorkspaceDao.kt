/*
 * Keeps each user's session workspace in the local database. get returns the row only while it is
 * fresh, getOrCreate returns it regardless, and store replaces it whole. The three update methods
 * add or remove one session id in chosen sets and write back only those columns. toModel turns
 * rows into SessionWorkspace for both readers.
 */
package com.m360.mobile.database.workspace

import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import com.m360.mobile.workspace.data.SessionWorkspaceDao
import kotlin.time.Duration

/**
 * One row of session id sets per user. The state updates work on the stored row, made empty first
 * when the user has none, so no update is lost.
 */
internal class SqlDelightSessionWorkspaceDao(database: M360Database) : SessionWorkspaceDao {
    private val queries = database.sessionWorkspaceQueries

    override fun get(userId: String, freshness: Duration): Either<SessionWorkspace, Throwable> = try {
        queries.get(userId).executeAsOneOrNull()
            ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
            ?.let { Success(it.toModel()) }
            ?: throw NoSuchElementException()
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Ignores freshness and may insert an empty row, so even a first call for a user writes to the
     * database.
     */
    override fun getOrCreate(userId: String): Either<SessionWorkspace, Throwable> = try {
        Success(getOrCreateRow(userId).toModel())
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun store(workspace: SessionWorkspace) {
        queries.insertOrReplace(
            userId = workspace.userId,
            assigned = workspace.assigned,
            openAccess = workspace.openAccess,
            completed = workspace.completed,
            notActionable = workspace.notActionable,
            waitList = workspace.waitList,
            syncedAt = workspace.syncedAt.milliseconds,
        )
    }

    /**
     * Each true flag adds sessionId to its set and each false one removes it; completed and
     * notActionable stay as they are. For example, isMember true with the other two false, on
     * assigned {a}, openAccess {s} and waitList {s} for session s, gives {a, s}, {} and {}.
     */
    override fun updateSessionState(
        userId: String,
        sessionId: String,
        isMember: Boolean,
        isSharedSession: Boolean,
        isWaitinglist: Boolean,
    ) {
        // The read inside getOrCreateRow and the update share this transaction, so they apply as
        // one unit.
        queries.transaction {
            val row = getOrCreateRow(userId)
            queries.updateSessionStates(
                assigned = row.assigned.with(sessionId, isMember),
                openAccess = row.openAccess.with(sessionId, isSharedSession),
                waitList = row.waitList.with(sessionId, isWaitinglist),
                userId = userId,
            )
        }
    }

    /**
     * Only ever adds; a repeated id leaves the set unchanged.
     */
    override fun addCompletedSession(userId: String, sessionId: String) {
        queries.transaction {
            queries.updateCompleted(completed = getOrCreateRow(userId).completed + sessionId, userId = userId)
        }
    }

    override fun updateOpenAccessSession(userId: String, sessionId: String, isOpenUser: Boolean) {
        queries.transaction {
            queries.updateOpenAccess(
                openAccess = getOrCreateRow(userId).openAccess.with(sessionId, isOpenUser),
                userId = userId,
            )
        }
    }

    /**
     * A created row has syncedAt 0, so it never counts as fresh for get.
     */
    private fun getOrCreateRow(userId: String): DbSessionWorkspace =
        queries.get(userId).executeAsOneOrNull()
            ?: DbSessionWorkspace(userId, emptySet(), emptySet(), emptySet(), emptySet(), emptySet(), 0L)
                .also {
                    // Written at once so that the update statement which follows finds a row for
                    // this user.
                    queries.insertOrReplace(
                        it.userId, it.assigned, it.openAccess, it.completed, it.notActionable, it.waitList, it.syncedAt,
                    )
                }
}

/**
 * Adding a present id or removing an absent one gives an equal set: {a}.with(b, true) is {a, b},
 * and {a, b}.with(a, false) is {b}.
 */
private fun Set<String>.with(id: String, isIn: Boolean): Set<String> = if (isIn) this + id else this - id

private fun DbSessionWorkspace.toModel() = SessionWorkspace(
    userId = userId,
    assigned = assigned,
    openAccess = openAccess,
    completed = completed,
    notActionable = notActionable,
    waitList = waitList,
    syncedAt = Timestamp(syncedAt),
)
