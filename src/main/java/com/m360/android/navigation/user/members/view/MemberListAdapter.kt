/*
 * Turns a flat list of MemberListItem values into two kinds of row for a RecyclerView.
 * getItemViewType picks the kind from the item's class, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it. Member rows report clicks through the onUserClick
 * callback given at construction.
 */
package com.m360.android.navigation.user.members.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.R
import com.m360.android.navigation.user.members.model.MemberListItem
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.setImage

/**
 * Section titles and user rows; a tap on a user reports its id.
 */
internal class MemberListAdapter(
    private val onUserClick: (Id<User>) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting the list replaces it whole and rebinds every row. There is no diffing, so no per-row
     * change animations run.
     */
    var items: List<MemberListItem> = emptyList()
        set(value) {
            field = value
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MemberListItem.Section -> TYPE_SECTION
        is MemberListItem.Member -> TYPE_MEMBER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every view type other than TYPE_SECTION gets the member layout.
        return if (viewType == TYPE_SECTION) {
            SectionViewHolder(inflater.inflate(R.layout.item_member_section, parent, false))
        } else {
            MemberViewHolder(inflater.inflate(R.layout.item_member, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because the holder was created for this position's view type, which
        // getItemViewType derives from the same item class.
        when (val item = items[position]) {
            is MemberListItem.Section -> (holder as SectionViewHolder).titleView.text = item.title
            is MemberListItem.Member -> (holder as MemberViewHolder).bind(item)
        }
    }

    private class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.sectionTitle)
    }

    /**
     * It is inner so that bind can reach the adapter's onUserClick.
     */
    private inner class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val avatarView: ImageView = itemView.findViewById(R.id.memberAvatar)
        private val nameView: TextView = itemView.findViewById(R.id.memberName)

        fun bind(item: MemberListItem.Member) {
            avatarView.setImage(item.image)
            nameView.text = item.name
            // The listener is set on every bind, so a recycled row reports the id of the item it
            // now shows and not the one it held before.
            itemView.setOnClickListener { onUserClick(item.userId) }
        }
    }

    private companion object {
        const val TYPE_SECTION = 0
        const val TYPE_MEMBER = 1
    }
}
