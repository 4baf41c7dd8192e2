/*
 * Shows a challenge leaderboard as a three-slot podium and a list of the remaining ranks, with
 * close buttons and an optional next button. The setters store values until the binding exists,
 * and onViewCreated applies them, so the host may set the model and listeners before or after the
 * view is created.
 */
package com.m360.android.challenge.ui.player

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.m360.android.challenge.R
import com.m360.android.challenge.databinding.ChallengeRankingFragmentBinding
import com.m360.android.challenge.databinding.ChallengeRankingPodiumFirstViewBinding
import com.m360.android.challenge.databinding.ChallengeRankingPodiumOtherViewBinding
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel

class ChallengeRankingFragment : Fragment() {

    /**
     * Null until onCreateView inflates the layout; before that, the setters only store the values
     * they are given.
     */
    private var binding: ChallengeRankingFragmentBinding? = null
    private var othersAdapter = ChallengeRankingAdapter()

    // The podium is shown on tablets, or on phones in portrait orientation
    private val isPodiumVisible by lazy {
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val displayIsBig = resources.getBoolean(R.bool.isTablet)
        displayIsBig || isPortrait
    }

    var uiModel: ChallengePlayerUiModel.Ranking? = null
        set(value) {
            field = value
            if (binding != null && value != null) {
                bindUiModel(value)
            }
        }

    var onCloseListener: () -> Unit = {}

    /**
     * A non-null listener makes the next button visible; the flag it receives says whether the
     * button's timer had finished when it was clicked.
     */
    var onNextListener: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            binding?.nextButton?.isVisible = value != null
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ChallengeRankingFragmentBinding.inflate(inflater, container, false)
        return requireNotNull(binding?.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        uiModel?.let(::bindUiModel)
    }

    private fun initViews() = with(requireNotNull(binding)) {
        closeButton.setOnClickListener { onCloseListener() }
        nextButton.setOnClickListener {
            onNextListener?.invoke(nextButton.isTimerFinished())
        }
        nextButton.isVisible = onNextListener != null
        podiumContainer.isVisible = isPodiumVisible

        closeButtonHorizontal.setOnClickListener { onCloseListener() }
        // A second close button, wired to the same callback, appears only when the podium is
        // hidden.
        closeButtonHorizontal.isVisible = isPodiumVisible.not()

        otherRanksView.adapter = othersAdapter

    }

    private fun bindUiModel(uiModel: ChallengePlayerUiModel.Ranking) = with(requireNotNull(binding)) {
        // Slots map to podium indices 0, 1 and 2; getOrNull yields null past the end, so a podium
        // with two entries leaves the third cell empty.
        bindRankHolder(getHolder(podiumFirstView), uiModel.podium.getOrNull(0))
        bindRankHolder(getHolder(podiumSecondView), uiModel.podium.getOrNull(1))
        bindRankHolder(getHolder(podiumThirdView), uiModel.podium.getOrNull(2))
        // Without the podium, its entries are put in front so the list still starts at first
        // place, e.g. podium [1,2,3] plus others [4,5] gives rows 1 to 5.
        val ranks = when {
            isPodiumVisible -> uiModel.others
            else -> uiModel.podium + uiModel.others
        }
        othersAdapter.ranking = ranks
    }

    /**
     * Both overloads build the same holder from two podium layout bindings; neither passes a
     * background view, so podium cells never show the current-player highlight.
     */
    private fun getHolder(binding: ChallengeRankingPodiumFirstViewBinding): ChallengeRankHolder = ChallengeRankHolder(
        binding.trendView,
        binding.rankNumberView,
        binding.userImageView,
        binding.userNameView,
        binding.scoreView,
        backgroundView = null,
        container = binding.root,
    )

    private fun getHolder(binding: ChallengeRankingPodiumOtherViewBinding): ChallengeRankHolder = ChallengeRankHolder(
        binding.trendView,
        binding.rankNumberView,
        binding.userImageView,
        binding.userNameView,
        binding.scoreView,
        backgroundView = null,
        container = binding.root,
    )

    private fun bindRankHolder(holder: ChallengeRankHolder, rank: ChallengePlayerUiModel.Ranking.Rank?) {
        // Invisible keeps the empty slot's space, so the other podium cells stay where they are.
        holder.container.isInvisible = rank == null
        rank?.let(holder::bind)
    }

}
