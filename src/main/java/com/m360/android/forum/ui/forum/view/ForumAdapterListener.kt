/*
 * Translates taps and long presses on thread rows into calls. Anything that changes the thread's
 * state goes to the forum presenter: replying, likes, reports and opening replies. Anything that
 * leaves the thread for a user, a group or a list of likers goes to the flow controller, which is
 * given the injected activity to start from. The class keeps no state of its own.
 */
package com.m360.android.forum.ui.forum.view

import android.app.Activity
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.forum.R
import com.m360.android.forum.ui.forum.ForumContract
import com.m360.android.forum.ui.forum.ForumFlowController
import com.m360.android.forum.ui.forum.model.CollapsedNextReplies
import com.m360.android.forum.ui.forum.model.CollapsedPreviousReplies
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.forum.ui.forum.model.OpenReplies
import com.m360.android.forum.ui.forum.view.adapter.ForumRecyclerAdapter
import com.m360.android.util.di.FragmentScoped
import com.m360.mobile.forum.core.entity.Mention
import javax.inject.Inject

/** What the rows of a forum thread do: the presenter's actions, or the screens the flow controller opens. */
@FragmentScoped
internal class ForumAdapterListener @Inject constructor(
    private val activity: Activity,
    private val flowController: ForumFlowController,
    private val presenter: ForumContract.Presenter,
    private val resourcesRepository: ResourcesRepository,
) : ForumRecyclerAdapter.Listener {

    override fun onReplyClick(comment: Comment) = presenter.onReplyRequested(comment.id)

    /**
     * A tapped author and a tapped user mention both open the same user screen, by id.
     */
    override fun onUserClick(userId: String) = flowController.routeToUser(activity, userId)

    override fun onCommentLike(commentId: String) = presenter.onCommentLike(commentId)

    override fun onCommentUnlike(commentId: String) = presenter.onCommentUnlike(commentId)

    override fun onReplyLike(replyId: String) = presenter.onReplyLike(replyId)

    override fun onReplyUnlike(replyId: String) = presenter.onReplyUnlike(replyId)

    override fun onLikeLongClick(likingUserIds: List<String>) {
        // An empty likers list opens nothing, so no empty user list ever appears. Otherwise the
        // list opens under a title read from resources.
        if (likingUserIds.isEmpty()) return
        flowController.routeToUserList(activity, resourcesRepository.getString(R.string.like_user_list_title), likingUserIds)
    }

    override fun onReportClick(postId: String) = presenter.onPostReported(postId)

    override fun onUserMentionClick(mention: Mention) = flowController.routeToUser(activity, mention.id)

    override fun onGroupMentionClick(mention: Mention) = flowController.routeToGroup(activity, mention.id)

    /**
     * This row is reduced to its comment id, while the previous and next rows are passed whole,
     * hidden replies included.
     */
    override fun onOpenRepliesClick(openReplies: OpenReplies) = presenter.onOpenRepliesOfComment(openReplies.commentId)

    override fun onOpenPreviousClick(previousReplies: CollapsedPreviousReplies) = presenter.onOpenPrevious(previousReplies)

    override fun onOpenNextClick(nextReplies: CollapsedNextReplies) = presenter.onOpenNext(nextReplies)
}
