/*
 * load runs on the IO dispatcher and first fetches the group, with a cache freshness derived from
 * forceRefresh. Only when that succeeds does it look up the signed-in user and then that user's
 * flag for the group. A failed group fetch becomes Failure with no detail, while a failed user or
 * flag lookup still yields Success.
 */
package com.m360.android.core.group.core.interactor

import com.m360.android.core.group.core.boundary.GroupMessageRepository
import com.m360.android.core.utils.toFreshness
import com.m360.android.core.utils.toKmpDuration
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.toId
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * A group, and whether the signed-in user hid its welcome message for good (unknown counts as
 * not hidden).
 */
class LoadGroupInteractor @Inject constructor(
    private val groupRepository: GroupRepository,
    private val groupMessageRepository: GroupMessageRepository,
    private val accountRepository: AccountRepository,
) {

    suspend fun load(request: Request): Response = withContext(Dispatchers.IO) {
        val freshness = request.forceRefresh.toFreshness().toKmpDuration()
        when (val group = groupRepository.getGroup(request.groupId.toId(), freshness)) {
            is Either.First -> {
                // With no signed-in user the flag lookup is skipped; the message repository takes
                // the group id and user id as raw strings.
                val isHidden = accountRepository.getAccountUser().getOrNull()?.let { user ->
                    groupMessageRepository.isWelcomeMessagePermanentlyHidden(request.groupId, user.id.raw).getOrNull()
                } ?: false
                Response.Success(group.value, isHidden)
            }
            is Either.Second -> Response.Failure
        }
    }

    data class Request(val groupId: String, val forceRefresh: Boolean)

    sealed class Response {
        data class Success(val group: Group, val isWelcomeMessageHidden: Boolean) : Response()
        object Failure : Response()
    }
}
