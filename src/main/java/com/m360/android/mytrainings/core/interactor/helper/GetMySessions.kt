/*
 * Builds the signed-in user's session lists, as Training items, for online or offline use. execute
 * runs in a fixed order: it reads the account, then the workspace, then summaries for the
 * workspace's session ids, then those sessions' authors and progress. Each step needs the one
 * before it. Online, the workspace comes from the repository at the requested freshness. Offline,
 * the stored workspace is merged with shared-mode cached sessions. Any exception thrown in these
 * steps becomes a Failure instead of escaping.
 */
package com.m360.android.mytrainings.core.interactor.helper

import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.core.entity.getOrEmpty
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.training.core.interactor.GetProgramProgress
import com.m360.android.core.utils.toKmpDuration
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.extensions.filterNotNullValues
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIdSet
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import javax.inject.Inject

class GetMySessions @Inject constructor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val sessionRepository: ProgramRepository,
    private val workspaceRepository: SessionWorkspaceRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val getSessionProgress: GetProgramProgress
) {
    /**
     * Orders two Progress values so that SummarizedProgram.getProgress can keep the greater one.
     */
    private val sessionProgressComparator = Progress.Comparator()

    suspend fun execute(
        refreshMode: RefreshMode,
        shouldGetNotActionable: Boolean = true
    ): Either<MySessions, Throwable> = try {

        val me = accountRepository.getAccountUser().getOrThrow()

        val workspace = getWorkspace(
            me = me,
            refreshMode = refreshMode,
            includeNotActionable = shouldGetNotActionable
        ).getOrThrow()
        // Runs after the workspace has been trimmed, so only the ids left in it are summarized.
        val sessions = getSessions(
            refreshMode = refreshMode,
            userId = me.id,
            companyId = me.companyId.raw,
            workspace = workspace
        )
        val authors = getUsers(
            refreshMode = refreshMode,
            sessionsMap = sessions
        ).getOrThrow()
        // Sessions whose merged progress is null are left out of this map, so their Training gets
        // a null progress.
        val progress = getProgress(
            sessionsMap = sessions,
            myId = me.id
        )
        // completed is always an empty list here, because getWorkspace empties that set before
        // returning.
        Success(
            MySessions(
                completed = workspace.completed.toTrainingsList(sessions, authors, progress),
                assigned = workspace.assigned.toTrainingsList(sessions, authors, progress),
                openAccess = workspace.openAccess.toTrainingsList(sessions, authors, progress),
                notActionable = workspace.notActionable.toTrainingsList(sessions, authors, progress),
                isOfflineModeEnabled = refreshMode.isOffline
            )
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Gets [SessionWorkspace] based on the mode. Its not actionable sessions are emptied unless
     * [includeNotActionable], and its wait list and completed sessions always are.
     */
    private suspend fun getWorkspace(
        me: AccountUser,
        refreshMode: RefreshMode,
        includeNotActionable: Boolean
    ): Either<SessionWorkspace, Throwable> = try {
        // Online reads honour the requested minimum freshness. Offline uses the locally stored
        // workspace, creating one if needed, and then merges in the shared-mode content.
        val workspace = if (!refreshMode.isOffline) {
            workspaceRepository.get(
                userId = me.id.raw,
                minimumFreshness = refreshMode.freshness.toKmpDuration()
            ).getOrThrow()
        } else {
            val offlineWorkspace = workspaceRepository.getOrCreate(me.id.raw).getOrThrow()
            getOfflineWorkspace(offlineWorkspace, me)
        }
            .let {
                if (!includeNotActionable) it.copy(notActionable = emptySet())
                else it
            }

        // The wait list and the completed sessions (the history lists those) are never shown here.
        Success(workspace.copy(waitList = emptySet(), completed = emptySet()))
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Promotes cached shared-mode sessions that list the user into assigned and takes them out of
     * openAccess. Completed and not actionable ids are not promoted. For example, assigned {A},
     * openAccess {B, C}, visible with the user {B, D} and completed {D} leave {B}. The result is
     * assigned {A, B} and openAccess {C}.
     */
    private fun getOfflineWorkspace(
        workspace: SessionWorkspace,
        me: AccountUser
    ): SessionWorkspace {
        val visibleSessions = sharedModeRepository.getCachedContent(
            companyId = me.companyId.raw
        ).getOrEmpty().visibleSessions.filter { session ->
            session.users.contains(me.id.raw)
        }.map { it.id }.toMutableSet()

        // Uses the stored workspace's own completed set, which getWorkspace only empties after
        // this merge.
        visibleSessions.removeAll(workspace.completed)
        visibleSessions.removeAll(workspace.notActionable)

        return workspace.copy(
            assigned = workspace.assigned + visibleSessions,
            openAccess = workspace.openAccess - visibleSessions
        )
    }

    /**
     * Fetches progress once per session in the map, one at a time, because mapValues is not
     * concurrent.
     */
    private suspend fun getProgress(
        sessionsMap: Map<String, SummarizedProgram>,
        myId: Id<User>
    ): Map<String, Progress> = sessionsMap.mapValues { (_, session) ->
        session.getProgress(myId)
    }.filterNotNullValues()

    /**
     * Keeps the greater of the summarized progress and the fetched one.
     */
    private suspend fun SummarizedProgram.getProgress(myId: Id<User>): Progress? =
        maxOf(
            progress,
            getSessionProgress.get(id, myId),
            sessionProgressComparator
        )

    /**
     * Author ids pass through a set, so an author of several sessions is requested once. combine
     * folds the per-user results into one Either, and execute throws on its failure.
     */
    private suspend fun getUsers(
        refreshMode: RefreshMode,
        sessionsMap: Map<String, SummarizedProgram>
    ): Either<Map<Id<User>, User>, Throwable> =
        userRepository.getUsers(
            ids = sessionsMap.values.map(SummarizedProgram::authorId).toIdSet(),
            freshness = refreshMode.freshness.toKmpDuration()
        ).combine()

    /**
     * Offline reads only downloaded summaries and never fails through an Either. Online fetches at
     * the given freshness and throws on a combined failure.
     */
    private fun getSessions(
        refreshMode: RefreshMode,
        userId: Id<User>,
        companyId: String,
        workspace: SessionWorkspace,
    ): Map<String, SummarizedProgram> = if (refreshMode.isOffline) {
        sessionRepository.getDownloadedProgramsSummary(
            programIds = workspace.allIds,
            userId = userId.raw,
            companyId = companyId
        )
    } else {
        sessionRepository.getProgramsSummary(
            programIds = workspace.allIds,
            freshness = refreshMode.freshness
        ).combine().getOrThrow()
    }
}

/**
 * Keeps this collection's iteration order. Ids that have no summary are skipped, and an author
 * missing from the map gives a null author.
 */
internal fun Collection<String>.toTrainingsList(
    sessions: Map<String, SummarizedProgram>,
    authors: Map<Id<User>, User?>,
    progress: Map<String, Progress>
): List<Training> {
    return this.mapNotNull { id ->
        sessions[id]?.let {
            it.mapToTraining(
                author = authors[it.authorId.toId()],
                progress = progress[it.id],
            )
        }
    }
}

/**
 * Every item is typed as a program and built with fixed defaults: not favourite, no library image
 * and no certificate badge.
 */
private fun SummarizedProgram.mapToTraining(
    author: User?,
    progress: Progress?,
) = Training(
    author = author,
    trainingId = TrainingId(id = id, type = TrainingType.PROGRAM),
    trainingTitle = name,
    duration = duration,
    progress = progress,
    isFavorite = false,
    libraryImage = null,
    hasCertificateBadge = false,
)
