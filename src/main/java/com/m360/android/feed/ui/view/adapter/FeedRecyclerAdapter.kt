/*
 * Holds the feed shown in a RecyclerView and picks a view holder for each item model by its view
 * type. setFeed replaces the items and diffs them against the previous snapshot, keeping a
 * trailing footer if the old list had one. setNoMore adds or removes that footer. The single
 * listener is passed to view holders only when they are created, so holders created before it is
 * set never receive it.
 */
package com.m360.android.feed.ui.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.feed.ui.view.viewholder.CourseFeedItemViewHolder
import com.m360.android.feed.ui.view.viewholder.FooterViewHolder
import com.m360.android.feed.ui.view.viewholder.PinnedPostsFooterViewHolder
import com.m360.android.feed.ui.view.viewholder.PostFeedItemViewHolder
import com.m360.android.feed.ui.view.viewholder.ProgramFeedItemViewHolder
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.mobile.feed.ui.model.CourseFeedItemUiModel
import com.m360.mobile.feed.ui.model.FeedItemUiModel
import com.m360.mobile.feed.ui.model.PinnedPostsFooterUiModel
import com.m360.mobile.feed.ui.model.PostFeedItemUiModel
import com.m360.mobile.feed.ui.model.ProgramFeedItemUiModel
import javax.inject.Inject

class FeedRecyclerAdapter @Inject constructor(
    private val mediaThumbnailFactory: MediaThumbnailFactory,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mutated in place by setFeed and setNoMore. The footer, when present, is always the last
     * element.
     */
    private val feed = mutableListOf<FeedItemUiModel>()
    var listener: Listener? = null

    interface Listener :
        PostFeedItemViewHolder.Listener,
        CourseFeedItemViewHolder.Listener,
        ProgramFeedItemViewHolder.Listener,
        PinnedPostsFooterViewHolder.Listener

    fun setFeed(newFeed: List<FeedItemUiModel>) {
        // A copy is taken before clearing, because feed is changed in place and the diff needs the
        // old contents.
        val currentFeed = feed.toList()
        feed.clear()
        feed += newFeed
        // The footer carries over only if the old list ended with it. For example, old [a, b,
        // footer] and new [a, c] give [a, c, footer].
        val currentFooter = currentFeed.lastOrNull() as? FooterFeedItemUiModel
        if (currentFooter != null) {
            feed += currentFooter
        }
        // The diff runs on the calling thread and is dispatched after feed already holds the new
        // list, as RecyclerView expects.
        DiffUtil.calculateDiff(FeedDiffUtilCallback(currentFeed, feed))
            .dispatchUpdatesTo(this)
    }

    /**
     * When noMore is true, a trailing footer is dropped; when false, one is appended if it is
     * absent. Repeating a call with the same value changes nothing.
     */
    fun setNoMore(noMore: Boolean) {
        val currentFooter = feed.lastOrNull()
        if (noMore && currentFooter is FooterFeedItemUiModel) {
            feed.removeAt(feed.lastIndex)
            // After the removal, feed.size equals the index the footer had.
            notifyItemRemoved(feed.size)
        } else if (!noMore && currentFooter !is FooterFeedItemUiModel) {
            feed.add(FooterFeedItemUiModel)
            notifyItemInserted(feed.lastIndex)
        }
    }

    override fun getItemCount(): Int {
        return feed.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any model of another type gets the unknown view type and an UnknownViewHolder, which
        // onBindViewHolder never binds.
        return when (feed[position]) {
            is PostFeedItemUiModel -> ITEM_VIEW_TYPE_POST
            is CourseFeedItemUiModel -> ITEM_VIEW_TYPE_COURSE
            is ProgramFeedItemUiModel -> ITEM_VIEW_TYPE_PROGRAM
            is FooterFeedItemUiModel -> ITEM_VIEW_TYPE_FOOTER
            is PinnedPostsFooterUiModel -> ITEM_VIEW_TYPE_PINNED_POSTS_FOOTER
            else -> ITEM_VIEW_TYPE_UNKNOWN
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_POST -> PostFeedItemViewHolder.create(parent, listener, mediaThumbnailFactory)
            ITEM_VIEW_TYPE_COURSE -> CourseFeedItemViewHolder.create(parent, listener)
            ITEM_VIEW_TYPE_PROGRAM -> ProgramFeedItemViewHolder.create(parent, listener)
            ITEM_VIEW_TYPE_FOOTER -> FooterViewHolder.create(parent)
            ITEM_VIEW_TYPE_PINNED_POSTS_FOOTER -> PinnedPostsFooterViewHolder.create(parent, listener)
            else -> UnknownViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(parentHolder: RecyclerView.ViewHolder, position: Int) {
        val item = feed[position]
        // These casts hold because the holder's view type came from the model at the same
        // position. Footer and unknown holders need no binding.
        when (parentHolder) {
            is PostFeedItemViewHolder -> parentHolder.bind(item as PostFeedItemUiModel)
            is CourseFeedItemViewHolder -> parentHolder.bind(item as CourseFeedItemUiModel)
            is ProgramFeedItemViewHolder -> parentHolder.bind(item as ProgramFeedItemUiModel)
            is PinnedPostsFooterViewHolder -> parentHolder.bind(item as PinnedPostsFooterUiModel)
        }
    }

    fun getItemPosition(itemId: String): Int? {
        // Returns the first item with this id, or null when no item matches.
        val position = feed.indexOfFirst { it.id == itemId }.let { if (it == -1) null else it }
        return position
    }

    companion object {
        const val ITEM_VIEW_TYPE_POST = 1
        const val ITEM_VIEW_TYPE_COURSE = 4
        const val ITEM_VIEW_TYPE_PROGRAM = 5
        const val ITEM_VIEW_TYPE_FOOTER = 6
        const val ITEM_VIEW_TYPE_PINNED_POSTS_FOOTER = 7
        const val ITEM_VIEW_TYPE_UNKNOWN = -1
    }
}
