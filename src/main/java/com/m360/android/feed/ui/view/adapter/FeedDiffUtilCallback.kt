/*
 * Compares two snapshots of feed items so that DiffUtil can compute the adapter updates. Identity
 * is the item's class plus its id, and content equality uses the models' equals.
 */
package com.m360.android.feed.ui.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.m360.mobile.feed.ui.model.FeedItemUiModel

class FeedDiffUtilCallback(
    private val oldFeed: List<FeedItemUiModel>,
    private val newFeed: List<FeedItemUiModel>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldFeed.size

    override fun getNewListSize(): Int = newFeed.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldFeed[oldItemPosition]
        val newItem = newFeed[newItemPosition]
        // Checking the class means a post and a course that share an id count as different items,
        // giving a remove plus an insert rather than a change.
        return oldItem::class == newItem::class && oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldFeed[oldItemPosition]
        val newItem = newFeed[newItemPosition]
        return oldItem == newItem
    }
}
