/*
 * Shows a fixed offline header row above a list of training rows in a RecyclerView. Position 0 is
 * always the header, and each later position p binds trainings[p - 1]. Replacing the trainings
 * list redraws every row. Retry taps on the header go to the listener, and each training row gets
 * a CatalogOfflineTrainingListener that wraps the listener present when that row's holder is
 * created, so the listener should be set before any holders are created.
 */
package com.m360.android.catalog.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.catalog.R
import com.m360.android.design.training.OfflineModeHeaderView
import com.m360.android.design.training.TrainingViewHolder
import com.m360.mobile.design.TrainingUiModel

import kotlin.properties.Delegates

internal class CatalogOfflineContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: CatalogOfflineContentView.Listener? = null
    /**
     * Every assignment, even of an equal list, rebinds all rows, so changes are only shown when a
     * new list is assigned.
     */
    var trainings: List<TrainingUiModel> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged() // FIXME add diff util
    }

    // One header row followed by the trainings
    override fun getItemCount(): Int {
        // An empty list still gives a count of 1, so the header is always shown.
        return trainings.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> createHeaderViewHolder(parent)
            VIEW_TYPE_TRAINING -> createTrainingViewHolder(parent)
            else -> throw IllegalArgumentException("Unsupported view type : $viewType")
        }
    }

    private fun createHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        return HeaderViewHolder.create(parent).apply {
            // The lambda reads the listener property at click time, so a listener set after this
            // holder was created is still called.
            offlineHeaderView.setRetryClickListener {
                listener?.onTryAgainClick()
            }
        }
    }

    private fun createTrainingViewHolder(parent: ViewGroup): TrainingViewHolder {
        val trainingViewHolder = TrainingViewHolder.Factory.create(
            parent,
            TrainingViewHolder.Mode.HORIZONTAL
        )
        val horizontalMargin = parent.resources.getDimensionPixelSize(
            R.dimen.training_horizontal_padding
        )
        val innerMargin = parent.resources.getDimensionPixelSize(
            R.dimen.recycler_view_inter_margin
        )
        // There is no top padding, so the bottom inner margin alone separates consecutive rows.
        trainingViewHolder.itemView.setPadding(
            horizontalMargin,
            0,
            horizontalMargin,
            innerMargin
        )
        // The wrapper is fixed when the holder is created, so a holder created while listener is
        // null keeps no listener even after one is set.
        trainingViewHolder.listener = listener?.let { CatalogOfflineTrainingListener(it) }
        return trainingViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header has nothing to bind, because its content comes from its layout.
        if (position == 0) return

        // Subtracting one skips the header, so position 1 shows trainings[0].
        val trainingUiModel = trainings[position - 1]
        (holder as TrainingViewHolder).bind(trainingUiModel)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_TRAINING
    }

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_TRAINING = 1
    }

    private class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val offlineHeaderView: OfflineModeHeaderView = itemView.findViewById(R.id.offlineHeader)

        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder {
                val itemView = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.view_catalog_offline_header, parent, false)
                return HeaderViewHolder(itemView)
            }
        }
    }
}
