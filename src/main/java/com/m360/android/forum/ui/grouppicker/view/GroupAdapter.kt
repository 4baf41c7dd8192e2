/*
 * Shows pickable groups in a RecyclerView and tracks a single selected group by id. Each holder
 * reports taps back through onGroupSelected, which updates that id and so refreshes the affected
 * rows.
 */
package com.m360.android.forum.ui.grouppicker.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.forum.ui.grouppicker.model.PickableGroup
import kotlin.properties.Delegates

internal class GroupAdapter : RecyclerView.Adapter<GroupViewHolder>(), GroupViewHolder.Listener {

    /**
     * Replacing the list redraws every row; selectedGroupId is not reset, so a group with a
     * matching id stays marked as selected.
     */
    var groups: List<PickableGroup> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * On each change only the rows for the old and new ids are refreshed, and an id that isn't
     * found in groups is skipped.
     */
    var selectedGroupId: String by Delegates.observable("") { _, oldValue, newValue ->
        var index = groups.indexOfFirst { it.id == oldValue }
        if (index >= 0) notifyItemChanged(index)
        index = groups.indexOfFirst { it.id == newValue }
        if (index >= 0) notifyItemChanged(index)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        return GroupViewHolder.create(parent, this)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val group = groups[position]
        holder.bind(group, group.id == selectedGroupId)
    }

    override fun onGroupSelected(group: PickableGroup) {
        selectedGroupId = group.id
    }
}
