package com.m360.android.player.courseelements.ui.order.question.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract.UiModel.Content
import kotlin.properties.Delegates

internal class ItemsAdapter : RecyclerView.Adapter<ItemViewHolder>() {

    var onStartDragListener: ((ItemViewHolder) -> Unit)? = null

    var items: List<Content.Item> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder.create(parent).apply {
            // The listener is copied once per holder at creation, so setting it on the adapter
            // later does not reach holders already created.
            onStartDragListener = this@ItemsAdapter.onStartDragListener
        }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(items[position])

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val items = this.items.toMutableList()
        // Removing first shifts later items, so toPosition is read against the shortened list;
        // moving 0 to 2 in [a,b,c] gives [b,c,a].
        items.add(toPosition, items.removeAt(fromPosition))
        // Assigning a new list triggers notifyDataSetChanged, so each move rebinds every item
        // rather than animating a single move.
        this.items = items
        return true
    }
}
