/*
 * Error screen for the challenge player. It shows an ErrorUiModel and sends clicks on the close
 * button to onCloseListener and clicks on the error view's action button to onRetryListener. A
 * model set before the view exists is kept and bound in onViewCreated; later models bind at once.
 */
package com.m360.android.challenge.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.m360.android.challenge.databinding.ChallengePlayerErrorFragmentBinding
import com.m360.mobile.design.ErrorUiModel

class ChallengePlayerErrorFragment : Fragment() {
    // region View Model

    var uiModel: ErrorUiModel? = null
        set(value) {
            field = value
            // A null model is stored but not bound, so the last error stays on screen.
            if (binding != null && value != null) {
                bindUiModel(value)
            }
        }

    var onCloseListener: () -> Unit = {}

    var onRetryListener: () -> Unit = {}

    // endregion

    // region View

    private var binding: ChallengePlayerErrorFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ChallengePlayerErrorFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before the first bind, so the screen is clickable as soon as it
        // shows content.
        initViews()
        uiModel?.let { bindUiModel(it) }
    }

    private fun initViews() {
        with(binding!!) {
            // The listener properties are read at click time, so lambdas assigned after the view
            // was created still receive the clicks.
            closeButton.setOnClickListener { onCloseListener() }
            errorView.setOnActionButtonClickListener { onRetryListener() }
        }
    }

    private fun bindUiModel(uiModel: ErrorUiModel) {
        with(binding!!) {
            errorView.bind(uiModel)
        }
    }

    // endregion
}
