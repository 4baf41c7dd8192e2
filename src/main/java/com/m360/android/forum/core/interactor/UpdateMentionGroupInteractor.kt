/*
 * Runs the blocking repository lookup on the IO dispatcher, so callers may suspend on it from the
 * main thread. The request's fields go to getBetterGroupId unchanged.
 */
package com.m360.android.forum.core.interactor

import com.m360.android.forum.core.boundary.MentionRepository
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Finds the group in which every mentioned user and group can read the post being written: the
 * post moves there. Null when there is none or on error.
 */
class UpdateMentionGroupInteractor @Inject constructor(
    private val mentionRepository: MentionRepository,
) {
    data class Request(
        val postGroupId: String,
        val fetchAuthorizedGroups: Boolean,
        val mentionedUserIds: List<String>,
        val mentionedGroupsIds: List<String>,
    )

    suspend operator fun invoke(request: Request): String? = withContext(Dispatchers.IO) {
        /**
         * With nothing mentioned there is no group to find, so no request is sent. For example,
         * empty user and group lists return null at once.
         */
        if (request.mentionedUserIds.isEmpty() && request.mentionedGroupsIds.isEmpty()) return@withContext null
        try {
            // fetchAuthorizedGroups is passed through untouched; NetworkMentionRepository sends it
            // in the request body.
            mentionRepository.getBetterGroupId(
                request.postGroupId,
                request.fetchAuthorizedGroups,
                request.mentionedUserIds,
                request.mentionedGroupsIds,
            )
        } catch (_: Throwable) {
            null
        }
    }
}
