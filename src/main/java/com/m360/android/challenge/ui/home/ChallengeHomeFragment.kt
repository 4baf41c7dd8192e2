/*
 * Shows the challenge home screen. A presenter held in a view model emits UI models and navigation
 * events; the fragment collects them and shows either a section list, an empty or error
 * placeholder, or a loading spinner. Refresh, retry, list clicks and returning from challenge
 * creation are passed back to the presenter, which is started on every resume. setUiModel reads
 * the lateinit binding, so it only works once onCreateView has run.
 */
package com.m360.android.challenge.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.m360.android.challenge.R
import com.m360.android.challenge.databinding.ChallengeHomeFragmentBinding
import com.m360.android.challenge.navigation.AndroidChallengeNavigator
import com.m360.android.challenge.ui.creation.ChallengeCreationActivity
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.challenge.ui.home.model.ChallengeHomeUiModel
import com.m360.mobile.challenge.ui.home.presenter.ChallengeHomePresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class ChallengeHomeFragment : Fragment(), KoinComponent {

    private lateinit var binding: ChallengeHomeFragmentBinding

    /**
     * Built from this fragment; it receives the navigation events collected in startBinding below.
     */
    private val challengeNavigator = AndroidChallengeNavigator(this)

    /**
     * The mapper delegate calls requireContext only when it is invoked, so mapping while the
     * fragment is detached throws. startPresenter is empty because start is called from onResume
     * instead.
     */
    private val presenter: ChallengeHomePresenter by presenterInViewModel(
        createPresenter = { scope ->
            val platformDelegate = ChallengeUiModelMapperDelegate { requireContext() }
            get<ChallengeHomePresenter> { parametersOf(scope, platformDelegate) }
        },
        startPresenter = {}
    ).also {
        // Runs when the fragment is constructed. The lambdas send the uiModel flow to setUiModel
        // and the navigation flow to challengeNavigator.
        it.startBinding(
            this,
            { uiModel.collect(::setUiModel) },
            { navigation.collect(challengeNavigator::navigate) },
            emptyList()
        )
    }

    /**
     * Lazy, so the presenter is first accessed when the view is set up rather than at
     * construction. Both click callbacks go straight to the presenter.
     */
    private val adapter: ChallengeHomeAdapter by lazy {
        ChallengeHomeAdapter(
            presenter::onChallengeClick,
            presenter::onMoreChallengeClick
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = ChallengeHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.newChallengeButton.setOnClickListener {
            // The result comes back through onActivityResult, matched by REQUEST_CODE_CREATE.
            startActivityForResult(
                ChallengeCreationActivity.createIntent(requireContext()),
                REQUEST_CODE_CREATE
            )
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.refresh()
        }
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back to this screen starts the
        // presenter again.
        presenter.start()
    }

    private fun setUiModel(challengeHomeUiModel: ChallengeHomeUiModel) {
        // Content and Empty carry data and are matched by type; Error and Loading are matched as
        // single objects.
        when (challengeHomeUiModel) {
            is ChallengeHomeUiModel.Content -> showContent(challengeHomeUiModel)
            is ChallengeHomeUiModel.Empty -> showEmpty(challengeHomeUiModel)
            ChallengeHomeUiModel.Error -> showError()
            ChallengeHomeUiModel.Loading -> showLoading()
        }
    }

    private fun showContent(uiModel: ChallengeHomeUiModel.Content) {
        adapter.sections = uiModel.sections
        binding.newChallengeButton.isVisible = uiModel.canCreateChallenge
        // The spinner follows isLoading, so a refresh can keep showing the current sections while
        // it runs.
        binding.swipeRefreshLayout.isRefreshing = uiModel.isLoading
        binding.swipeRefreshLayout.isVisible = true
        binding.placeholderView.isGone = true
    }

    private fun showEmpty(uiModel: ChallengeHomeUiModel.Empty) {
        binding.newChallengeButton.isVisible = uiModel.canCreateChallenge

        binding.placeholderView.setContent(
            PlaceholderViewUiModel(
                icon = R.drawable.ic_placeholder_no_content,
                title = R.string.challengeHome_empty_title,
                description = R.string.challengeHome_empty_description
            )
        )

        // Empty and Error both swap the list for the placeholder; Content and Loading swap it
        // back.
        binding.swipeRefreshLayout.isGone = true
        binding.placeholderView.isVisible = true
    }

    private fun showError() {
        // The create button is hidden on error whatever the permissions are.
        binding.newChallengeButton.isGone = true

        binding.placeholderView.setContent(
            PlaceholderViewUiModel(
                icon = R.drawable.ic_placeholder_no_connection,
                title = R.string.placeholder_no_connection_title,
                description = R.string.placeholder_no_connection_description,
                actionButtonText = R.string.retry,
                onActionButtonClick = { presenter.retry() }
            )
        )

        binding.swipeRefreshLayout.isGone = true
        binding.placeholderView.isVisible = true
    }

    private fun showLoading() {
        binding.newChallengeButton.isGone = true

        // Clearing the sections stops an old list from showing under the spinner.
        adapter.sections = emptyList()
        binding.swipeRefreshLayout.isRefreshing = true
        binding.swipeRefreshLayout.isVisible = true
        binding.placeholderView.isGone = true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any return from the creation screen, including a cancel,
        // calls onChallengeCreated.
        when (requestCode) {
            REQUEST_CODE_CREATE -> presenter.onChallengeCreated()
        }
    }

    companion object {

        private const val REQUEST_CODE_CREATE = 5732

        fun newInstance(): ChallengeHomeFragment {
            return ChallengeHomeFragment()
        }
    }
}
