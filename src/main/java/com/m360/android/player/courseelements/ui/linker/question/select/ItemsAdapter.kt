/*
 * Feeds the linker's first-column cards to a RecyclerView. setItems replaces the whole list and
 * refreshes every row. Each bound row passes its SelectItem to the card, which draws the text and
 * the link and sets the click.
 */
package com.m360.android.player.courseelements.ui.linker.question.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract.UiModel.Content.Item
import com.m360.android.player.databinding.SelectLinkerItemViewBinding

/** An item of the first column with the item linked to it, if any; clickable while the answer can change. */
internal data class SelectItem(
    val model: Item,
    val choice: Pair<Item, Item>?,
    val onClickListener: ((Item) -> Unit)?,
)

/** The first column's items, each shown on a card with its link. */
internal class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {

    private var items: List<SelectItem> = emptyList()

    fun setItems(items: List<SelectItem>) {
        this.items = items
        // Every row is redrawn, since no difference between old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SelectLinkerItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The binding's root is the card, so binding only hands it the item at that position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.root.setItem(items[position])

    override fun getItemCount() = items.size

    class ViewHolder(val binding: SelectLinkerItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
