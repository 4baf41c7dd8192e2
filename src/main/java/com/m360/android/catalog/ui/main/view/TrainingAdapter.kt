/*
 * Shows a list of trainings in a RecyclerView, optionally followed by one discover-more row. That
 * row exists only while discoverMoreModel is non-null, and it sits at position trainings.size.
 * Every other position p binds trainings[p]. Training row clicks reach the Listener through
 * TrainingViewHolderListener, and a click on the discover row calls onTrainingDiscoverClick with
 * the current model. Only assigning trainings notifies the RecyclerView, so changes to
 * discoverMoreModel or listener are only seen after a later refresh or holder creation.
 */
package com.m360.android.catalog.ui.main.view

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.design.training.TrainingDiscoverUiModel
import com.m360.android.design.training.TrainingDiscoverViewHolder
import com.m360.android.design.training.TrainingViewHolder
import com.m360.mobile.design.TrainingUiModel

import kotlin.properties.Delegates

class TrainingAdapter(
    private val trainingViewMode: TrainingViewHolder.Mode,
    private val discoverLayoutRes: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var trainings: List<TrainingUiModel> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged() // FIXME add diff util
    }
    var discoverMoreModel: TrainingDiscoverUiModel? = null
    var listener: Listener? = null

    private val isDiscoverMore: Boolean
        get() {
            return discoverMoreModel != null
        }

    override fun getItemCount(): Int {
        // For example, 3 trainings with a discover model give 4 rows, and the discover row is at
        // position 3.
        return trainings.size + if (isDiscoverMore) 1 else 0
    }

    // The discover-more item, when present, comes after the last training
    override fun getItemViewType(position: Int): Int {
        return if (isDiscoverMore && position == trainings.size) {
            VIEW_TYPE_DISCOVER_MORE
        } else {
            VIEW_TYPE_TRAINING
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        return if (itemViewType == VIEW_TYPE_DISCOVER_MORE) {
            TrainingDiscoverViewHolder.Factory.create(parent, discoverLayoutRes).also {
                it.itemView.setOnClickListener(
                    if (listener != null) {
                        View.OnClickListener {
                            // The model is read at click time, so the callback gets whatever model
                            // is set when the tap happens.
                            listener?.onTrainingDiscoverClick(discoverMoreModel!!)
                        }
                    } else {
                        null
                    }
                )
            }
        } else {
            TrainingViewHolder.Factory.create(parent, trainingViewMode).also {
                // Training rows follow the same creation-time rule: a holder made while listener
                // is null gets no wrapper.
                it.listener = listener?.let { listener -> TrainingViewHolderListener(listener) }
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder's type decides how to bind. Since the discover row comes after all trainings,
        // position here is the index into trainings.
        if (viewHolder is TrainingViewHolder) {
            viewHolder.bind(trainings[position])
        } else if (viewHolder is TrainingDiscoverViewHolder) {
            viewHolder.bind(discoverMoreModel!!)
        }
    }

    companion object {
        private const val VIEW_TYPE_TRAINING = 0
        private const val VIEW_TYPE_DISCOVER_MORE = 1
    }

    interface Listener {
        fun onTrainingClick(trainingUiModel: TrainingUiModel)
        fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel)
        fun onTrainingDiscoverClick(discoverUiModel: TrainingDiscoverUiModel)
    }

    /**
     * It connects TrainingViewHolder.Listener to this adapter's Listener by forwarding both
     * training callbacks unchanged. Discover clicks are wired separately and do not go through it.
     */
    class TrainingViewHolderListener(
        val listener: Listener
    ) : TrainingViewHolder.Listener {

        override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
            listener.onTrainingClick(trainingUiModel)
        }

        override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) {
            listener.onTrainingFavoriteClick(trainingUiModel)
        }
    }
}
