/*
 * Loads what a post-creation screen needs: the account user, their portrait, and the groups a post
 * can go to. load fetches the account user first, then picks one of three group sources from the
 * request, and any failure in either step becomes the single Response.Failure. In the default
 * source, the accessible groups are fetched, must be non-empty, and are reordered so the group
 * whose id matches the best-publishing id comes first.
 */
package com.m360.android.forum.core.interactor

import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.reportFailure
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Image

import java.util.Locale

import javax.inject.Inject

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.withContext

class LoadCreatePostInteractor @Inject internal constructor(
    private val accountRepository: AccountRepository,
    private val userImageFactory: UserImageFactory,
    private val groupRepository: GroupRepository,
    private val bestGroupForPublishingRepository: BestGroupForPublishingRepository,
) {

    /**
     * withoutGroups is checked before targetGroupId, so it wins when both are set; with neither
     * set, the account's accessible groups are loaded.
     */
    data class Request(
        val targetGroupId: String? = null,
        val withoutGroups: Boolean = false,
    )

    sealed class Response {
        data class Success(
            val userId: Id<User>,
            val userImage: Image,
            val groups: List<Group>,
            val bestGroup: Group?,
        ) : Response()

        object Failure : Response()
    }

    suspend fun load(request: Request): Response {
        val user = when (val accountEither = accountRepository.getAccountUser()) {
            is Either.First -> accountEither.value
            is Either.Second -> return Response.Failure
        }

        val groups = when (val groupsEither = loadGroups(request, user)) {
            is Either.First -> groupsEither.value
            is Either.Second -> return Response.Failure
        }

        val portrait = userImageFactory.getPortrait(user.id)
        // Case-insensitive display order, e.g. "beta" and "Alpha" come out as Alpha, beta.
        val sortedGroups = groups.sortedBy { it.name.lowercase(Locale.ROOT) }
        // Taken from the unsorted list, so in the default path this is the group moved to the
        // front by getSortedGroupList; with withoutGroups the list is empty and this is null.
        val group = groups.firstOrNull()
        return Response.Success(user.id, portrait, sortedGroups, group)
    }

    private suspend fun loadGroups(
        request: Request,
        accountUser: AccountUser,
    ): Either<List<Group>, Throwable> {
        return when {
            request.withoutGroups -> Success(emptyList())
            // Returns the one requested group as a one-element list, without consulting the
            // account's accessible group ids.
            request.targetGroupId != null -> getTargetGroup(request.targetGroupId)
            else -> getDefaultGroups(accountUser)
        }
    }

    private suspend fun getTargetGroup(groupId: String): Either<List<Group>, Throwable> {
        return when (val groupEither = groupRepository.getGroup(groupId.toId(), groupFreshness())) {
            is Either.First -> Either.first(listOf(groupEither.value))
            is Either.Second -> Either.second(groupEither.value)
        }
    }

    private suspend fun getDefaultGroups(accountUser: AccountUser): Either<List<Group>, Throwable> {
        val groups = when (val groupsEither = groupRepository.getGroups(accountUser.accessibleGroupIds, groupFreshness())) {
            is Either.First -> groupsEither.value
            is Either.Second -> return Either.second(groupsEither.value)
        }
        // An empty map becomes a failure here, which load turns into Response.Failure.
        val nonEmptyGroups = when (val checkedEither = assertGroupsNotEmpty(groups)) {
            is Either.First -> checkedEither.value
            is Either.Second -> return Either.second(checkedEither.value)
        }
        // Gets the id of the best group to publish in
        val bestGroupEither = withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher; a failure here fails the whole load even though groups
            // were found.
            bestGroupForPublishingRepository.getBestGroupIdForPublishing()
        }
        val bestGroupIdForPublishing = when (bestGroupEither) {
            is Either.First -> bestGroupEither.value
            is Either.Second -> return Either.second(bestGroupEither.value)
        }
        return Either.first(getSortedGroupList(nonEmptyGroups.values, bestGroupIdForPublishing))
    }

    /**
     * Reports and returns a failure if groups are empty.
     */
    private fun assertGroupsNotEmpty(groups: Map<Id<Group>, Group>): Either<Map<Id<Group>, Group>, Throwable> {
        // check throws an IllegalStateException on an empty map, which is caught and wrapped so
        // reportFailure can report it before it is returned.
        val outcome: Either<Map<Id<Group>, Group>, Throwable> = try {
            check(groups.isNotEmpty()) { "User has no groups !" }
            Success(groups)
        } catch (e: Throwable) {
            Failure(e)
        }
        return outcome.reportFailure()
    }

    private fun getSortedGroupList(
        groups: Collection<Group>,
        bestGroupIdForPublishing: String,
    ): List<Group> {
        // Ensure that the best group for publishing is always in first position
        return groups.sortedByDescending { group ->
            group.id.raw == bestGroupIdForPublishing
        }
    }

    /**
     * The same seven-day freshness is passed to both getGroup and getGroups.
     */
    private fun groupFreshness(): Duration = 7.toDuration(DurationUnit.DAYS)
}
