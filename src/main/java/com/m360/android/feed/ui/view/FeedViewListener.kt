/*
 * Sends each feed view event on to one of two collaborators: navigation events become route calls
 * on the flow controller, and actions that change feed state go to the presenter. Those presenter
 * actions are likes, post actions, refresh, paging, pinned posts and the banner. The class keeps
 * no state of its own beyond the three injected dependencies, so calls can arrive in any order.
 * Many overloads take a view holder but use only the ids, so the same destination is reached from
 * posts, headbands, authors or course and program items. It is open, so a subclass can override
 * single events.
 */
package com.m360.android.feed.ui.view

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.feed.R
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.feed.ui.view.viewholder.CourseFeedItemViewHolder
import com.m360.android.feed.ui.view.viewholder.PinnedPostsFooterViewHolder
import com.m360.android.feed.ui.view.viewholder.PostFeedItemViewHolder
import com.m360.android.feed.ui.view.viewholder.ProgramFeedItemViewHolder
import com.m360.android.feed.ui.view.viewholder.component.AuthorViewHolder
import com.m360.android.feed.ui.view.viewholder.component.HeadbandViewHolder
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.feed.ui.FeedPresenter
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import javax.inject.Inject

open class FeedViewListener @Inject constructor(private val presenter: FeedPresenter, private val flowController: FeedFlowController, private val resourcesRepository: ResourcesRepository) : FeedView.Listener {
    /**
     * The view holder argument is ignored here and in the other overloads; only the id decides the
     * destination.
     */
    override fun onGroupClicked(postFeedItemViewHolder: PostFeedItemViewHolder, groupId: String) = flowController.routeToGroup(groupId = groupId)

    /**
     * A group mention passes its id through as a plain string, while a user mention converts it to
     * a typed id.
     */
    override fun onGroupMentionClick(mention: Mention) = flowController.routeToGroup(groupId = mention.id)

    override fun onUserClicked(postFeedItemViewHolder: PostFeedItemViewHolder, userId: Id<User>) = flowController.routeToUser(userId = userId)

    override fun onUserClicked(headbandViewHolder: HeadbandViewHolder, userId: Id<User>) = flowController.routeToUser(userId = userId)

    /**
     * toId turns the mention's string id into the Id<User> that routeToUser expects.
     */
    override fun onUserMentionClick(mention: Mention) = flowController.routeToUser(userId = mention.id.toId())

    override fun onAuthorClicked(authorViewHolder: AuthorViewHolder, userId: Id<User>) = flowController.routeToUser(userId = userId)

    override fun onCourseClicked(postFeedItemViewHolder: PostFeedItemViewHolder, courseId: Id<Course>) = flowController.routeToCourse(courseId = courseId)

    override fun onCourseClicked(viewHolder: CourseFeedItemViewHolder, courseId: Id<Course>) = flowController.routeToCourse(courseId = courseId)

    override fun onProgramClicked(postFeedItemViewHolder: PostFeedItemViewHolder, programId: Id<ProgramSession>) = flowController.routeToProgram(programId = programId)

    override fun onWebsitePreviewClicked(websiteUrl: String) = flowController.routeToExternalWebsite(url = websiteUrl)

    override fun onPathClicked(postFeedItemViewHolder: PostFeedItemViewHolder, pathId: Id<Path>) = flowController.routeToPath(pathId = pathId)

    override fun onProgramClicked(viewHolder: ProgramFeedItemViewHolder, programId: Id<ProgramSession>) = flowController.routeToProgram(programId = programId)

    override fun onCourseElementClicked(postFeedItemViewHolder: PostFeedItemViewHolder, elementId: Id<CourseElement>, elementType: CourseElement.Type, courseId: Id<Course>, programId: Id<ProgramSession>?) =
        flowController.routeToCourseElement(elementId, elementType, courseId, programId)

    /**
     * All four values pass through unchanged by name, so the forum screen receives the highlighted
     * post and reply mode exactly as the view holder reported them.
     */
    override fun onCommentClicked(postFeedItemViewHolder: PostFeedItemViewHolder, elementId: String, type: PostCollectionType, highlightedPostId: String, isReplyMode: Boolean) =
        flowController.routeToForum(
            elementId = elementId,
            type = type,
            highlightedPostId = highlightedPostId,
            isReplyMode = isReplyMode,
        )

    /**
     * Opening the actions goes through the presenter, not straight to navigation, so the presenter
     * decides what the sheet shows for this post.
     */
    override fun onActionsClicked(postFeedItemViewHolder: PostFeedItemViewHolder, postId: String) {
        presenter.onOpenPostActions(postId)
    }

    override fun onMediaClicked(postFeedItemViewHolder: PostFeedItemViewHolder, mediaId: Id<Media>) = presenter.onShowMedia(mediaId)

    override fun onLikeClicked(likeId: String, likeCollection: String) = presenter.onLiked(likeId, likeCollection)

    override fun onUnlikeClicked(likeId: String, likeCollection: String) = presenter.onUnlike(likeId, likeCollection)

    /**
     * Builds the list's labels here, unlike onUserListClicked, whose caller supplies them.
     */
    override fun onLikeLongClicked(likingUserIds: List<Id<User>>) {
        // The count is passed twice: once to choose the plural form and once as its format
        // argument. With 3 liking users, the quantity-3 form is chosen and 3 fills its
        // placeholder.
        flowController.routeToUserList(
            title = resourcesRepository.getString(R.string.like_user_list_title),
            subtitle = resourcesRepository.getQuantityString(R.plurals.like_user_list_subtitle, likingUserIds.size, likingUserIds.size),
            userIds = likingUserIds,
        )
    }

    override fun onReactionsRecapClick(elementId: Id<CourseElement>, courseElementType: CourseElement.Type) = flowController.routeToReactionsList(elementId, courseElementType)

    override fun onUserListClicked(headbandViewHolder: HeadbandViewHolder, title: String, subtitle: String, userIds: List<Id<User>>) = flowController.routeToUserList(title, subtitle, userIds)

    override fun onPinnedPostsFooterClicked(viewHolder: PinnedPostsFooterViewHolder) = presenter.onPinnedPostsFooterClick()

    override fun onFeedRefresh() = presenter.onFeedRefresh()

    override fun onEndOfFeedReached() = presenter.onEndOfFeedReached()

    override fun onPostReport(postId: String) = presenter.onPostReport(postId)

    override fun onPostBlock(postId: String) = presenter.onPostBlock(postId)

    /**
     * The confirmed flag is forwarded as is, so the presenter can tell a first tap from a
     * confirmed toggle.
     */
    override fun onPostPinStateToggle(postId: String, confirmed: Boolean) = presenter.onPostPinStateToggle(postId, confirmed)

    override fun onCancelPinConfirmation() = presenter.onCancelPinConfirmation()

    override fun onClosePostActions() = presenter.onClosePostActions()

    override fun onBannerDismiss() = presenter.onBannerDismiss()
}
