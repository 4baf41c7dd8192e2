/*
 * Debug screen that prints the current ChallengePlayerUiModel as text and passes it to onNextClick
 * when the button is pressed. The model can be set at any time: the setter renders it once the
 * binding exists, and onViewCreated renders a model set earlier.
 */
package com.m360.android.challenge.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.m360.android.challenge.databinding.ChallengePlayerDevFragmentBinding
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel

class ChallengePlayerDevFragment : Fragment() {
    // region View Model

    var uiModel: ChallengePlayerUiModel? = null
        set(value) {
            field = value
            // Before onCreateView the binding is null, so the value is only stored and gets shown
            // in onViewCreated.
            if (binding != null) {
                bindUiModel()
            }
        }

    var onNextClick: ((ChallengePlayerUiModel) -> Unit)? = null

    // endregion

    // region View

    private var binding: ChallengePlayerDevFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ChallengePlayerDevFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (uiModel != null) {
            bindUiModel()
        }
        binding!!.button.setOnClickListener {
            // uiModel is read at click time, so the latest model is sent; if there is no model or
            // no listener, the click does nothing.
            uiModel?.let { onNextClick?.invoke(it) }
        }
    }

    private fun bindUiModel() {
        with(binding!!) {
            // The screen shows the model's toString; a null model set after the view exists shows
            // the text "null".
            textView.text = uiModel.toString()
        }
    }

    // endregion
}
