/*
 * Builds a vertical layout in code, with a ChallengeHeaderView above a large centred number. When
 * the view is created, the fragment counts 3, 2, 1, one second each, in the view lifecycle scope
 * and then calls onCountdownAnimationFinished. A recreated view starts again from 3. uiModel may
 * be set before or after the view exists, and headerView joins the two paths.
 */
package com.m360.android.challenge.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down before each course element of the challenge, under the player's header; the
 * presenter starts the element once the count is over.
 */
class ChallengePlayerCountdownFragment : Fragment() {

    /**
     * headerView is non-null only between onCreateView and onDestroyView; a model set outside that
     * window is bound when the next view is created.
     */
    var uiModel: ChallengePlayerUiModel.Countdown? = null
        set(value) {
            field = value
            value?.let { headerView?.bind(it.header) }
        }

    var onCloseClick: () -> Unit = {}

    var onCountdownAnimationFinished: () -> Unit = {}

    private var headerView: ChallengeHeaderView? = null
    private var countdownJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val countView = TextView(context).apply {
            textSize = COUNT_TEXT_SIZE
            gravity = android.view.Gravity.CENTER
        }
        // The lambda reads onCloseClick when the icon is clicked, so the callback can be replaced
        // after the view is built.
        val header = ChallengeHeaderView(context).apply { setOnCloseClick { onCloseClick() } }
        headerView = header
        uiModel?.let { header.bind(it.header) }
        countdownJob = viewLifecycleOwner.lifecycleScope.launch {
            for (count in COUNT_FROM downTo 1) {
                countView.text = count.toString()
                delay(STEP_MILLIS)
            }
            // Runs three seconds after the view is created, and only if that view still exists,
            // because the job ends with the view lifecycle.
            onCountdownAnimationFinished()
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            addView(countView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onDestroyView() {
        countdownJob?.cancel()
        headerView = null
        super.onDestroyView()
    }

    private companion object {
        const val COUNT_FROM = 3
        const val STEP_MILLIS = 1000L
        const val COUNT_TEXT_SIZE = 64f
    }
}
