/*
 * Drives a screen of highlighted forum comments for one course element. start stores the element
 * context and triggers a fetch, and the fetch posts Loading, then Content, Disabled or Error, to
 * the view through the uiModel setter. A successful fetch also keeps the comment ids and author
 * ids in response order, so the author, reply and like callbacks can resolve a tapped index. Like
 * and unlike requests run in coroutines. Only on success do they record a reactions-given
 * achievement and patch that one message in the shown content. start must run before any other
 * call, since the lateinit fields are read everywhere else.
 */
package com.m360.android.player.correction.forumhighlights.ui.presenter

import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.amplitude.model.LikeOrigin
import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.reactions.core.interactor.LikeInteractor
import com.m360.mobile.reactions.core.interactor.UnlikeInteractor
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements CoroutineScope by delegating to uiScope, so every launch below runs in that scope and
 * ends when it is cancelled.
 */
class ForumHighlightsPresenter @Inject constructor(
    uiScope: CoroutineScope,
    private val view: ForumHighlightsContract.View,
    private val getHighlights: GetForumHighlightsInteractor,
    private val mapper: ForumHighlightsUiModelMapper,
    private val likeInteractor: LikeInteractor,
    private val unlikeInteractor: UnlikeInteractor,
    private val updateAchievement: UpdateAchievementInteractor,
    private val navigator: ForumHighlightsContract.Navigator,
    private val analytics: SocialAnalytics
) : ForumHighlightsContract.Presenter, CoroutineScope by uiScope {

    private lateinit var courseId: String
    private lateinit var elementId: Id<CourseElement>
    private lateinit var elementType: CourseElement.Type
    /**
     * Set only by a successful fetch, in the order of response.comments. The callbacks look them
     * up with the index the view reports. While they are null, those callbacks return early.
     */
    private var highlightedCommentIds: List<String>? = null
    private var highlightedCommentAuthorsIds: List<String>? = null
    private var isSocialEnabledByAttemptMode: Boolean = false
    /**
     * The setter forwards every assignment to the view, so the transient Loading state is rendered
     * too.
     */
    private var uiModel: ForumHighlightsUiModel = ForumHighlightsUiModel.Loading
        set(value) {
            field = value
            view.setUiModel(value)
        }

    override fun start(
        courseId: Id<Course>, elementId: Id<CourseElement>, elementType: CourseElement.Type, isSocialEnabledByAttemptMode: Boolean
    ) {
        this.elementId = elementId
        this.elementType = elementType
        this.courseId = courseId.raw
        this.isSocialEnabledByAttemptMode = isSocialEnabledByAttemptMode
        fetchHighlights()
    }

    override fun refresh() {
        fetchHighlights()
    }

    override fun seeMoreCommentsClicked() {
        navigator.showComments(elementId, elementType)
    }

    override fun authorSelected(index: Int) {
        // A null list or an out-of-range index ends the call without navigating.
        val authorId = highlightedCommentAuthorsIds?.getOrNull(index) ?: return
        navigator.showUser(authorId)
    }

    override fun replySelected(index: Int) {
        val commentId = highlightedCommentIds?.getOrNull(index) ?: return
        navigator.showComments(elementId, elementType, commentId)
    }

    override fun likeSelected(index: Int) {
        // Acts only while Content is shown. Both the message and its comment id must exist at the
        // index, or nothing happens.
        val content = (uiModel as? ForumHighlightsUiModel.Content) ?: return
        val likeItem = content.messages.getOrNull(index) ?: return
        val commentId = highlightedCommentIds?.getOrNull(index) ?: return
        // The displayed liked flag picks the direction. For example, an item shown as liked sends
        // an unlike request.
        if (likeItem.liked) {
            onUnlike(index, content, commentId)
        } else onLike(index, content, commentId)
    }

    private fun onUnlike(index: Int, content: ForumHighlightsUiModel.Content, commentId: String) {
        launch {
            val likeResponse = unlikeInteractor.execute(
                UnlikeInteractor.Request(
                    targetCollection = "posts", targetId = commentId
                )
            )

            when (likeResponse) {
                is UnlikeInteractor.Response.Success -> {
                    // The content patched is the snapshot taken when the item was tapped. A
                    // Failure leaves the screen unchanged, because nothing is updated before the
                    // server answers.
                    onLikeChanged(index, content, false)
                }

                is UnlikeInteractor.Response.Failure -> Unit
            }
        }
    }

    private fun onLike(index: Int, content: ForumHighlightsUiModel.Content, commentId: String) {
        // Recorded before the request, whatever its outcome.
        analytics.onLike(LikeOrigin.FORUM)
        launch {
            val likeResponse = likeInteractor.execute(
                LikeInteractor.Request(
                    targetCollection = "posts", targetId = commentId
                )
            )

            when (likeResponse) {
                is LikeInteractor.Response.Success -> {
                    onLikeChanged(index, content, true)
                }

                is LikeInteractor.Response.Failure -> Unit
            }
        }
    }

    /**
     * The achievement update is awaited first, so the new like state appears only after that call
     * returns.
     */
    private suspend fun onLikeChanged(index: Int, model: ForumHighlightsUiModel.Content, isLiked: Boolean) {
        updateAchievement.execute(
            UpdateAchievementInteractor.Request(
                type = Achievement.Type.REACTIONS_GIVEN
            )
        )

        updateLike(model, index, isLiked)
    }

    private fun updateLike(model: ForumHighlightsUiModel.Content, index: Int, isLiked: Boolean) {
        val highlights = model.messages.toMutableList()

        // Adjusts the count by one step. A likeCount of 4 becomes 5 when liking and 3 when
        // unliking.
        val updatedTotalLike = if (isLiked) {
            highlights[index].likeCount + 1
        } else {
            highlights[index].likeCount - 1
        }

        highlights[index] = highlights[index].copy(
            liked = isLiked, likeCount = updatedTotalLike
        )
        // Replaces the list with a modified copy. Assigning uiModel pushes the result to the view.
        uiModel = model.copy(messages = highlights)
    }

    private fun fetchHighlights() {
        launch {
            // Each fetch, including refresh, first replaces whatever is shown with Loading.
            uiModel = ForumHighlightsUiModel.Loading

            uiModel = when (val response = getHighlights.getHighlights(getGetForumHighlightsRequest())) {
                is GetForumHighlightsInteractor.Response.Success -> {
                    // The ids change only on Success. Disabled and Failure keep the previous
                    // lists.
                    highlightedCommentIds = response.comments.map { it.id }
                    highlightedCommentAuthorsIds = response.comments.map { it.author.id }
                    mapper.map(response.comments)
                }

                is GetForumHighlightsInteractor.Response.Disabled -> ForumHighlightsUiModel.Disabled
                is GetForumHighlightsInteractor.Response.Failure -> ForumHighlightsUiModel.Error
            }
        }
    }

    /**
     * Built from the values stored by start, passed positionally in Request's order.
     */
    private fun getGetForumHighlightsRequest() = GetForumHighlightsInteractor.Request(
        elementId, elementType, courseId, isSocialEnabledByAttemptMode
    )
}
