/*
 * Shows rows of achievement groups, where each outer row holds its own nested RecyclerView driven
 * by an AchievementsAdapter. Binding a row hands its group to that inner adapter and scrolls to
 * the first achievement not yet earned. One Listener is passed to every inner adapter, so clicks
 * from any group reach the same place.
 */
package com.m360.android.achievements.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.achievements.R
import com.m360.mobile.achievements.ui.list.model.AchievementUiModel
import kotlin.properties.Delegates

internal class AchievementsListAdapter(
    private val listener: AchievementsAdapter.Listener,
) : RecyclerView.Adapter<AchievementsListAdapter.ListViewHolder>() {

    /**
     * Each inner list becomes one row; any assignment rebuilds all rows through
     * notifyDataSetChanged.
     */
    var achievements: List<List<AchievementUiModel>> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = achievements.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return ListViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bind(achievements[position])
    }

    internal class ListViewHolder(
        itemView: View,
        listener: AchievementsAdapter.Listener,
    ) : RecyclerView.ViewHolder(itemView) {

        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)

        /**
         * Created once per holder and attached to the inner view immediately; later binds only
         * swap its items, so the inner adapter is reused when the row is recycled.
         */
        private val recyclerAdapter = AchievementsAdapter(listener).apply {
            recyclerView.adapter = this
        }

        fun bind(achievements: List<AchievementUiModel>) {
            recyclerAdapter.items = achievements

            // For an empty group, or one where every item is earned, indexOfFirst gives -1, which
            // is passed to scrollToPosition unchanged.
            val positionToScroll = achievements.indexOfFirst {
                !it.isEarned
            }

            recyclerView.scrollToPosition(positionToScroll)
        }

        companion object {

            fun create(
                parent: ViewGroup,
                listener: AchievementsAdapter.Listener,
            ): ListViewHolder {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_achievements_list, parent, false)
                return ListViewHolder(itemView, listener)
            }
        }
    }
}
