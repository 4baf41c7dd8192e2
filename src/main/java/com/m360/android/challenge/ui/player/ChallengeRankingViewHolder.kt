/*
 * RecyclerView row for one rank in the list, handing all view updates to a ChallengeRankHolder
 * built from the inflated row layout. The row root serves as both container and background, so the
 * current player's whole row is highlighted.
 */
package com.m360.android.challenge.ui.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.challenge.databinding.ChallengeRankingOtherViewBinding
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel

internal class ChallengeRankingViewHolder(
    binding: ChallengeRankingOtherViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    val rankHolder: ChallengeRankHolder = ChallengeRankHolder(
        binding.trendView,
        binding.rankNumberView,
        binding.userImageView,
        binding.userNameView,
        binding.scoreView,
        container = binding.root,
        backgroundView = binding.root,
    )

    fun bind(rank: ChallengePlayerUiModel.Ranking.Rank) {
        rankHolder.bind(rank)
    }

    companion object {

        /**
         * Inflates without attaching, because RecyclerView adds the row to the parent itself.
         */
        fun create(parent: ViewGroup): ChallengeRankingViewHolder = ChallengeRankingViewHolder(
            ChallengeRankingOtherViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

    }

}
