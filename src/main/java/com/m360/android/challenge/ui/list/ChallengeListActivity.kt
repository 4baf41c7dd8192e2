/*
 * Shows a list of challenges whose title and ids arrive as intent extras written by createIntent.
 * A presenter created through presenterInViewModel is started with those ids, and its uiModel
 * stream drives which one of the progress view, placeholder or recycler view is visible. Its
 * navigation stream is passed to the challenge navigator. Item clicks and the placeholder's retry
 * button call back into the same presenter.
 */
package com.m360.android.challenge.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.m360.android.challenge.R
import com.m360.android.challenge.databinding.ChallengeListActivityBinding
import com.m360.android.challenge.navigation.AndroidChallengeNavigator
import com.m360.android.challenge.ui.home.ChallengeUiModelMapperDelegate
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.ui.list.model.ChallengeListUiModel
import com.m360.mobile.challenge.ui.list.presenter.ChallengeListPresenter
import com.m360.mobile.util.Id
import com.m360.mobile.util.raws
import com.m360.mobile.util.toIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class ChallengeListActivity : AppCompatActivity(), KoinComponent {
    private val challengeNavigator = AndroidChallengeNavigator(this)

    /**
     * The delegate's lambda returns applicationContext only when it is called, not when the
     * presenter is built. Of the two trailing lambdas, the first sends each UI model to setUiModel
     * and the second sends each navigation event to the navigator.
     */
    private val presenter by presenterInViewModel(
        createPresenter = { scope ->
            val platformDelegate = ChallengeUiModelMapperDelegate { applicationContext }
            get<ChallengeListPresenter> { parametersOf(scope, platformDelegate) }
        },
        startPresenter = { start(getChallengeIds()) },
        { uiModel.collect(::setUiModel) },
        { navigation.collect(challengeNavigator::navigate) },
    )

    private val adapter = ChallengeAdapter { presenter.onChallengeClick(it) }
    private lateinit var binding: ChallengeListActivityBinding

    /**
     * The `!!` throws if the extra is missing, so the activity must be launched with an intent
     * from createIntent.
     */
    private fun getChallengeIds(): List<Id<Challenge>> {
        val challengeIds = intent.getStringArrayListExtra(EXTRA_CHALLENGE_IDS)!!
        return challengeIds.toIds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChallengeListActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.backView.setOnClickListener { finish() }
        // The cast throws if the title extra is absent.
        binding.titleView.text = intent.getStringExtra(EXTRA_TITLE) as String
        // Retrying goes through the presenter, which should emit Loading and then Content or
        // Error.
        binding.placeholderView.setOnActionButtonClickListener { presenter.retry() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            MarginItemDecoration(
                resources,
                bottom = R.dimen.recycler_view_inter_margin,
            ),
        )
    }

    /**
     * Each state shows exactly one of the three views and hides the other two.
     */
    private fun setUiModel(uiModel: ChallengeListUiModel) {
        when (uiModel) {
            is ChallengeListUiModel.Content -> showContent(uiModel)
            ChallengeListUiModel.Error -> showError()
            ChallengeListUiModel.Loading -> showLoading()
        }
    }

    private fun showContent(uiModel: ChallengeListUiModel.Content) {
        // The adapter is filled before the list is made visible.
        adapter.setChallenges(uiModel.challenges)
        binding.progressView.isGone = true
        binding.placeholderView.isGone = true
        binding.recyclerView.isVisible = true
    }

    private fun showError() {
        binding.progressView.isGone = true
        binding.placeholderView.isVisible = true
        binding.recyclerView.isGone = true
    }

    private fun showLoading() {
        binding.progressView.isVisible = true
        binding.placeholderView.isGone = true
        binding.recyclerView.isGone = true
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CHALLENGE_IDS = "challengeIds"

        /**
         * Ids are stored as raw strings and turned back into ids by getChallengeIds, so two ids
         * travel as a two-element string list.
         */
        fun createIntent(
            context: Context,
            title: String,
            challengeIds: List<Id<Challenge>>,
        ): Intent = Intent(context, ChallengeListActivity::class.java)
            .putExtra(EXTRA_TITLE, title)
            .putStringArrayListExtra(EXTRA_CHALLENGE_IDS, ArrayList(challengeIds.raws))
    }
}
