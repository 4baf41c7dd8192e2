/*
 * Hosts the play-through of one challenge. A presenter kept in a view model is created with its
 * scope and started with the challenge id. Its uiModel flow drives setUiModel, and its navigation
 * flow drives the course player navigator. Each UI state maps to one fragment in R.id.content, and
 * a fragment of the same class that is already shown is updated in place rather than replaced. On
 * results, a ranking overlay can be stacked above with its own back-stack entry, whose removal a
 * back-stack listener reports to the presenter.
 */
package com.m360.android.challenge.ui.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.m360.android.challenge.R
import com.m360.android.challenge.databinding.ChallengePlayerActivityBinding
import com.m360.android.challenge.navigation.AndroidCoursePlayerNavigator
import com.m360.android.util.extensions.extra
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel
import com.m360.mobile.challenge.ui.player.presenter.ChallengePlayerPresenter
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.util.Id
import dagger.android.support.DaggerAppCompatActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Implements KoinComponent so that get with parametersOf can resolve the presenter inside
 * createPresenter.
 */
class ChallengePlayerActivity : DaggerAppCompatActivity(), KoinComponent {

    companion object {
        private const val EXTRA_CHALLENGE_ID = "challengeId"
        private const val RANKING_TAG = "ranking_fragment"

        /**
         * Only the raw value is stored; the extra delegate below reads it back under the same key.
         */
        fun createIntent(context: Context, challengeId: Id<Challenge>) =
            Intent(context, ChallengePlayerActivity::class.java).putExtra(
                EXTRA_CHALLENGE_ID,
                challengeId.raw,
            )
    }

    private val challengeId by extra<Id<Challenge>>(EXTRA_CHALLENGE_ID)

    private lateinit var binding: ChallengePlayerActivityBinding

    /**
     * Receives every navigation event the presenter emits once binding has started.
     */
    private val replayNavigator = AndroidCoursePlayerNavigator(this)

    /**
     * Set by the Countdown state and consumed by the next course element transaction, so only the
     * first element after a countdown fades in; later elements replace without animation.
     */
    private var nextCourseElementShouldFadeIn = false

    // Notifies the presenter when the ranking overlay leaves the back stack
    inner class RankingBackStackChangeListener : FragmentManager.OnBackStackChangedListener {
        /**
         * Captures whether the overlay is present when the listener is built, so the first
         * back-stack change is compared against that state.
         */
        var rankingShown = supportFragmentManager.findFragmentByTag(RANKING_TAG) != null

        override fun onBackStackChanged() {
            val newRankingShown = supportFragmentManager.findFragmentByTag(RANKING_TAG) != null
            // Only a shown-to-gone transition notifies the presenter. This covers the back button,
            // the overlay's close listener and hideRanking, since all three pop the tagged entry.
            if (rankingShown && !newRankingShown) {
                presenter.onCloseRankingSelected()
            }
            rankingShown = newRankingShown
        }
    }

    /**
     * createPresenter receives the view model's scope, and startPresenter starts the presenter
     * with the id from the intent extra. The retry action on the error screen calls start again
     * with the same id.
     */
    private val presenter by presenterInViewModel<ChallengePlayerPresenter>(
        createPresenter = { scope -> get { parametersOf(scope) } },
        startPresenter = { start(challengeId) },
    ).also {
        it.startBinding(
            this,
            { uiModel.collect(::setUiModel) },
            { navigation.collect(replayNavigator::navigate) },
            emptyList(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        binding = ChallengePlayerActivityBinding.inflate(layoutInflater)
        // A new listener is registered on every onCreate, and it reads supportFragmentManager from
        // this activity instance.
        supportFragmentManager.addOnBackStackChangedListener(RankingBackStackChangeListener())
        setContentView(binding.root)
    }

    private fun setUiModel(uiModel: ChallengePlayerUiModel) {
        // The when is exhaustive over the states, so a new ChallengePlayerUiModel subtype must get
        // a branch here.
        when (uiModel) {
            ChallengePlayerUiModel.Loading -> showLoadingFragment()
            is ChallengePlayerUiModel.Intro -> showIntroFragment(uiModel)
            is ChallengePlayerUiModel.Countdown -> {
                // The flag must be set before the countdown is shown so the course element that
                // follows it can read it.
                nextCourseElementShouldFadeIn = true
                showPlayerCountdownFragment(uiModel)
            }
            is ChallengePlayerUiModel.CourseElement -> showCourseElementFragment(uiModel)
            is ChallengePlayerUiModel.QuestionResult -> showQuestionResultsFragment(uiModel)
            is ChallengePlayerUiModel.Ranking -> showRankingFragment(uiModel)
            is ChallengePlayerUiModel.Results -> showResultsFragment(uiModel)
            is ChallengePlayerUiModel.Error -> showErrorFragment(uiModel.error)
        }
    }

    private fun showLoadingFragment() {
        // The loading screen carries no model, so an existing one is left untouched and a new one
        // is only committed when none is found.
        supportFragmentManager.fragments
            .filterIsInstance<ChallengePlayerLoadingFragment>()
            .firstOrNull()
            ?: supportFragmentManager.beginTransaction().replace(R.id.content, ChallengePlayerLoadingFragment()).commit()
    }

    private fun showErrorFragment(errorUiModel: ErrorUiModel) {
        supportFragmentManager.fragments
            .filterIsInstance<ChallengePlayerErrorFragment>()
            .firstOrNull()
            .setFragment(
                buildFragment = ::ChallengePlayerErrorFragment,
                updateFragment = {
                    it.uiModel = errorUiModel
                    it.onCloseListener = ::close
                    it.onRetryListener = { presenter.start(challengeId) }
                },
            )
    }

    /**
     * Later finishes directly, without the onCloseSelected call that close makes.
     */
    private fun showIntroFragment(uiModel: ChallengePlayerUiModel.Intro) {
        supportFragmentManager.fragments
            .filterIsInstance<ChallengePlayerIntroFragment>()
            .firstOrNull()
            .setFragment(
                buildFragment = ::ChallengePlayerIntroFragment,
                updateFragment = {
                    it.uiModel = uiModel
                    it.onStartClick = presenter::onStartChallenge
                    it.onLaterClick = ::finish
                },
            )
    }

    /**
     * The full-screen ranking state replaces the content with a cross-fade; this differs from the
     * tagged overlay that showRanking stacks on top of results.
     */
    private fun showRankingFragment(uiModel: ChallengePlayerUiModel.Ranking) {
        supportFragmentManager.fragments
            .filterIsInstance<ChallengeRankingFragment>()
            .firstOrNull()
            .setFragment(
                buildFragment = ::ChallengeRankingFragment,
                updateFragmentTransaction = {
                    it.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                },
                updateFragment = {
                    it.uiModel = uiModel
                    it.onCloseListener = ::close
                    it.onNextListener = presenter::onQuestionRankingSeen
                },
            )
    }

    private fun showPlayerCountdownFragment(uiModel: ChallengePlayerUiModel.Countdown) {
        supportFragmentManager.fragments
            .filterIsInstance<ChallengePlayerCountdownFragment>()
            .firstOrNull()
            .setFragment(
                buildFragment = ::ChallengePlayerCountdownFragment,
                updateFragment = {
                    it.uiModel = uiModel
                    it.onCloseClick = ::close
                    it.onCountdownAnimationFinished = presenter::onCountdownFinished
                },
            )
    }

    private fun showCourseElementFragment(uiModel: ChallengePlayerUiModel.CourseElement) {
        supportFragmentManager.fragments
            .filterIsInstance<ChallengePlayerCourseElementFragment>()
            .firstOrNull()
            .setFragment(
                buildFragment = ::ChallengePlayerCourseElementFragment,
                updateFragmentTransaction = { transaction ->
                    if (nextCourseElementShouldFadeIn) {
                        // The reset happens inside the transaction hook, which setFragment only
                        // calls when it builds a new fragment, so an in-place update leaves the
                        // flag armed.
                        nextCourseElementShouldFadeIn = false
                        transaction.setCustomAnimations(
                            android.R.anim.fade_in,
                            android.R.anim.fade_out,
                        )
                    } else {
                        transaction
                    }
                },
                updateFragment = { fragment ->
                    fragment.uiModel = uiModel
                    fragment.onCloseClick = ::close
                    fragment.onQuestionAnswered = presenter::onQuestionAnswered
                    fragment.onNonQuestionCourseElementNext = presenter::onNonQuestionCourseElementNext
                },
            )
    }

    private fun showQuestionResultsFragment(uiModel: ChallengePlayerUiModel.QuestionResult) {
        supportFragmentManager.fragments
            .filterIsInstance<ChallengePlayerQuestionResultsFragment>()
            .firstOrNull()
            .setFragment(
                buildFragment = ::ChallengePlayerQuestionResultsFragment,
                updateFragment = {
                    it.uiModel = uiModel
                    it.onCloseListener = ::close
                    it.onResultsSeenListener = presenter::onQuestionResultSeen
                },
            )
    }

    /**
     * After the results screen is set, a non-null ranking adds or refreshes the overlay and a null
     * ranking pops it. For example, Results with a ranking followed by Results without one adds
     * the overlay once and then removes it.
     */
    private fun showResultsFragment(uiModel: ChallengePlayerUiModel.Results) {
        supportFragmentManager.fragments
            .filterIsInstance<ChallengePlayerResultsFragment>()
            .firstOrNull()
            .setFragment(
                buildFragment = ::ChallengePlayerResultsFragment,
                updateFragment = {
                    it.uiModel = uiModel
                    it.onCloseListener = ::close
                    it.onSeeCorrectionListener = presenter::onSeeCorrectionSelected
                    it.onSeeRankingListener = presenter::onSeeRankingSelected
                },
            )

        // showRanking returns Unit, never null, so hideRanking runs only when ranking is null.
        uiModel.ranking?.let { showRanking(it) }
            ?: hideRanking()
    }

    private fun showRanking(uiModel: ChallengePlayerUiModel.Ranking) {
        val existingFragment = supportFragmentManager.findFragmentByTag(RANKING_TAG)
        // The overlay is found by tag and reused, so repeated Results states refresh its model
        // instead of stacking copies.
        val fragment = existingFragment as? ChallengeRankingFragment ?: ChallengeRankingFragment()
        fragment.apply {
            this.uiModel = uiModel
            // Popping the stack lets RankingBackStackChangeListener report the close, rather than
            // calling the presenter here.
            onCloseListener = { supportFragmentManager.popBackStack() }
        }
        if (existingFragment == null) {
            // add keeps the results fragment beneath the overlay. The named back-stack entry is
            // what hideRanking pops, and slide_down plays when the entry is popped.
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_up,
                    0,
                    0,
                    R.anim.slide_down,
                )
                .add(
                    R.id.content,
                    fragment,
                    RANKING_TAG,
                )
                .addToBackStack(RANKING_TAG)
                .commit()
        }
    }

    private fun hideRanking() {
        // The inclusive flag pops entries down to and including the one named RANKING_TAG, so the
        // overlay entry is removed from the stack.
        supportFragmentManager.popBackStack(RANKING_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // Updates the existing fragment, or builds, updates and shows a new one
    private inline fun <reified ViewFragment : Fragment> ViewFragment?.setFragment(
        buildFragment: () -> ViewFragment,
        updateFragmentTransaction: (FragmentTransaction) -> FragmentTransaction = { it },
        updateFragment: (ViewFragment) -> Unit,
    ) {
        // A new fragment gets its model and listeners before the transaction is committed. The
        // transaction hook applies only here; an existing fragment is updated with no transaction
        // or animation.
        if (this == null) {
            val fragment = buildFragment()
            updateFragment(fragment)
            updateFragmentTransaction(supportFragmentManager.beginTransaction())
                .replace(R.id.content, fragment)
                .commit()
        } else {
            updateFragment(this)
        }
    }

    /**
     * The presenter is notified before the activity finishes, which the later button on the intro
     * screen skips.
     */
    private fun close() {
        presenter.onCloseSelected()
        finish()
    }
}
