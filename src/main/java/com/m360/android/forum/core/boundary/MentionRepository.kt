/*
 * Both methods run their request on the calling thread, so callers switch to an IO dispatcher
 * first, as UpdateMentionGroupInteractor does.
 */
package com.m360.android.forum.core.boundary

import com.m360.android.forum.core.entity.Suggestion
import com.m360.android.forum.core.entity.SuggestionContext

/** Mention suggestions and the group a post with mentions is best published in. Blocking calls. */
interface MentionRepository {

    /**
     * Returns the suggestions that match word among those who can see the target described by
     * suggestionContext. Errors surface as exceptions, not as an empty list.
     */
    fun getSuggestion(word: String, suggestionContext: SuggestionContext): List<Suggestion>

    /**
     * The group in which every mentioned user and group can read the post, or null when the
     * backend knows none.
     */
    fun getBetterGroupId(
        postGroupId: String,
        fetchAuthorizedGroups: Boolean,
        mentionedUserIds: List<String>,
        mentionedGroupIds: List<String>,
    ): String?
}
