/*
 * Routes feed actions to screens. Most targets become intents built with the delegate's context
 * and started through the delegate. Courses go through a Koin-injected CourseNavigator, media
 * through MediaPreviewStarter, and reactions appear as a dialog fragment. The forum route is the
 * only one that expects a result: the host must forward onActivityResult so a returned comment
 * count reaches delegate.onFeedItemCommentCountUpdate. Each route calls requireContext when it
 * runs, so the delegate must have a context at that moment.
 */
package com.m360.android.flowcontroller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.media.ui.navigator.MediaPreviewStarter
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.user.list.view.UserListActivity
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.raws
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

class FeedFlowControllerImpl @Inject constructor(
    private val delegate: Delegate,
    private val mediaPreviewerStarter: MediaPreviewStarter
) : FeedFlowController, KoinComponent {

    /**
     * The inject delegate is lazy. The navigator is resolved on the first routeToCourse using the
     * delegate's context at that time. Later calls reuse that same instance and context.
     */
    private val courseNavigator by inject<CourseNavigator> { parametersOf(delegate.requireContext()) }

    override fun routeToCourse(courseId: Id<Course>) {
        // Feed courses are always opened as free courses, never in a path session context.
        courseNavigator.navigate(CourseNavigation.NavigateToFreeCourse(courseId.raw))
    }

    override fun routeToPath(pathId: Id<Path>) {
        delegate.startActivity(PathDescriptionActivity.createIntent(delegate.requireContext(), pathId.raw))
    }

    override fun routeToProgram(programId: Id<ProgramSession>) {
        delegate.startActivity(ProgramActivity.createIntent(delegate.requireContext(), programId.raw))
    }

    override fun routeToUser(userId: Id<User>) {
        delegate.startActivity(UserProfileActivity.createIntent(delegate.requireContext(), userId.raw))
    }

    override fun routeToGroup(groupId: String) {
        delegate.startActivity(GroupActivity.createIntent(delegate.requireContext(), groupId))
    }

    override fun routeToMedia(media: Media) {
        mediaPreviewerStarter.startPreview(delegate.requireContext(), media)
    }

    override fun routeToCourseElement(
        elementId: Id<CourseElement>,
        courseElementType: CourseElement.Type,
        courseId: Id<Course>,
        programId: Id<ProgramSession>?
    ) {
        delegate.startActivity(
            ElementViewerActivity.createIntent(
                delegate.requireContext(),
                courseId.raw,
                elementId.raw,
                courseElementType
            )
        )
    }

    override fun routeToForum(
        elementId: String,
        type: PostCollectionType,
        highlightedPostId: String,
        isReplyMode: Boolean,
    ) {

        val intent = NewsFeedForumActivity.Factory.newIntent(
            delegate.requireContext(),
            elementId,
            type.toApiType(),
            highlightedPostId,
            isReplyMode
        )
        // The request code is what lets onActivityResult send the result back to
        // handleForumResult.
        delegate.startActivityForResult(intent, REQUEST_FORUM_ACTIVITY)
    }

    /**
     * The count is updated only on RESULT_OK with a result that getResult can read. A cancelled
     * forum or a missing result leaves the feed item's count unchanged.
     */
    private fun handleForumResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            NewsFeedForumActivity.Factory.getResult(data)?.let { result ->
                delegate.onFeedItemCommentCountUpdate(
                    result.feedItemId,
                    result.commentCount
                )
            }
        }
    }

    override fun routeToReactionsList(elementId: Id<CourseElement>, courseElementType: CourseElement.Type) {
        // The reactions view is shown through the delegate as a dialog over the feed rather than
        // started as an activity.
        val reactionsFragment = ReactionSummaryDialogFragment.newInstance(courseElementType, elementId)
        delegate.showDialogFragment(reactionsFragment)
    }

    override fun routeToUserList(title: String, subtitle: String, userIds: List<Id<User>>) {
        delegate.startActivity(
            UserListActivity.createIntent(
                delegate.requireContext(),
                title,
                subtitle,
                userIds.raws
            )
        )
    }

    override fun routeToExternalWebsite(url: String) {
        // The URL is parsed as given, and the system picks the app that handles ACTION_VIEW for
        // it.
        delegate.startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code are ignored, so the host may forward all of its
        // results here.
        when (requestCode) {
            REQUEST_FORUM_ACTIVITY -> handleForumResult(resultCode, data)
        }
    }

    /**
     * Host-side operations this controller needs. It never starts screens or shows dialogs itself,
     * and it reports forum comment-count changes back through onFeedItemCommentCountUpdate.
     */
    interface Delegate {
        fun requireContext(): Context
        fun startActivity(intent: Intent)
        fun startActivityForResult(intent: Intent, requestCode: Int)
        fun showDialogFragment(dialogFragment: DialogFragment)
        fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int)
    }

    companion object {
        /**
         * This request code is the only link between routeToForum and onActivityResult. It must
         * not collide with other request codes used by the same host.
         */
        private const val REQUEST_FORUM_ACTIVITY = 664
    }
}
