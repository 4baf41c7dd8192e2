/*
 * Renders a ChallengePlayerUiModel.Intro with Compose: challenger portraits in a row, the course
 * image and title, a start button labelled with the model's action, and a later button. The model
 * lives in Compose state, so setting uiModel before or after the view exists redraws the screen.
 * While it is null, nothing is drawn.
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

/** The challengers and the course of a running challenge, before the player starts it. */
class ChallengePlayerIntroFragment : Fragment() {

    /**
     * Snapshot state: every write to uiModel lands here and recomposes the content built in
     * onCreateView.
     */
    private var state by mutableStateOf<ChallengePlayerUiModel.Intro?>(null)

    var uiModel: ChallengePlayerUiModel.Intro?
        get() = state
        set(value) {
            state = value
        }

    var onStartClick: () -> Unit = {}

    var onLaterClick: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        challengeComposeView {
            val intro = state ?: return@challengeComposeView
            ChallengeColumn {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    intro.challengerImages.forEach { ChallengeImage(it, size = 48) }
                }
                ChallengeImage(intro.course.trainingImage, size = 120)
                Text(intro.course.title, style = MaterialTheme.typography.h6)
                // Both lambdas read the callback properties at click time, so the callbacks can be
                // assigned after the view is built.
                ChallengeButton(intro.action) { onStartClick() }
                ChallengeTextButton(getString(R.string.challenge_player_later)) { onLaterClick() }
            }
        }
}
