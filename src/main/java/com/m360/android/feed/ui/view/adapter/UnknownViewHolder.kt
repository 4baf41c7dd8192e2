/*
 * Gives the feed's adapter a row for items it cannot render: a bare View, full width and zero
 * height, so the item takes up no space in the list.
 */
package com.m360.android.feed.ui.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A feed item of a kind this version doesn't show: an empty row. */
internal class UnknownViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup) = UnknownViewHolder(
            View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0) },
        )
    }
}
