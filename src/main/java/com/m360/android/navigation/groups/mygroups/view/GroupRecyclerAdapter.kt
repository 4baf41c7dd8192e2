/*
 * Shows group UI models as rows inflated from a horizontal group layout. It redraws the whole list
 * whenever a different list is assigned to groups, and forwards row clicks to an optional
 * listener.
 */
package com.m360.android.navigation.groups.mygroups.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.R
import com.m360.android.design.group.GroupViewHolder
import com.m360.mobile.design.GroupUiModel
import kotlin.properties.Delegates

class GroupRecyclerAdapter : RecyclerView.Adapter<GroupViewHolder>() {

    var listener: Listener? = null
    /**
     * Lists are compared by equality, so reassigning an equal list, such as a second empty list,
     * triggers no redraw.
     */
    var groups: List<GroupUiModel> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        if (oldValue != newValue) notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return groups.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        return GroupViewHolder.Factory.create(parent, R.layout.view_group_horizontal)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val groupUiModel = groups[position]
        holder.bind(groupUiModel)
        holder.itemView.setOnClickListener { listener?.onGroupClick(groupUiModel) }
    }

    interface Listener {
        
        fun onGroupClick(group: GroupUiModel)
    }
}
