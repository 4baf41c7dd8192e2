/*
 * Answers MentionRepository from ForumApi, running each call on the calling thread. Both methods
 * must therefore be called off Android's main thread. Suggestions are copied field by field into
 * the domain Suggestion, and the better group is requested with a map sent as the body.
 */
package com.m360.android.forum.data.api

import com.m360.android.forum.core.boundary.MentionRepository
import com.m360.android.forum.core.entity.Suggestion
import com.m360.android.forum.core.entity.SuggestionContext
import javax.inject.Inject

class NetworkMentionRepository @Inject constructor(private val forumApi: ForumApi) : MentionRepository {

    /**
     * An entry with either a users or an admins list counts as a group. For example, one with
     * admins set and users null is still a group.
     */
    override fun getSuggestion(word: String, suggestionContext: SuggestionContext): List<Suggestion> =
        forumApi.getMentionSuggestions(
            word = word,
            targetId = suggestionContext.targetId,
            collection = suggestionContext.collection.apiString,
            courseId = suggestionContext.courseId,
            programId = suggestionContext.programId,
        ).executeForBody().map { suggestion ->
            Suggestion(
                id = suggestion.id,
                name = suggestion.name,
                // Only groups have members.
                isGroup = suggestion.users != null || suggestion.admins != null,
                selectable = suggestion.selectable,
                userCount = suggestion.userCount,
            )
        }

    /**
     * The body keys group, fetchAuthorizedGroups, users and groups are sent as written, so
     * renaming one changes the request. A null betterGroupId in the answer is returned as is.
     */
    override fun getBetterGroupId(
        postGroupId: String,
        fetchAuthorizedGroups: Boolean,
        mentionedUserIds: List<String>,
        mentionedGroupIds: List<String>,
    ): String? = forumApi.getBetterGroup(
        mapOf(
            "group" to postGroupId,
            "fetchAuthorizedGroups" to fetchAuthorizedGroups,
            "users" to mentionedUserIds,
            "groups" to mentionedGroupIds,
        ),
    ).executeForBody().betterGroupId
}
