/*
 * Wraps the inflated view_search_more layout; instances are made through create.
 */
package com.m360.android.search.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.m360.android.search.R

/**
 * The loading row shown under the results while the next page is fetched; it spans every column.
 */
internal class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object Factory {
        fun create(parent: ViewGroup): MoreViewHolder {
            // Inflated against the parent so it gets the parent's layout params, but not attached,
            // since RecyclerView attaches rows itself; the full-span cast succeeds only under a
            // StaggeredGridLayoutManager, otherwise the row keeps its default span.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_search_more, parent, false)
            (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
            return MoreViewHolder(itemView)
        }
    }
}
