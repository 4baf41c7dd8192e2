/*
 * A RecyclerView row, inflated from view_discover_more, that shows a group of user avatars, a
 * title and a description taken from a DiscoverMoreUiModel. Callers build it with create, bind it
 * for each position and set the click handler on the whole row.
 */
package com.m360.android.design

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.user.UserAvatarsView
import com.m360.mobile.design.DiscoverMoreUiModel

/**
 * The last tile of a list, inviting to see more: a few users' pictures, a title and a text.
 */
class DiscoverMoreViewHolder private constructor(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.view_discover_more, parent, false)
) {
    /**
     * requireViewById throws when the holder is created if the layout lacks the ID, so a
     * mismatched layout fails at once rather than at bind time.
     */
    private val userImages: UserAvatarsView = itemView.requireViewById(R.id.userImages)
    private val title: TextView = itemView.requireViewById(R.id.discoverTitle)
    private val description: TextView = itemView.requireViewById(R.id.discoverDescription)

    fun setOnClickListener(listener: () -> Unit) {
        // The whole row is the click target. The listener gets no argument, so the caller must
        // already know which item this holder shows.
        itemView.setOnClickListener { listener() }
    }

    fun bind(uiModel: DiscoverMoreUiModel) {
        userImages.userImages = uiModel.userImages
        title.text = uiModel.title
        description.text = uiModel.description
    }

    companion object {
        fun create(parent: ViewGroup) = DiscoverMoreViewHolder(parent)
    }
}
