/*
 * Turns the stored available filters of one type into detailed entries by loading the matching
 * learners, groups or program sessions. The available list must already be in the filter
 * repository, as LoadValidationFilterInteractor puts it there. Each branch returns its own Success
 * subtype so callers know the element type, and any thrown error becomes Failure.
 */
package com.m360.mobile.validations.filters.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.validations.filters.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.filters.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.filters.core.entity.TypedValidationFilter

class GetDetailedValidationFilterInteractor(
    private val filterRepository: ValidationFilterRepository,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val programRepository: ProgramRepository,
) {
    suspend fun execute(request: Request): Response = try {
        // Keeps only ids whose type matches the request, so a user id never reaches the group
        // lookup; for example A as LEARNER and B as GROUP, asked for GROUP, give [B].
        val ids = filterRepository.allAvailableFilters.filter { it.type == request.type }.map { it.id }
        when (request.type) {
            // The ids are deduplicated into a set of typed user ids, and each resulting pair keeps
            // the raw id beside the user.
            MultipleSelectionFilter.Type.LEARNER -> Response.Success.Learners(
                userRepository.getUsers(ids.map { it.toId<com.m360.mobile.user.core.entity.User>() }.toSet())
                    .combine()
                    .getOrThrow()
                    .map { (id, user) -> TypedValidationFilter.LearnerValidationFilter(id.raw, user) },
            )
            MultipleSelectionFilter.Type.GROUP -> Response.Success.Groups(
                groupRepository.getGroups(ids.map { it.toId() })
                    .getOrThrow()
                    .map { (id, group) -> TypedValidationFilter.GroupValidationFilter(id.raw, group.name) },
            )
            // Session ids stay plain strings here, and each entry carries the session's name and
            // its start and end dates.
            MultipleSelectionFilter.Type.SESSION -> Response.Success.Sessions(
                programRepository.getProgramSessions(ids.toSet())
                    .getOrThrow()
                    .map { (id, session) ->
                        TypedValidationFilter.SessionValidationFilter(id, session.name, session.startDate, session.endDate)
                    },
            )
        }
    } catch (error: Throwable) {
        // The error is reported before being dropped, since Failure carries no error back to the
        // caller.
        error.toM360Error().report()
        Response.Failure
    }

    data class Request(val type: MultipleSelectionFilter.Type)

    sealed class Response {
        object Failure : Response()

        sealed class Success : Response() {
            abstract val filters: List<TypedValidationFilter>?

            data class Learners(override val filters: List<TypedValidationFilter.LearnerValidationFilter>) : Success()
            data class Groups(override val filters: List<TypedValidationFilter.GroupValidationFilter>) : Success()
            data class Sessions(override val filters: List<TypedValidationFilter.SessionValidationFilter>) : Success()
        }
    }
}
