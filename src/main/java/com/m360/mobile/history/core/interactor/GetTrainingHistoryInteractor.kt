/*
 * Builds the signed-in user's training history. It reads the account user, loads that user's
 * history, fetches all authors in one getUsers call, and flattens courses, program sessions and
 * paths into one HistoryTraining list. getOrThrow turns a failed step into a throw, which the
 * catch reports and returns as Response.Failure.
 */
package com.m360.mobile.history.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.history.core.boundary.HistoryRepository
import com.m360.mobile.history.core.entity.HistoryTraining
import com.m360.mobile.history.core.entity.UserHistory
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrThrow

class GetTrainingHistoryInteractor(
    private val accountRepository: AccountRepository,
    private val historyRepository: HistoryRepository,
    private val userRepository: UserRepository,
) {

    /**
     * Most recent activity first; trainings without an activity date come last. An author that
     * can't be loaded is left null.
     */
    suspend fun get(): Response = try {
        val accountUser = accountRepository.getAccountUser().getOrThrow()
        val history = historyRepository.getUserHistory(accountUser.id).getOrThrow()
        // Ids may repeat across trainings; toSet below requests each author only once.
        val authorIds = history.courses.map { it.author } + history.programSessions.map { it.author } +
            history.paths.map { it.author }
        // Each id carries its own result. Ids without a user are dropped, so one failed author
        // does not fail the whole list.
        val authors = userRepository.getUsers(authorIds.toSet())
            .mapNotNull { (id, user) -> user.getFirstOrNull()?.let { id to it } }
            .toMap()
        // Paths always have a null date, so they follow every dated item. The sort is stable, so
        // undated items keep the order courses, program sessions, paths.
        Response.Success(
            (history.courses.map { it.toTraining(authors) } +
                history.programSessions.map { it.toTraining(authors) } +
                history.paths.map { it.toTraining(authors) })
                .sortedByDescending { it.lastActivityDate },
        )
    } catch (e: Throwable) {
        Response.Failure(e.toM360Error().also(M360Error::report))
    }

    /**
     * Outcome of get: either the sorted list or the already reported error.
     */
    sealed class Response {
        data class Success(val trainings: List<HistoryTraining>) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}

/**
 * Only courses carry their own mobile-friendly flag; library image and duration stay null.
 */
private fun UserHistory.Course.toTraining(authors: Map<Id<User>, User>) = HistoryTraining(
    id = id.raw,
    trainingType = HistoryTraining.Type.COURSE,
    name = name,
    companyId = company,
    libraryImage = null,
    authorId = author,
    author = authors[author],
    lastActivityDate = lastAttempt,
    progress = progress,
    duration = null,
    isMobileFriendly = mobileFriendly,
)

/**
 * The String id passes through as is, unlike the Id.raw used for the other kinds.
 */
private fun UserHistory.ProgramSession.toTraining(authors: Map<Id<User>, User>) = HistoryTraining(
    id = id,
    trainingType = HistoryTraining.Type.PROGRAM,
    name = name,
    companyId = company,
    libraryImage = null,
    authorId = author,
    author = authors[author],
    lastActivityDate = lastAttempt,
    progress = progress,
    duration = null,
    isMobileFriendly = true,
)

private fun UserHistory.Path.toTraining(authors: Map<Id<User>, User>) = HistoryTraining(
    id = id.raw,
    trainingType = HistoryTraining.Type.PATH,
    name = name,
    companyId = company,
    libraryImage = libraryImage,
    authorId = author,
    author = authors[author],
    lastActivityDate = null,
    progress = progress,
    duration = null,
    isMobileFriendly = true,
)
