/*
 * Shows achievement summary rows in a RecyclerView, with an optional trailing "see more" row after
 * them. Assigning items refreshes the whole list. Changing isSeeMore alone triggers no refresh,
 * yet it changes the item count and which position gets the see-more view type. A click on an
 * achievement row passes that row's bound position to onAchievementClick, and a click on the
 * see-more row passes 0.
 */
package com.m360.android.achievements.ui.summary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.achievements.R
import com.m360.mobile.achievements.ui.summary.model.AchievementSummaryUiModel

import kotlin.properties.Delegates

internal class AchievementsSummaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment calls notifyDataSetChanged, even if the new list equals the old one, so all
     * visible rows are rebound.
     */
    var items: List<AchievementSummaryUiModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    var isSeeMore: Boolean = false
    var onAchievementClick: ((Int) -> Unit)? = null

    /**
     * For example, 3 items with isSeeMore true gives 4 rows: positions 0–2 are achievements and 3
     * is see-more.
     */
    override fun getItemCount(): Int = items.size + if (isSeeMore) 1 else 0

    /**
     * The see-more row can only sit at position items.size, just after the last achievement.
     */
    override fun getItemViewType(position: Int) =
        if (isSeeMore && position == items.size) VIEW_TYPE_SEE_MORE else VIEW_TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SEE_MORE -> SeeMoreViewHolder.create(parent)
            else -> AchievementViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AchievementViewHolder -> {
                // The listener is set again on every bind because holders are recycled. When
                // onAchievementClick is null, this passes null and clears any listener left from
                // an earlier bind. The position is captured at bind time.
                holder.itemView.setOnClickListener(
                    onAchievementClick?.let { View.OnClickListener { _ -> it.invoke(position) } }
                )
                // Only positions below items.size get the item view type, so this index is within
                // the list.
                holder.bind(items[position])
            }
            else -> holder.itemView.setOnClickListener(
                onAchievementClick?.let { View.OnClickListener { _ -> it(0) } }
            )
        }
    }

    /**
     * Looks up the row's child views once, when the holder is built, and reuses them on each bind.
     */
    class AchievementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.icon)
        private val title: TextView = itemView.findViewById(R.id.title)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

        fun bind(item: AchievementSummaryUiModel) {
            icon.setImageResource(item.icon)
            title.text = item.titleText
            progressBar.progress = item.progress
        }

        companion object {
            fun create(parent: ViewGroup): AchievementViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_achievement_summary_item,
                    parent,
                    false
                )
                return AchievementViewHolder(view)
            }
        }
    }

    class SeeMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun create(parent: ViewGroup): SeeMoreViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_achievements_see_more,
                    parent,
                    false
                )
                return SeeMoreViewHolder(view)
            }
        }
    }

    private companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_SEE_MORE = 1
    }
}
