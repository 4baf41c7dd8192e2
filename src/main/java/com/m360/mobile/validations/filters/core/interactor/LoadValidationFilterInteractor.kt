/*
 * Builds the list of filters a user can pick from and stores it in the filter repository for later
 * detail lookups. It fetches the account user and the active and archived corrections and
 * assessments concurrently. Learners come from the item authors, sessions from the items' session
 * ids and groups from the user's accessible groups. Each kind is deduplicated, and the three lists
 * are joined in learner, group, session order.
 */
package com.m360.mobile.validations.filters.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.validations.filters.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.filters.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.validations.core.boundary.ValidationsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadValidationFilterInteractor(
    private val filterRepository: ValidationFilterRepository,
    private val validationsRepository: ValidationsRepository,
    private val accountRepository: AccountRepository,
) {
    suspend fun execute(): Response = try {
        // coroutineScope makes the five requests children of this call, so a failure in one
        // cancels the others and is rethrown here, to be caught below.
        coroutineScope {
            val me = async { accountRepository.getAccountUser() }
            val corrections = async { validationsRepository.getCorrections() }
            val archivedCorrections = async { validationsRepository.getArchivedCorrections() }
            val assessments = async { validationsRepository.getAssessments() }
            val archivedAssessments = async { validationsRepository.getArchivedAssessments() }

            val allCorrections = corrections.await().getOrThrow() + archivedCorrections.await().getOrThrow()
            val allAssessments = assessments.await().getOrThrow() + archivedAssessments.await().getOrThrow()

            val learnerIds = allCorrections.map { it.authorId } + allAssessments.map { it.authorId }
            // Items with no session id add no session filter.
            val sessionIds = allCorrections.mapNotNull { it.sessionId } + allAssessments.mapNotNull { it.sessionId }
            val groupIds = me.await().getOrThrow().accessibleGroupIds.map { it.raw }

            val filters = learnerIds.distinct().map { MultipleSelectionFilter(it, MultipleSelectionFilter.Type.LEARNER) } +
                groupIds.distinct().map { MultipleSelectionFilter(it, MultipleSelectionFilter.Type.GROUP) } +
                sessionIds.distinct().map { MultipleSelectionFilter(it, MultipleSelectionFilter.Type.SESSION) }
            // Stored only when every request succeeded; on failure the filters stored earlier are
            // left as they were.
            filterRepository.setAvailableFilters(filters)
            Response.Success(filters)
        }
    } catch (error: Throwable) {
        error.toM360Error().also(M360Error::report).let(Response::Failure)
    }

    sealed class Response {
        data class Success(val filters: List<MultipleSelectionFilter>) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
