/*
 * The row that shows the welcome message, built by create and filled by bind. Both buttons report
 * to the Listener with the holder itself, so the receiver knows which row was tapped. The holder
 * keeps no message of its own; bind writes straight into the description view.
 */
package com.m360.android.navigation.groups.detailed.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.R
import com.m360.android.navigation.groups.detailed.model.GroupUiModel
import com.m360.android.view.DescriptionView

/**
 * The group's welcome message above its feed, which the user can close for now or for good.
 */
class WelcomeMessageViewHolder(itemView: View, private val listener: Listener) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onWelcomeMessageCloseClicked(viewHolder: WelcomeMessageViewHolder)
        fun onDoNotDisplayWelcomeMessageAgainClicked(viewHolder: WelcomeMessageViewHolder)
    }

    private val messageView: DescriptionView = itemView.findViewById(R.id.welcomeMessageView)

    private val closeView: View = itemView.findViewById(R.id.welcomeMessageClose)
    private val doNotShowAgainView: View = itemView.findViewById(R.id.welcomeMessageDoNotShowAgain)

    init {
        // Click listeners are set once per holder rather than on each bind, since they pass only
        // the holder.
        closeView.setOnClickListener {
            listener.onWelcomeMessageCloseClicked(this)
        }
        doNotShowAgainView.setOnClickListener {
            listener.onDoNotDisplayWelcomeMessageAgainClicked(this)
        }
    }

    fun bind(message: GroupUiModel.WelcomeMessage) {
        // The base URL goes along with the text so the description view can resolve the rich text
        // against it.
        messageView.setTextOrHideIfBlank(message.baseUrl, message.text)
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener) = WelcomeMessageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_group_welcome_message, parent, false),
            listener,
        )
    }
}
