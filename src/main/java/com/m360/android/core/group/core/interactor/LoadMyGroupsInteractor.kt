/*
 * Loads the groups the current account user can access and returns them sorted. The account lookup
 * must succeed first, and its accessible group IDs feed the group repository along with a
 * freshness derived from forceRefresh. Any failure along the way becomes the single Failure
 * response.
 */
package com.m360.android.core.group.core.interactor

import com.m360.android.core.utils.toFreshness
import com.m360.android.core.utils.toKmpDuration
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.getOrDefault

import javax.inject.Inject

class LoadMyGroupsInteractor @Inject constructor(
  private val accountRepository: AccountRepository,
  private val groupRepository: GroupRepository
) {

  data class Request(val forceRefresh: Boolean)

  sealed class Response {
    object Failure : Response()

    data class Success(val groups: List<Group>) : Response()
  }

  suspend fun load(request: Request): Response {
    // Groups with a parent sort before root groups because false orders before true, then by
    // lowercase name: child b, root A, child a gives a, b, A.
    return accountRepository.getAccountUser()
      .flatMap { accountUser ->
        groupRepository.getGroups(accountUser.accessibleGroupIds, request.forceRefresh.toFreshness().toKmpDuration())
      }

      .map { groups ->
        groups.values.toList().sortedWith(
          compareBy<Group> { it.parentGroupId == null }.thenBy { it.name.lowercase() }
        )
      }

      .map { Response.Success(it) }
      .getOrDefault(Response.Failure)
  }
}
