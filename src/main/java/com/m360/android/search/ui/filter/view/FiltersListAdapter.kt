/*
 * Shows search filter models as checkbox rows in a RecyclerView, forwarding each row's check
 * changes to the listener through its view holder.
 */
package com.m360.android.search.ui.filter.view

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.design.list.ListItemView
import com.m360.android.search.ui.filter.model.SearchFilterUiModel

import kotlin.properties.Delegates

internal class FiltersListAdapter(var listener: Listener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any assignment, even of an equal list, redraws every row, since the observer ignores the old
     * and new values.
     */
    var items: List<SearchFilterUiModel> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchFilterViewHolder {
        val itemView = ListItemView(parent.context).apply {
            mode = ListItemView.Mode.CHECKBOX
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Holders keep the listener passed here, so later changes to listener reach only holders
        // created afterwards.
        return SearchFilterViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchFilterViewHolder).bind(items[position])
    }

    interface Listener: SearchFilterViewHolder.Listener
}
