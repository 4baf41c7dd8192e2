/*
 * Shows the list in ranking with a single view type. Every assignment triggers
 * notifyDataSetChanged and a full rebind, even when the new list is equal, because the observable
 * delegate does not compare values.
 */
package com.m360.android.challenge.ui.player

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel
import kotlin.properties.Delegates

/** The ranks below the podium. */
internal class ChallengeRankingAdapter : RecyclerView.Adapter<ChallengeRankingViewHolder>() {

    var ranking: List<ChallengePlayerUiModel.Ranking.Rank> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = ranking.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChallengeRankingViewHolder.create(parent)

    override fun onBindViewHolder(holder: ChallengeRankingViewHolder, position: Int) = holder.bind(ranking[position])
}
