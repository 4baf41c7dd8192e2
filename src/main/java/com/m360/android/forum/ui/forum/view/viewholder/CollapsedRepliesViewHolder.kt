/*
 * Renders one row that stands for a run of hidden replies, either after or before the ones on
 * screen. The same holder serves both cases: the caller picks bindNext or bindPrevious, and each
 * of them resets the click target and the pluralized label. Clicks go to an optional Listener,
 * which receives the same model object that was bound.
 */
package com.m360.android.forum.ui.forum.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.forum.R
import com.m360.android.forum.ui.forum.model.CollapsedNextReplies
import com.m360.android.forum.ui.forum.model.CollapsedPreviousReplies

class CollapsedRepliesViewHolder(
    itemView: View,
    private val listener: Listener?,
    private val resourcesRepository: ResourcesRepository
) : ForumViewHolder(itemView) {

    private val previousNextText: TextView = itemView.findViewById(R.id.previous_next_text)

    /**
     * The click listener is replaced on every bind, so a recycled row reports the item it shows
     * now. The count is passed twice, once to pick the plural form and once to fill the
     * placeholder. With 3 hidden replies, 3 selects the form and 3 is printed.
     */
    fun bindNext(nextReplies: CollapsedNextReplies) {
        itemView.setOnClickListener { listener?.onOpenNextClick(nextReplies) }
        val numberOfResponse = nextReplies.hiddenReplies.size
        previousNextText.text = resourcesRepository.getQuantityString(
            R.plurals.number_next_answers,
            numberOfResponse,
            numberOfResponse
        )
    }

    /**
     * This mirrors bindNext with the previous-replies plural. Both methods write the same TextView
     * and click listener, so whichever ran last decides the row.
     */
    fun bindPrevious(previousReplies: CollapsedPreviousReplies) {
        itemView.setOnClickListener { listener?.onOpenPreviousClick(previousReplies) }
        val numberOfResponse = previousReplies.hiddenReplies.size
        previousNextText.text = resourcesRepository.getQuantityString(
            R.plurals.number_previous_answers,
            numberOfResponse,
            numberOfResponse
        )
    }

    /**
     * The listener is nullable, and a null listener makes clicks do nothing.
     */
    interface Listener {
        fun onOpenPreviousClick(previousReplies: CollapsedPreviousReplies)
        fun onOpenNextClick(nextReplies: CollapsedNextReplies)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: Listener?,
            resourcesRepository: ResourcesRepository
        ): CollapsedRepliesViewHolder {
            // Passing false for attachToRoot uses the parent only for layout params and leaves
            // attaching the view to the caller.
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_forum_collapsed_replies, parent, false)
            return CollapsedRepliesViewHolder(itemView, listener, resourcesRepository)
        }
    }
}
