/*
 * Binds a GroupUiModel to whichever known views a layout contains, so one holder serves every
 * group layout passed to Factory.create. Views missing from the layout are null or dropped from
 * the avatar list, and bind skips them. Clicks go to the listener read at click time and carry the
 * model bound last.
 */
package com.m360.android.design.group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R
import com.m360.mobile.design.GroupUiModel
import com.m360.mobile.util.ui.setImage

/**
 * A group row or tile in the given layout: its picture (over its first letter), its name, how many
 * people it holds and a few of them. Every view is optional in the layout.
 */
class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onGroupClick(groupUiModel: GroupUiModel)
    }

    /**
     * findViewById, not requireViewById, so a layout may leave out any of these views.
     */
    private val groupImage: ImageView? = itemView.findViewById(R.id.groupImage)
    private val groupFirstLetterView: TextView? = itemView.findViewById(R.id.groupFirstLetterView)
    private val groupName: TextView? = itemView.findViewById(R.id.groupName)
    private val usersCount: TextView? = itemView.findViewById(R.id.usersCount)
    /**
     * Keeps only the avatar slots the layout has, in order from avatar1 to avatar4.
     */
    private val avatars: List<ImageView> = listOf(R.id.avatar1, R.id.avatar2, R.id.avatar3, R.id.avatar4)
        .mapNotNull { itemView.findViewById(it) }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun bind(uiModel: GroupUiModel) {
        // Shows the name's first character in upper case; an empty name gives empty text.
        groupFirstLetterView?.text = uiModel.name.take(1).uppercase()
        // The letter's background comes from GroupColor, so it stays the same for a group id
        // across binds.
        groupFirstLetterView?.setBackgroundColor(GroupColor.getColor(itemView.context, uiModel.id))
        groupImage?.setImage(uiModel.image)
        groupName?.text = uiModel.name
        usersCount?.text = uiModel.subText
        // Slots beyond the learner images are hidden. For example, two images with four slots show
        // avatar1 and avatar2 and hide the others. Visibility is set on every bind, so recycled
        // rows reset too.
        avatars.forEachIndexed { index, avatar ->
            val image = uiModel.learnerImages.getOrNull(index)
            avatar.visibility = if (image == null) View.GONE else View.VISIBLE
            avatar.setImage(image)
        }
        // The lambda captures the bound model, so the click reports the group shown at that time.
        itemView.setOnClickListener { listener?.onGroupClick(uiModel) }
    }

    companion object Factory {
        fun create(parent: ViewGroup, @LayoutRes layout: Int): GroupViewHolder =
            GroupViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }
}
