/*
 * Shows a row with a reply count that, when tapped, hands the bound OpenReplies to a listener so
 * the replies can be expanded. The layout is inflated by create, and bind sets the label and click
 * target.
 */
package com.m360.android.forum.ui.forum.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.forum.R
import com.m360.android.forum.ui.forum.model.OpenReplies

class OpenRepliesViewHolder(
    itemView: View,
    private val listener: Listener?,
    private val resourcesRepository: ResourcesRepository
) : ForumViewHolder(itemView) {

    private val replyCountView: TextView = itemView.findViewById(R.id.reply_count)

    /**
     * The click listener is replaced on every bind to match the current item. replyCount both
     * selects the plural form and fills the placeholder, so a count of 1 gives the singular text
     * with 1.
     */
    fun bind(openReplies: OpenReplies) {
        itemView.setOnClickListener { listener?.onOpenRepliesClick(openReplies) }
        val replyCount = openReplies.replyCount
        replyCountView.text = resourcesRepository.getQuantityString(R.plurals.display_replies, replyCount, replyCount)
    }

    interface Listener {
        fun onOpenRepliesClick(openReplies: OpenReplies)
    }

    companion object {
        /**
         * This factory requires a non-null listener, although the constructor itself also accepts
         * null.
         */
        fun create(
            parent: ViewGroup,
            listener: Listener,
            resourcesRepository: ResourcesRepository
        ): OpenRepliesViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.view_forum_open_replies,
                parent,
                false
            )
            return OpenRepliesViewHolder(itemView, listener, resourcesRepository)
        }
    }
}
