/*
 * Shows only a spinner, centred by ChallengeColumn inside the shared Compose frame; it takes no
 * model and has no callbacks.
 */
package com.m360.android.challenge.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.CircularProgressIndicator
import androidx.fragment.app.Fragment

/** Shown while the challenge or its next state loads. */
class ChallengePlayerLoadingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        challengeComposeView {
            ChallengeColumn { CircularProgressIndicator() }
        }
}
