/*
 * Drives a forum screen by loading a post collection's comments through GetForumInteractor and
 * handing them to a ForumListManager. The manager's change callback pushes every list update to
 * the view, so the other methods only edit the manager or call interactors. All coroutines are
 * launched in the injected UI scope, which the class delegates to. start must run first: it sets
 * the lateinit collection fields and stores the load job that onGroupSelected waits on. The input
 * mode is tracked by commentToReplyId, whose setter keeps the view in sync.
 */
package com.m360.android.forum.ui.forum.presenter

import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.amplitude.model.LikeOrigin
import com.m360.android.forum.core.interactor.GetForumInteractor
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.forum.ForumContract
import com.m360.android.forum.ui.forum.model.CollapsedNextReplies
import com.m360.android.forum.ui.forum.model.CollapsedPreviousReplies
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.forum.ui.forum.model.Reply
import com.m360.android.util.di.FragmentScoped
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.forum.core.entity.PostContent
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.reactions.core.interactor.LikeInteractor
import com.m360.mobile.reactions.core.interactor.UnlikeInteractor
import com.m360.mobile.util.Either
import com.m360.mobile.util.toId

import javax.inject.Inject

import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.joda.time.DateTime

@FragmentScoped
internal class ForumPresenter @Inject constructor(
    private val view: ForumContract.View,
    uiScope: CoroutineScope,
    private val getForumInteractor: GetForumInteractor,
    private val getAccountUserInteractor: GetAccountUserInteractor,
    private val updateAchievement: UpdateAchievementInteractor,
    internal val likeInteractor: LikeInteractor,
    internal val unlikeInteractor: UnlikeInteractor,
    private val mediaRepository: MediaRepository,
    private val analytics: SocialAnalytics,
) : CoroutineScope by uiScope,
    ForumContract.Presenter {

    /**
     * Holds the job from the most recent refresh, and onGroupSelected joins it. Reading it before
     * start or onRefreshForum has run throws UninitializedPropertyAccessException.
     */
    private lateinit var initJob: Job
    private lateinit var postCollectionId: String
    private lateinit var postCollectionType: ApiPostCollectionType
    /**
     * When non-null, the screen focuses on one comment: its replies are opened after loading, and
     * it starts as the reply target.
     */
    private var postId: String? = null
    /**
     * When true, onCommentRequested and onReplyPublished never clear the reply target, so input
     * stays in reply mode.
     */
    private var isReplyOnly: Boolean = false

    /**
     * A non-null value puts the view in reply mode for that comment, and null switches it to
     * comment mode. The view is told again even when the value is unchanged.
     */
    override var commentToReplyId: String? = null
        set(value) {
            field = value
            if (field != null) {
                view.setReplyMode(field!!)
            } else {
                view.setCommentMode()
            }
        }

    /**
     * Each change to the manager's items calls view.setContent with the new item list.
     */
    internal val listManager = ForumListManager().apply {
        setOnForumItemsChange { view.setContent(it) }
    }

    override fun start(
        postCollectionId: String,
        postCollectionType: ApiPostCollectionType,
        postId: String?,
        isReplyOnly: Boolean
    ) {
        this.postCollectionId = postCollectionId
        this.postCollectionType = postCollectionType
        this.postId = postId
        this.isReplyOnly = isReplyOnly
        // With a target post, input opens in reply mode for it; without one, the null value
        // selects comment mode.
        commentToReplyId = postId
        onRefreshForum()
    }

    override fun onRefreshForum() {
        // Each refresh replaces initJob, and an earlier job keeps running. Responses that are
        // neither Success nor Failure change nothing.
        initJob = launch {
            val response = getForumInteractor.getForum(
                GetForumInteractor.Request(postCollectionType, postCollectionId, postId)
            )
            if (response is GetForumInteractor.Response.Success)
                onRefreshForumSuccess(response.bestGroup, response.comments)
            else if (response is GetForumInteractor.Response.Failure)
                view.setError()
        }
    }

    private fun onRefreshForumSuccess(bestGroup: String?, comments: List<Comment>) {
        // The second argument is true only when the whole collection is shown, not a single post.
        view.setBestGroup(bestGroup, postId == null)
        listManager.setComments(comments)

        // When postId is set, that comment's replies are expanded; otherwise the list opens on the
        // most up-voted comments.
        postId?.let { listManager.openRepliesOfComment(it) }
            ?: listManager.openMostUpVotedComments()
    }

    override fun onCommentRequested() {
        if (!isReplyOnly) commentToReplyId = null
    }

    override fun onReplyRequested(commentId: String) {
        commentToReplyId = commentId
        view.setReplyMode(commentId)
    }

    /**
     * The like event is recorded before the request, so it is logged even if the request fails.
     * The "posts" type marks a comment, while reply likes send "replies".
     */
    override fun onCommentLike(id: String) {
        analytics.onLike(LikeOrigin.FORUM)
        launch {
            val response = likeInteractor.execute(LikeInteractor.Request("posts", id))
            if (response is LikeInteractor.Response.Success) {
                // The list changes only after the server confirms the like, and achievement
                // progress is updated only then.
                listManager.updateCommentLiked(id, true)
                updateAchievements()
            }
        }
    }

    /**
     * Unlike records no analytics event, but a success still triggers the REACTIONS_GIVEN
     * achievement update.
     */
    override fun onCommentUnlike(id: String) {
        launch {
            val response = unlikeInteractor.execute(UnlikeInteractor.Request("posts", id))
            if (response is UnlikeInteractor.Response.Success) {
                listManager.updateCommentLiked(id, false)
                updateAchievements()
            }
        }
    }

    override fun onReplyLike(id: String) {
        analytics.onLike(LikeOrigin.FORUM)
        launch {
            val response = likeInteractor.execute(LikeInteractor.Request("replies", id))
            if (response is LikeInteractor.Response.Success) {
                listManager.updateReplyLiked(id, true)
                updateAchievements()
            }
        }
    }

    override fun onReplyUnlike(id: String) {
        launch {
            val response = unlikeInteractor.execute(UnlikeInteractor.Request("replies", id))
            if (response is UnlikeInteractor.Response.Success) {
                listManager.updateReplyLiked(id, false)
                updateAchievements()
            }
        }
    }

    /**
     * Reports the REACTIONS_GIVEN achievement after each successful like or unlike, and the result
     * is ignored.
     */
    internal suspend fun updateAchievements() =
        updateAchievement.execute(UpdateAchievementInteractor.Request(Achievement.Type.REACTIONS_GIVEN))

    override fun getMedia(attachmentId: String, mediaBasicCallback: (media: Media) -> Unit) {
        launch {
            val mediaResponse =
                mediaRepository.getMedia(attachmentId.toId(), Duration.ZERO)
            // The callback runs only on Either.First, so on any other result the caller is never
            // called back.
            if (mediaResponse is Either.First) mediaBasicCallback(mediaResponse.value)
        }
    }

    override fun onReplyPublished(
        commentId: String,
        replyId: String,
        replyText: String,
        mentions: List<Mention>,
        attachmentId: String?
    ) {
        // Drops back to comment mode after a reply unless the screen is reply-only.
        if (!isReplyOnly) commentToReplyId = null

        // The reply is built locally from the account user and the published data inside a
        // launched coroutine. If the user lookup fails, no reply is added and the view shows an
        // error.
        getAccountUserIdAndName { authorId, authorName ->
            listManager.addReply(
                commentId,
                createReply(
                    authorId,
                    authorName,
                    replyId,
                    commentId,
                    replyText,
                    mentions,
                    attachmentId
                )
            )
        }

        // The count is whatever the list manager holds when this line runs.
        val replyCount = listManager.getCommentReplyCount(commentId)
        view.setReplySent(commentId, replyCount)

        // The REPLIES_GIVEN achievement update runs on its own, and its result is not checked.
        launch {
            updateAchievement.execute(UpdateAchievementInteractor.Request(Achievement.Type.REPLIES_GIVEN))
        }
    }

    /**
     * Builds the reply shown locally, stamped with the device's current time, and its postId is
     * the parent comment's id.
     */
    private fun createReply(
        authorId: String,
        authorName: String?,
        replyId: String,
        commentId: String,
        content: String,
        mentions: List<Mention>,
        attachmentId: String?
    ) = Reply(
        id = replyId,
        postId = commentId,
        author = Reply.Author(id = authorId, name = authorName),
        publishDate = DateTime.now(),
        body = PostContent(content, mentions),
        attachmentId = attachmentId
    )

    override fun onPostPublished(
        postId: String,
        content: String,
        mentions: List<Mention>,
        attachmentId: String?
    ) {
        // The new comment is appended once the account user is fetched, but setMessageSent is
        // called right away without waiting for that.
        getAccountUserIdAndName { authorId, authorName ->
            listManager.addComment(
                createComment(
                    authorId,
                    authorName,
                    postId,
                    content,
                    mentions,
                    attachmentId
                )
            )
        }
        view.setMessageSent()
    }

    private fun createComment(
        authorId: String,
        name: String?,
        postId: String,
        content: String,
        mentions: List<Mention>,
        attachmentId: String?
    ) = Comment(
        id = postId,
        author = Comment.Author(authorId, name),
        publishDate = DateTime.now(),
        body = PostContent(content, mentions),
        attachmentId = attachmentId
    )

    /**
     * Looks up the current account user and passes its raw id and possibly null name to onSuccess.
     * On Failure the view shows an error and onSuccess is skipped, and any other response does
     * nothing.
     */
    private fun getAccountUserIdAndName(onSuccess: (authorId: String, authorName: String?) -> Unit) {
        launch {
            val response = getAccountUserInteractor.execute()
            if (response is GetAccountUserInteractor.Response.Success)
                onSuccess(response.accountUser.id.raw, response.accountUser.name)
            else if (response is GetAccountUserInteractor.Response.Failure)
                view.setError()
        }
    }

    /**
     * The three expand actions only delegate to the list manager, whose callback refreshes the
     * view.
     */
    override fun onOpenRepliesOfComment(commentId: String) =
        listManager.openRepliesOfComment(commentId)

    override fun onOpenNext(collapsedNextReplies: CollapsedNextReplies) =
        listManager.openNext(collapsedNextReplies)

    override fun onOpenPrevious(collapsedPreviousReplies: CollapsedPreviousReplies) =
        listManager.openPrevious(collapsedPreviousReplies)

    /**
     * Waits for the latest load job so the group is selected only after its content has arrived.
     * Calling this before start throws, because initJob is still unset.
     */
    override fun onGroupSelected(selectedGroupId: String) {
        launch {
            initJob.join()
            view.selectGroup(selectedGroupId)
        }
    }

    /**
     * Reporting only logs the analytics event and shows a confirmation; this method sends no
     * request itself.
     */
    override fun onPostReported(postId: String) {
        analytics.onPostReported(postId)
        view.showPostReported()
    }
}
