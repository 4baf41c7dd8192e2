/*
 * Binds one ranking entry onto views supplied by the caller: trend icon, rank, player image, name
 * and score. Podium cells pass no background view, while list rows pass their root, so only the
 * current player's list row gets a highlight.
 */
package com.m360.android.challenge.ui.player

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isInvisible
import com.m360.android.challenge.R
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel
import com.m360.mobile.util.ui.setImage

internal class ChallengeRankHolder(
    val trendView: ImageView,
    val rankView: TextView,
    val challengerImageView: ImageView,
    val challengerNameView: TextView,
    val scoreView: TextView,
    val backgroundView: View?,
    val container: View,
) {

    fun bind(rank: ChallengePlayerUiModel.Ranking.Rank) {
        val trend = rank.trend
        // Invisible rather than gone keeps the icon's space reserved, so rows without a trend stay
        // aligned with the others.
        trendView.isInvisible = trend == null
        if (trend != null) trendView.setImageResource(getTrendImage(trend))
        rankView.text = rank.rank.toString()
        challengerImageView.setImage(rank.playerImage)
        challengerNameView.text = rank.userName
        scoreView.text = rank.score.toString()

        // Resource 0 clears the highlight, which is needed when a recycled row that showed the
        // current player is rebound to someone else.
        backgroundView?.setBackgroundResource(if (rank.isMe) R.drawable.bg_challenge_ranking_me else 0)
    }

    @DrawableRes
    private fun getTrendImage(trend: ChallengePlayerUiModel.Ranking.Rank.Trend): Int {
        return when (trend) {
            ChallengePlayerUiModel.Ranking.Rank.Trend.Up -> R.drawable.ic_challenge_trend_up
            ChallengePlayerUiModel.Ranking.Rank.Trend.Down -> R.drawable.ic_challenge_trend_down
            ChallengePlayerUiModel.Ranking.Rank.Trend.Steady -> R.drawable.ic_challenge_trend_steady
        }
    }

}
