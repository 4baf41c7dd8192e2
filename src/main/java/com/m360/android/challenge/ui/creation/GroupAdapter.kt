/*
 * Shows groups for challenge creation in a RecyclerView, using a medium group layout on a group
 * background. Assigning the groups list redraws every row. Each bind copies the selection flag
 * onto the item view, shows or hides the disabled overlay from isSelectable, and wires clicks to
 * report the group's id to the optional callback.
 */
package com.m360.android.challenge.ui.creation

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.challenge.R
import com.m360.android.design.group.GroupViewHolder
import com.m360.mobile.challenge.ui.creation.groups.model.ChallengeCreationGroupsUiModel
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId

import kotlin.properties.Delegates

internal class GroupAdapter(
    private val onGroupClick: ((Id<Group>) -> Unit)? = null,
) : RecyclerView.Adapter<GroupViewHolder>() {

    /**
     * Every assignment calls notifyDataSetChanged, so replacing the list rebinds all rows.
     */
    var groups: List<ChallengeCreationGroupsUiModel.Content.Group> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val holder = GroupViewHolder.create(parent, R.layout.view_group_medium)
        holder.itemView.setBackgroundResource(R.drawable.bg_challenge_creation_group)

        return holder
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val group = groups[position]
        holder.bind(group.uiModel)
        holder.itemView.isSelected = group.isSelected
        // Groups that cannot be selected are covered by the disabled overlay
        val overlay = holder.itemView.findViewById<View>(R.id.disabledOverlay)
        // Both branches set the visibility because a recycled holder keeps the overlay state of
        // the group it showed before.
        overlay.visibility = if (!group.isSelectable) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onGroupClick?.invoke(group.uiModel.id.toId()) }
    }
}
