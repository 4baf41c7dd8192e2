/*
 * Binds one search filter to a checkbox row: it shows the name, sets the checkbox from isEnabled,
 * then reports user toggles, with that filter, to the listener.
 */
package com.m360.android.search.ui.filter.view

import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.design.list.ListItemView
import com.m360.android.search.R
import com.m360.android.search.ui.filter.model.SearchFilterUiModel

internal class SearchFilterViewHolder(itemView: ListItemView,
                                            var listener: Listener?): RecyclerView.ViewHolder(itemView) {

    private val name: TextView = itemView.findViewById(R.id.title)
    private val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)


    fun bind(filter: SearchFilterUiModel) {
        name.text = filter.name
        // Detach the listener so restoring the checked state doesn't report a change
        checkBox.setOnCheckedChangeListener(null)

        checkBox.isChecked = filter.isEnabled
        // The lambda captures the filter of this bind call, so a recycled row reports the item it
        // now shows, not an earlier one.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            listener?.onSelectionChange(filter, isChecked)
        }
    }

    /**
     * Receives row toggles; the adapter's Listener extends it so one object can serve both.
     */
    interface Listener {
        fun onSelectionChange(filter: SearchFilterUiModel, checked: Boolean)
    }
}
