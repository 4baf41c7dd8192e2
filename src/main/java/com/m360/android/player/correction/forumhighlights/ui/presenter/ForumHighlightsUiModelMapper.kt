/*
 * Builds the forum highlights card content from a list of comments. It first looks up the current
 * account user's id, then turns each comment into an item with author name, portrait, body, like
 * state and reply count. A comment counts as answered when any of its replies was written by that
 * user. The card also gets a see-more entry holding every comment author's portrait, plus the
 * current user's own portrait.
 */
package com.m360.android.player.correction.forumhighlights.ui.presenter

import com.m360.android.design.forumhighlights.ForumHighlightUiModel
import com.m360.android.design.forumhighlights.ForumHighlightsSeeMoreUiModel
import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ForumHighlightsUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
    private val accountRepository: AccountRepository
) {

    fun map(highlights: List<Comment>): ForumHighlightsUiModel.Content {
        // Blocks the calling thread until the account lookup on the IO dispatcher returns; a
        // failed or missing lookup gives an empty id instead of throwing.
        val userId = runBlocking(Dispatchers.IO) { accountRepository.getAccountUser().getOrNull()?.id?.raw.orEmpty() }
        val items = highlights.map { comment ->
            ForumHighlightUiModel(
                name = comment.author.name.orEmpty(),
                portrait = userImageFactory.getPortrait(Id(comment.author.id)),
                body = comment.body.contentHtml,
                liked = comment.liked,
                likeCount = comment.likeCount,
                answered = comment.replies.any { it.author.id == userId },
                answers = comment.replies.size
            )
        }
        // One portrait per highlight, in list order, so an author of two highlights appears twice.
        val seeMore = ForumHighlightsSeeMoreUiModel(portraits = highlights.map { userImageFactory.getPortrait(Id(it.author.id)) })
        val portrait = userImageFactory.getPortrait(Id(userId))

        return ForumHighlightsUiModel.Content(messages = items, seeMore = seeMore, portrait = portrait)
    }
}
