/*
 * Shows multiple-selection filters as RecyclerView rows, each with the filter title and its
 * selected-count text, and passes row taps to a Listener. Assigning items replaces the whole list
 * and triggers a full redraw. The secondary constructor wraps a plain lambda in a Listener, so
 * callers can pass either form.
 */
package com.m360.android.validations.filter.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.validations.databinding.FilterItemViewBinding
import com.m360.mobile.validations.filters.ui.list.ValidationFilterListUiModel
import kotlin.properties.Delegates

class FiltersAdapter(private val listener: Listener) :
    RecyclerView.Adapter<FiltersAdapter.ViewHolder>() {

    /**
     * Every assignment calls notifyDataSetChanged, even for an equal list, because the observer
     * ignores the old and new values. No diffing is done, so all visible rows rebind.
     */
    var items by Delegates.observable(emptyList<ValidationFilterListUiModel.Content.MultipleSelection>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    constructor(listener: (model: ValidationFilterListUiModel.Content.MultipleSelection) -> Unit) : this(
        object : Listener {
            override fun onFilterClick(model: ValidationFilterListUiModel.Content.MultipleSelection) {
                listener(model)
            }
        }
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            binding = FilterItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener = listener
        )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    interface Listener {
        fun onFilterClick(model: ValidationFilterListUiModel.Content.MultipleSelection)
    }

    class ViewHolder(
        private val binding: FilterItemViewBinding,
        private val listener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ValidationFilterListUiModel.Content.MultipleSelection) {
            binding.filterTitle.text = model.title
            binding.filterSelected.text = model.numberSelectedString
            // The click listener is set again on each bind, so a recycled holder reports the model
            // it currently shows rather than an earlier one.
            itemView.setOnClickListener { listener.onFilterClick(model) }
        }
    }
}
