/*
 * Shows the options of a multiple selection filter in a RecyclerView and reports clicks through
 * listener. items keeps the full list from the presenter, searchString the current query, and
 * shownItems what the rows display. Both setters store their input and call filter, which
 * recomputes shownItems and redraws every row. The setters can therefore be called in any order.
 */
package com.m360.android.validations.filter.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.validations.databinding.FilterOptionItemViewBinding
import com.m360.mobile.util.ui.setImage
import com.m360.mobile.validations.filters.ui.detail.MultipleSelectionFilterUiModel.Content.OptionUiModel

/**
 * Lists the options of a multiple selection filter, narrowed to those whose title contains the
 * search string (case-insensitive). A click reports the option; the presenter sends back the new
 * selection.
 */
internal class MultipleSelectionAdapter(
    private val listener: (OptionUiModel) -> Unit,
) : RecyclerView.Adapter<MultipleSelectionAdapter.ViewHolder>() {

    /**
     * The full, unfiltered option list; positions never index into it.
     */
    private var items: List<OptionUiModel> = emptyList()
    private var searchString: String = ""
    /**
     * Derived from items and searchString by filter; only this list backs getItemCount and
     * onBindViewHolder.
     */
    private var shownItems: List<OptionUiModel> = emptyList()

    fun setItems(items: List<OptionUiModel>) {
        this.items = items
        filter()
    }

    fun setSearchString(searchString: String) {
        this.searchString = searchString
        filter()
    }

    private fun filter() {
        // A blank query, including spaces only, shows all items. Otherwise the trimmed query is
        // matched anywhere in the title, ignoring case. For example, " ab " becomes "ab" and keeps
        // "Cabin" but drops "Door".
        shownItems = if (searchString.isBlank()) items else items.filter { it.title.contains(searchString.trim(), ignoreCase = true) }
        // The whole list is redrawn because shownItems can shrink or grow arbitrarily.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FilterOptionItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = shownItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(shownItems[position])

    inner class ViewHolder(private val binding: FilterOptionItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: OptionUiModel) {
            binding.optionTitle.text = model.title
            binding.optionSubtitle.text = model.subtitle
            // Hides the subtitle when it is null, so rows without one take no space.
            binding.optionSubtitle.isVisible = model.subtitle != null
            // The image is hidden when null; setImage is still called, so a recycled row gets its
            // old image replaced.
            binding.optionImage.isVisible = model.image != null
            binding.optionImage.setImage(model.image)
            binding.optionCheck.isChecked = model.selected
            // The listener is set again on every bind because holders are reused for other
            // options.
            itemView.setOnClickListener { listener(model) }
        }
    }
}
