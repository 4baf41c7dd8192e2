/*
 * Shows one flat list of achievements in a RecyclerView. Assigning items redraws every row. Each
 * ViewHolder inflates the item layout once, then copies a model's background, texts, progress and
 * visibility flags into its views on every bind. A tap on a row's button goes to the Listener with
 * the model bound to that row at that moment.
 */
package com.m360.android.achievements.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.achievements.R
import com.m360.mobile.achievements.ui.list.model.AchievementUiModel
import kotlin.properties.Delegates

internal class AchievementsAdapter(
    private val listener: Listener,
) : RecyclerView.Adapter<AchievementsAdapter.ViewHolder>() {

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged, so all visible rows are
     * rebound without diffing.
     */
    var items: List<AchievementUiModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Receives button taps; every ViewHolder this adapter creates shares the same instance.
     */
    interface Listener {

        fun onAchievementClick(achievement: AchievementUiModel)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }


    internal class ViewHolder(
        itemView: View,
        private val listener: Listener,
    ) : RecyclerView.ViewHolder(itemView) {

        private val coloredContainer = itemView.findViewById<View>(R.id.coloredContainer)
        private val icon = itemView.findViewById<ImageView>(R.id.icon)
        private val title = itemView.findViewById<TextView>(R.id.title)
        private val subtitle = itemView.findViewById<TextView>(R.id.subtitle)
        private val button = itemView.findViewById<Button>(R.id.button)
        private val progressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
        private val iconEarned = itemView.findViewById<View>(R.id.iconEarned)
        private val lockedOverlay = itemView.findViewById<View>(R.id.lockedOverlay)

        /**
         * Sets every view each time, including both states of each visibility flag, because
         * recycled holders would otherwise keep the previous row's values.
         */
        fun bind(uiModel: AchievementUiModel) = with(uiModel) {
            coloredContainer.setBackgroundResource(background)
            // Inside with(uiModel) a bare icon resolves to the model's drawable id, so the view
            // field must be qualified with the holder.
            this@ViewHolder.icon.setImageResource(this.icon)
            title.text = titleText
            subtitle.text = subtitleText
            button.text = buttonText
            // Relies on the 0..100 value produced by the mapper's getProgress.
            progressBar.progress = progress
            button.isVisible = isActionable
            iconEarned.isVisible = isEarned
            lockedOverlay.isVisible = isLocked
            // Replaced on each bind so the lambda captures the current model rather than one from
            // an earlier position.
            button.setOnClickListener {
                listener.onAchievementClick(uiModel)
            }
        }

        companion object {

            fun create(parent: ViewGroup, listener: Listener): ViewHolder {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_achievement_item, parent, false)
                return ViewHolder(itemView, listener)
            }
        }
    }
}
