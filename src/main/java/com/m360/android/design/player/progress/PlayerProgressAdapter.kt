/*
 * Binds each element of the current summary model to a PlayerProgressItemViewHolder, with all rows
 * sharing one view type. Row clicks go to one of two listener methods, depending on whether the
 * element is the end.
 */
package com.m360.android.design.player.progress

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The steps of the progress summary; a click on a step, or on the end of the course, goes to the
 * listener.
 */
class PlayerProgressAdapter(private val listener: Listener) : RecyclerView.Adapter<PlayerProgressItemViewHolder>() {

    interface Listener {
        fun onPlayerProgressItemClicked(viewHolder: PlayerProgressItemViewHolder, itemUiModel: PlayerProgressSummaryUiModel.Element)
        fun onPlayerProgressEndItemClicked(viewHolder: PlayerProgressItemViewHolder, itemUiModel: PlayerProgressSummaryUiModel.Element)
    }

    var progressUiModel = PlayerProgressSummaryUiModel()
        private set

    /**
     * Replacing the model rebinds every row with no diffing; the public getter lets callers read
     * the model shown.
     */
    fun setProgressUiModel(model: PlayerProgressSummaryUiModel) {
        progressUiModel = model
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = progressUiModel.elements.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlayerProgressItemViewHolder.create(parent)

    override fun onBindViewHolder(holder: PlayerProgressItemViewHolder, position: Int) {
        val element = progressUiModel.elements[position]
        // The click lambda captures this element, and bind sets a fresh listener on each binding,
        // so a recycled row never reports an older element.
        holder.bind(element) { viewHolder ->
            if (element.isEnd) {
                listener.onPlayerProgressEndItemClicked(viewHolder, element)
            } else {
                listener.onPlayerProgressItemClicked(viewHolder, element)
            }
        }
    }
}
