/*
 * Shows the order question's items as rows and lets a drag reorder them in its own list. Setting
 * items replaces the list with a mutable copy and redraws everything. Each drag step is forwarded
 * to onItemMove, which moves the entry and notifies only that move.
 */
package com.m360.android.player.courseelements.ui.order.question.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract.UiModel.Content

internal class ItemsAdapter : RecyclerView.Adapter<ItemViewHolder>() {

    var onStartDragListener: ((ItemViewHolder) -> Unit)? = null

    private var shownItems = mutableListOf<Content.Item>()

    /**
     * The getter hands out the internal list itself, so its order reflects every onItemMove.
     */
    var items: List<Content.Item>
        get() = shownItems
        set(value) {
            shownItems = value.toMutableList()
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder.create(parent).apply {
            onStartDragListener = this@ItemsAdapter.onStartDragListener
        }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(items[position])

    /**
     * Removes the entry, then inserts it at the target index: [A, B, C, D] moved from 0 to 2
     * becomes [B, C, A, D]. Both positions must be in range, or removeAt or add throws.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        shownItems.add(toPosition, shownItems.removeAt(fromPosition))
        // Only the moved item is notified, so the dragged holder keeps its place in the drag.
        notifyItemMoved(fromPosition, toPosition)
        return true
    }
}
