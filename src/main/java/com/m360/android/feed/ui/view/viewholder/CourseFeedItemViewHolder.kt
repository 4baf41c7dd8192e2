/*
 * Shows a course entry in the feed: author, optional headband, interacting users, image, title,
 * counts and a like toggle. The author, headband and like components receive the same listener, so
 * one object handles author clicks, likes, headband actions and course opens. bind runs again each
 * time the holder is recycled, so every view's content or visibility is set on each call rather
 * than only when data is present.
 */
package com.m360.android.feed.ui.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.feed.R
import com.m360.android.feed.ui.view.viewholder.component.AuthorViewHolder
import com.m360.android.feed.ui.view.viewholder.component.HeadbandViewHolder
import com.m360.android.feed.ui.view.viewholder.component.LikeToggleBinder
import com.m360.android.feed.ui.view.viewholder.component.UsersViewHolder
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.feed.ui.model.CourseFeedItemUiModel
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.setImage

class CourseFeedItemViewHolder(itemView: View, private val listener: Listener?) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up once per holder, because findViewById is costly and these views are reused across
     * binds.
     */
    private val authorViewHolder = AuthorViewHolder(itemView.findViewById(R.id.author_layout), listener)
    private val content: View = itemView.findViewById(R.id.content)
    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val reactionsView: TextView = itemView.findViewById(R.id.reactions)
    private val commentsInCourseView: TextView = itemView.findViewById(R.id.commentsInCourse)
    private val usersViewHolder = UsersViewHolder(itemView.findViewById(R.id.users_layout))
    private val headbandViewHolder = HeadbandViewHolder(itemView.findViewById(R.id.like_headband), listener)
    private val headbandDivider: View = itemView.findViewById(R.id.like_headband_divider)
    private val likeToggle: ToggleButton = itemView.findViewById(R.id.like)
    /**
     * Holds no view of its own. The toggle is passed in on each bind.
     */
    private val likeToggleBinder = LikeToggleBinder(listener)

    interface Listener : AuthorViewHolder.OnAuthorClickListener,
        LikeToggleBinder.OnLikeListener,
        HeadbandViewHolder.Listener {
        fun onCourseClicked(viewHolder: CourseFeedItemViewHolder, courseId: Id<Course>)
    }

    fun bind(uiModel: CourseFeedItemUiModel) {
        authorViewHolder.bindOrHide(uiModel.author)
        // The divider follows the headband, so no stray line is left when the headband is absent.
        headbandDivider.isVisible = uiModel.headband != null
        headbandViewHolder.bindOrHide(uiModel.headband)
        usersViewHolder.bindOrHide(uiModel.interactingUsers)
        imageView.setImage(uiModel.image)
        titleView.text = uiModel.title
        // A null count hides the view instead of showing empty text. The text is still assigned,
        // so recycled content is cleared.
        reactionsView.isVisible = uiModel.reactionsCount != null
        reactionsView.text = uiModel.reactionsCount
        commentsInCourseView.isVisible = uiModel.commentsCount != null
        commentsInCourseView.text = uiModel.commentsCount
        likeToggle.isVisible = uiModel.likeToggleData != null
        // Bound only when data exists. Otherwise the toggle is hidden and keeps whatever state it
        // had from an earlier item.
        uiModel.likeToggleData?.let { likeToggleData ->
            likeToggleBinder.bindLikeToggle(likeToggle, likeToggleData)
        }
        // The click listener is replaced on every bind, so it captures this item's course id
        // rather than the id of an item bound earlier.
        content.setOnClickListener {
            listener?.onCourseClicked(this, uiModel.courseId)
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the view to the parent itself.
         */
        fun create(parent: ViewGroup, listener: Listener?): CourseFeedItemViewHolder {
            return CourseFeedItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_feed_item_course, parent, false),
                listener
            )
        }
    }
}
