/*
 * Loads the current account user, the active and archived corrections and assessments, the authors
 * of all of them as users, and the groups the account can reach, then filters the four lists and
 * returns them in one response. The five repository reads start concurrently and are awaited
 * before users and groups are fetched, since those need the earlier results. Every failed result
 * is thrown by getOrThrow, caught, turned into an M360Error, reported and returned as
 * Response.Failure.
 */
package com.m360.mobile.validations.validations.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.validations.filters.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.validations.core.entity.AssessmentEntity
import com.m360.mobile.validations.validations.core.entity.CorrectionEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetValidationsInteractor(
    private val validationsRepository: ValidationsRepository,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository
) {

    /**
     * When showOnlyMine is true, only corrections where the user is a tutor and assessments
     * flagged isAssessor are kept; an empty filters list keeps every item.
     */
    data class Request(
        val showOnlyMine: Boolean,
        val filters: List<MultipleSelectionFilter> = listOf()
    )

    sealed class Response {
        /**
         * users is keyed by raw id string, so it can be looked up directly with an entity's
         * authorId.
         */
        data class Success(
            val corrections: List<CorrectionEntity>,
            val assessments: List<AssessmentEntity>,
            val archivedCorrections: List<CorrectionEntity>,
            val archivedAssessments: List<AssessmentEntity>,
            val users: Map<String, User>
        ) : Response()

        data class Failure(val error: M360Error) : Response()
    }

    suspend fun execute(
        request: Request = Request(
            showOnlyMine = true,
            filters = listOf()
        )
    ): Response =
        coroutineScope {
            // First holds the success response, Second the caught Throwable; all exits from the
            // try block end up in one of the two.
            val outcome: Either<Response.Success, Throwable> = try {
                // All five async calls are started before the first await, so the requests overlap
                // instead of running one after another.
                val meDeferred =
                    async { accountRepository.getAccountUser() }

                val correctionsDeferred =
                    async { validationsRepository.getCorrections() }

                val assessmentsDeferred =
                    async { validationsRepository.getAssessments() }

                val archivedCorrectionsDeferred =
                    async { validationsRepository.getArchivedCorrections() }

                val archivedAssessmentsDeferred =
                    async { validationsRepository.getArchivedAssessments() }

                // Each await is followed by getOrThrow, which throws on a failed result and jumps
                // to the catch block.
                val me = meDeferred.await().getOrThrow()

                val corrections = correctionsDeferred.await().getOrThrow()

                val assessments = assessmentsDeferred.await().getOrThrow()

                val archivedCorrections = archivedCorrectionsDeferred.await().getOrThrow()

                val archivedAssessments = archivedAssessmentsDeferred.await().getOrThrow()

                // Users are resolved for every entity, before the "mine" and group filters are applied
                val userIds = extractUserIds(assessments, corrections, archivedCorrections, archivedAssessments)

                // The id list can hold repeats, since one author can appear many times; toSet
                // keeps each id once. combine merges the per-user results into one, and mapKeys
                // swaps Id keys for raw strings.
                val users = userRepository
                    .getUsers(userIds.map { Id<User>(it) }.toSet())
                    .combine()
                    .getOrThrow()
                    .mapKeys { it.key.raw }

                // Only groups from the account's accessibleGroupIds are loaded, so a GROUP filter
                // pointing at any other group matches nothing.
                val filteredGroupsMap = groupRepository
                    .getGroups(me.accessibleGroupIds)
                    .getOrThrow()

                // Each list is narrowed by the "mine" rule first and then by the selection
                // filters, and the same rules apply to the archived lists.
                Success(
                    Response.Success(
                        corrections = corrections
                            .filterCorrections(request, me)
                            .filter { it.belong(request.filters, filteredGroupsMap.values) },
                        assessments = assessments
                            .filterAssessments(request)
                            .filter { it.belong(request.filters, filteredGroupsMap.values) },
                        archivedAssessments = archivedAssessments
                            .filterAssessments(request)
                            .filter { it.belong(request.filters, filteredGroupsMap.values) },
                        archivedCorrections = archivedCorrections
                            .filterCorrections(request, me)
                            .filter { it.belong(request.filters, filteredGroupsMap.values) },
                        users = users
                    )
                )
            } catch (e: Throwable) {
                Failure(e)
            }

            when (outcome) {
                is Either.First -> outcome.value
                is Either.Second -> {
                    // The error is reported here once, before it is wrapped into the failure
                    // response.
                    val error = outcome.value.toM360Error()
                    error.report()
                    Response.Failure(error)
                }
            }
        }

    private fun List<CorrectionEntity>.filterCorrections(
        request: Request,
        me: AccountUser
    ) = if (request.showOnlyMine) {
        // A correction counts as mine when the account user's raw id is in its tutors list.
        filter { me.id.raw in it.tutors }
    } else {
        this
    }

    private fun List<AssessmentEntity>.filterAssessments(
        request: Request
    ) = if (request.showOnlyMine) {
        // Assessments carry their own isAssessor flag, so no user id is needed here.
        filter { it.isAssessor }
    } else {
        this
    }

    private fun CorrectionEntity.belong(
        filters: List<MultipleSelectionFilter>,
        groups: Collection<Group>
    ) = if (filters.isEmpty()) {
        true
    } else {
        // Filters are OR-ed: with LEARNER "a" and SESSION "s", a correction by author "b" in
        // session "s" is still kept.
        filters.any { filter ->
            when (filter.type) {
                MultipleSelectionFilter.Type.LEARNER -> authorId == filter.id
                MultipleSelectionFilter.Type.SESSION -> sessionId == filter.id
                MultipleSelectionFilter.Type.GROUP -> {
                    // If the filter's group is not among the loaded groups, find returns null,
                    // orEmpty gives an empty list, and the item does not match.
                    groups.find { it.id.raw == filter.id }?.learnerIds.orEmpty().contains(authorId.toId())
                }
            }
        }
    }

    private fun AssessmentEntity.belong(
        filters: List<MultipleSelectionFilter>,
        groups: Collection<Group>
    ) = if (filters.isEmpty()) {
        true
    } else {
        // Same OR logic as for corrections, checked against the assessment's author and session.
        filters.any { filter ->
            when (filter.type) {
                MultipleSelectionFilter.Type.LEARNER -> authorId == filter.id
                MultipleSelectionFilter.Type.SESSION -> sessionId == filter.id
                MultipleSelectionFilter.Type.GROUP -> {
                    groups.find { it.id.raw == filter.id }?.learnerIds.orEmpty().contains(authorId.toId())
                }
            }
        }
    }

    /**
     * The four lists are joined as they are, without removing duplicates.
     */
    private fun extractUserIds(
        assessments: List<AssessmentEntity>,
        corrections: List<CorrectionEntity>,
        archivedCorrections: List<CorrectionEntity>,
        archivedAssessments: List<AssessmentEntity>
    ): List<String> =
        assessments.map { it.authorId } +
            corrections.map { it.authorId } +
            archivedCorrections.map { it.authorId } +
            archivedAssessments.map { it.authorId }
}
