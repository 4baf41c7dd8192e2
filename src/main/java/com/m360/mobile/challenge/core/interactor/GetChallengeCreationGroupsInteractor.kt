/*
 * Loads the account user and then the groups that user can access, narrowing them to a single
 * company when a selection exists. A failure in either load is reported and gives Failure.
 */
package com.m360.mobile.challenge.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrElse
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.outcomeCatching

/**
 * The user's groups a challenge can be created for. Once groups are selected, only the groups of the
 * same company stay, since a challenge course belongs to one company.
 */
class GetChallengeCreationGroupsInteractor(
    private val accountRepository: AccountRepository,
    private val groupRepository: GroupRepository,
) {

    suspend fun get(request: Request): Response = outcomeCatching {
        val user = accountRepository.getAccountUser().getOrThrow()
        val groups = groupRepository.getGroups(user.accessibleGroupIds).getOrThrow().values.toList()
        // The company comes from the first loaded group that is selected; e.g. selected [g2] with
        // g2 in company C keeps only C's groups. With nothing selected, or with no selected id
        // among the loaded groups, companyId is null and every group stays.
        val companyId = groups.firstOrNull { it.id in request.selectedGroupIds }?.companyId
        // Only the first match sets the company, so any selected group of another company is
        // filtered out as well.
        Response.Success(groups = groups.filter { companyId == null || it.companyId == companyId })
    }.getOrElse { error ->
        error.toM360Error().report()
        Response.Failure
    }

    data class Request(val selectedGroupIds: List<Id<Group>>)

    sealed class Response {
        data class Success(val groups: List<Group>) : Response()
        object Failure : Response()
    }
}
