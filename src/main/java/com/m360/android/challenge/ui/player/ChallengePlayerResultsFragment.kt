/*
 * Renders the final ChallengePlayerUiModel.Results with Compose. It stacks the title, optional
 * detail, an awaiting-others note, the two portraits and the score lines, then the action buttons.
 * Each optional part of the model drops its line when absent rather than showing a placeholder.
 * Writing uiModel updates Compose state and redraws the screen, and nothing is drawn while it is
 * null.
 */
package com.m360.android.challenge.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.m360.android.challenge.R
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel

/**
 * The player's final score against the runner-up; from here the ranking and the correction of the
 * attempt are opened.
 */
class ChallengePlayerResultsFragment : Fragment() {

    private var state by mutableStateOf<ChallengePlayerUiModel.Results?>(null)

    var uiModel: ChallengePlayerUiModel.Results?
        get() = state
        set(value) {
            state = value
        }

    var onCloseListener: () -> Unit = {}

    var onSeeCorrectionListener: () -> Unit = {}

    var onSeeRankingListener: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        challengeComposeView {
            val results = state ?: return@challengeComposeView
            ChallengeColumn {
                Text(results.title, style = MaterialTheme.typography.h5)
                results.detail?.let { Text(it) }
                // The note's text is a fixed resource; the model only decides whether it appears.
                if (results.awaitingOthers) Text(getString(R.string.challenge_awaiting_others))
                Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                    ChallengeImage(results.playerImage)
                    results.runnerUpImage?.let { ChallengeImage(it) }
                }
                Text(getString(R.string.challenge_player_score, results.playerName, results.playerScore))
                // Rank and score must both be present; a rank with a null score, or a score with a
                // null rank, drops the whole runner-up line.
                if (results.runnerUpRank != null && results.runnerUpScore != null) {
                    Text(getString(R.string.challenge_runner_up_score, results.runnerUpRank, results.runnerUpScore))
                }
                // The correction button exists only when the model supplies its label; the ranking
                // and close buttons always appear.
                results.action?.let { ChallengeButton(it) { onSeeCorrectionListener() } }
                ChallengeButton(getString(R.string.challenge_see_ranking)) { onSeeRankingListener() }
                ChallengeTextButton(getString(R.string.challenge_close)) { onCloseListener() }
            }
        }
}
