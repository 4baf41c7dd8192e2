/*
 * Shows one pickable group as a radio-mode list row and reports a toggle to a Listener. create
 * builds the row view once, and bind refills it each time the holder is reused for another group.
 */
package com.m360.android.forum.ui.grouppicker.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.list.ListItemView
import com.m360.android.forum.ui.grouppicker.model.PickableGroup

internal class GroupViewHolder(private val listItemView: ListItemView, private val listener: Listener) : RecyclerView.ViewHolder(listItemView) {

    companion object {

        fun create(parent: ViewGroup, listener: Listener): GroupViewHolder {
            val context = parent.context
            val listItemView = ListItemView(context).apply {
                mode = ListItemView.Mode.RADIO
                isDividerVisible = false
            }
            return GroupViewHolder(listItemView, listener)
        }
    }

    fun bind(group: PickableGroup, selected: Boolean) {
        listItemView.title = group.name
        // The old listener is cleared before isChecked is set, so if setting the state fires the
        // toggle callback, no group is reported.
        listItemView.onToggleListener = null
        listItemView.isChecked = selected
        // Both toggle arguments are ignored, so any toggle reports this group as selected.
        listItemView.onToggleListener = { _, _ ->
            listener.onGroupSelected(group)
        }
    }

    interface Listener {
        fun onGroupSelected(group: PickableGroup)
    }
}
