/*
 * Shows the options of a single selection filter in a RecyclerView and passes a clicked option to
 * listener. setItems replaces the whole list and redraws every row. Rows reuse the filter option
 * layout, but only the title and check are used.
 */
package com.m360.android.validations.filter.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.validations.databinding.FilterOptionItemViewBinding
import com.m360.mobile.validations.filters.ui.detail.SingleSelectionFilterUiModel.Content.OptionUiModel

/**
 * Lists the options of a single selection filter; a click reports the option to the presenter.
 */
internal class SingleSelectionAdapter(
    private val listener: (OptionUiModel) -> Unit,
) : RecyclerView.Adapter<SingleSelectionAdapter.ViewHolder>() {

    private var items: List<OptionUiModel> = emptyList()

    /**
     * Replaces the list wholesale and redraws every row, since there is no diffing.
     */
    fun setItems(items: List<OptionUiModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FilterOptionItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    inner class ViewHolder(private val binding: FilterOptionItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: OptionUiModel) {
            binding.optionTitle.text = model.title
            // The shared row layout has a subtitle and an image that this filter never fills, so
            // both are always hidden.
            binding.optionSubtitle.isVisible = false
            binding.optionImage.isVisible = false
            // The check shows the model's selected flag.
            binding.optionCheck.isChecked = model.selected
            // The click handler is bound again on each bind because holders are recycled across
            // positions.
            itemView.setOnClickListener { listener(model) }
        }
    }
}
