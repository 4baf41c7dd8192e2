/*
 * Renders one ChallengePlayerUiModel.QuestionResult with Compose: the course progress, the
 * portrait, a title, the question score and any bonuses, followed by a next button and a close
 * button. uiModel writes Compose state, so every assignment redraws the screen, and the screen
 * stays empty while the model is null.
 */
package com.m360.android.challenge.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import com.m360.android.challenge.R
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel

/** The points won on the question just answered. */
class ChallengePlayerQuestionResultsFragment : Fragment() {

    private var state by mutableStateOf<ChallengePlayerUiModel.QuestionResult?>(null)

    var uiModel: ChallengePlayerUiModel.QuestionResult?
        get() = state
        set(value) {
            state = value
        }

    var onCloseListener: () -> Unit = {}

    var onResultsSeenListener: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        challengeComposeView {
            val result = state ?: return@challengeComposeView
            ChallengeColumn {
                Text(result.progress)
                ChallengeImage(result.playerImage)
                Text(result.title, style = MaterialTheme.typography.h5)
                Text(getString(R.string.challenge_question_score, result.questionScore))
                // Each bonus line appears for any non-zero value, negative ones included; with
                // answerBonus 0 and bonus 5, only the time bonus line is shown.
                if (result.answerBonus != 0) Text(getString(R.string.challenge_answer_bonus, result.answerBonus))
                if (result.bonus != 0) Text(getString(R.string.challenge_time_bonus, result.bonus))
                // Next and close report through onResultsSeenListener and onCloseListener, which
                // are read at click time.
                ChallengeButton(getString(R.string.challenge_next)) { onResultsSeenListener() }
                ChallengeTextButton(getString(R.string.challenge_close)) { onCloseListener() }
            }
        }
}
