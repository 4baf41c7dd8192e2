/*
 * Wraps FeedRecyclerAdapter so that one RecyclerView can show an optional welcome row above the
 * feed. Every position is shifted by offset, which is 1 while a message is set and 0 otherwise.
 * Counts, view types and binds are shifted down by offset on their way to the feed adapter, and
 * the feed adapter's change notices are shifted up before being passed on. setWelcomeMessage is
 * the only way the extra row changes, and it sends the matching insert, remove or change notice.
 */
package com.m360.android.navigation.groups.detailed.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.navigation.groups.detailed.model.GroupUiModel
import com.m360.android.richtext.MediaViewerLauncher
import javax.inject.Inject

/**
 * The group's feed with its welcome message, when there is one, as the first row.
 */
class GroupFeedAdapter @Inject constructor(
    val feedAdapter: FeedRecyclerAdapter,
    private val welcomeMessageListener: WelcomeMessageViewHolder.Listener,
    val mediaViewerLauncher: MediaViewerLauncher,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var welcomeMessage: GroupUiModel.WelcomeMessage? = null

    /**
     * Example: with a message set, feed position 0 is adapter position 1, and a feed change at 4
     * is reported at 5.
     */
    private val offset get() = if (welcomeMessage != null) 1 else 0

    init {
        // Registered once, in the constructor, so feed updates reach the RecyclerView even though
        // the RecyclerView observes only this wrapper.
        feedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart + offset, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(positionStart + offset, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart + offset, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart + offset, itemCount)
            // A move is passed on as a full data set change rather than as a shifted move.
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    fun setWelcomeMessage(message: GroupUiModel.WelcomeMessage?) {
        // Equal data-class values return early, so passing the same message on every render causes
        // no rebind.
        if (message == welcomeMessage) return
        val had = welcomeMessage != null
        welcomeMessage = message
        // Example: going from null to a message inserts row 0, a message to null removes it, and
        // one message to another changes row 0 in place.
        when {
            had && message == null -> notifyItemRemoved(0)
            !had && message != null -> notifyItemInserted(0)
            else -> notifyItemChanged(0)
        }
    }

    override fun getItemCount(): Int = offset + feedAdapter.itemCount

    override fun getItemViewType(position: Int): Int =
        if (position < offset) TYPE_WELCOME_MESSAGE else feedAdapter.getItemViewType(position - offset)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_WELCOME_MESSAGE) {
            WelcomeMessageViewHolder.create(parent, welcomeMessageListener)
        } else {
            feedAdapter.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WelcomeMessageViewHolder) {
            // The let skips the bind when no message is set.
            welcomeMessage?.let(holder::bind)
        } else {
            feedAdapter.onBindViewHolder(holder, position - offset)
        }
    }

    private companion object {
        /** Apart from the feed adapter's own view types. */
        const val TYPE_WELCOME_MESSAGE = 1000
    }
}
