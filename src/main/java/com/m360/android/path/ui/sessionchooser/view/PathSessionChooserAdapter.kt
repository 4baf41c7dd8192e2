/*
 * Shows path sessions to choose from: each assignment to items redraws the whole list, and each
 * row's click passes the item it was bound with to itemClickHandler.
 */
package com.m360.android.path.ui.sessionchooser.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.mobile.path.ui.sessionchooser.PathSessionChooserUiModel
import kotlin.properties.Delegates

internal class PathSessionChooserAdapter(
) : RecyclerView.Adapter<PathSessionViewHolder>() {

    /**
     * Any assignment, even of an equal list, triggers a full notifyDataSetChanged with no diffing.
     */
    var items: List<PathSessionChooserUiModel.Content.Item> by Delegates.observable(emptyList()) { _, old, new ->
        notifyDataSetChanged()
    }
    var itemClickHandler: (PathSessionChooserUiModel.Content.Item) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PathSessionViewHolder {
        return PathSessionViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: PathSessionViewHolder, position: Int) {
        val item = items[position]
        // itemClickHandler is read at click time, so replacing it later also affects rows that are
        // already bound.
        holder.bind(item) {
            itemClickHandler(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
