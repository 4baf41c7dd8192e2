/*
 * Lets the user pick groups for a challenge being created: it shows a searchable list of groups,
 * forwards search text, selection toggles, retry and next taps to a presenter, and renders the UI
 * model the presenter emits. The presenter is created in a view-model scope and started with the
 * group ids stored by newInstance. Selection changes and validated groups are reported to the
 * hosting context when it implements Listener. When the model flags an incompatible group, a
 * banner fades in, fades out two seconds later, and the presenter is told the warning was shown.
 */
package com.m360.android.challenge.ui.creation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.m360.android.challenge.R
import com.m360.android.challenge.databinding.ChallengeCreationGroupsFragmentBinding
import com.m360.android.design.compose.BannerStyle
import com.m360.android.design.compose.ExtendedBanner
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.challenge.ui.creation.groups.model.ChallengeCreationGroupsUiModel
import com.m360.mobile.challenge.ui.creation.groups.presenter.ChallengeCreationGroupsPresenter
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.getRaws
import com.m360.mobile.util.toIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class ChallengeCreationGroupsFragment : Fragment(), KoinComponent {

    /**
     * The host is found by casting context, so a host that does not implement this interface gets
     * no callbacks.
     */
    interface Listener {

        fun onGroupsSelected(groupIds: List<Id<Group>>)

        fun onGroupsValidated(groupIds: List<Id<Group>>)
    }

    private lateinit var binding: ChallengeCreationGroupsFragmentBinding

    /**
     * startPresenter turns the id strings written by newInstance back into ids; the two trailing
     * blocks send each UI model to setUiModel and each validation event on to the host.
     */
    private val presenter by presenterInViewModel(
        createPresenter = { scope ->
            get<ChallengeCreationGroupsPresenter> {
                parametersOf(scope)
            }
        },
        startPresenter = {
            start((arguments?.getStringArray(KEY_SELECTED_GROUP_IDS) as Array<String>).toList().toIds())
        },
        { uiModel.collect(::setUiModel) },
        {
            groupsValidatedNavigation.collect {
                setGroupsValidated(groupIds = it.groupIds)
            }
        },
    )

    /**
     * Each row toggle reaches onGroupSelectionChanged with that row's group id.
     */
    private val groupAdapter: GroupAdapter = GroupAdapter(::onGroupSelectionChanged)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChallengeCreationGroupsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() = with(binding) {
        groupsView.adapter = groupAdapter
        groupsView.addItemDecoration(MarginItemDecoration(resources, bottom = R.dimen.recycler_view_inter_margin))
        // Only afterTextChanged does work; null text is sent as an empty string, so clearing the
        // field still updates the search.
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                presenter.onSearchTextChanged(s?.toString() ?: "")
            }
        })
        errorView.setOnActionButtonClickListener {
            presenter.onRetry()
        }
        nextButton.setOnClickListener {
            presenter.onNext()
        }
        // The banner's content is set once here; the fade animations below control whether it
        // shows.
        banner.setContent {
            ExtendedBanner(
                getString(R.string.challengeCreation_group_cant_select_group_title),
                getString(R.string.challengeCreation_group_cant_select_group_message),
                style = BannerStyle.informal(),
            )
        }
    }

    private fun setUiModel(uiModel: ChallengeCreationGroupsUiModel) {
        when (uiModel) {
            is ChallengeCreationGroupsUiModel.Content -> showContent(uiModel)
            ChallengeCreationGroupsUiModel.Failure -> showFailure()
        }
    }

    /**
     * The next button appears only when nextActionText is non-null. The warning is only started
     * here; it hides itself on its own timer, not on a later model.
     */
    private fun showContent(uiModel: ChallengeCreationGroupsUiModel.Content) = with(binding) {
        contentView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
        groupAdapter.groups = uiModel.groups
        loadingView.isVisible = uiModel.isLoading
        nextButton.isVisible = uiModel.nextActionText != null
        nextText.text = uiModel.nextActionText
        if (uiModel.isIncompatibleGroupWarningVisible) {
            showIncompatibleGroupWarning()
        }
    }

    /**
     * The banner is left alone here, so a running warning finishes its own fade-out.
     */
    private fun showFailure() = with(binding) {
        contentView.isGone = true
        errorView.isVisible = true
        nextButton.isGone = true
        loadingView.isGone = true
    }

    /**
     * The presenter is updated first, so the selectedGroupIds read next already include this
     * toggle.
     */
    private fun onGroupSelectionChanged(groupId: Id<Group>) {
        presenter.onGroupSelectionChanged(groupId)
        (context as? Listener)?.onGroupsSelected(presenter.selectedGroupIds)
    }

    private fun showIncompatibleGroupWarning() {
        val bannerContainer = binding.banner.apply {
            clearAnimation()
        }

        // Fades in the warning, then hides it after a delay.
        bannerContainer
            .animate()
            .alpha(1f)
            .withStartAction {
                // Alpha is reset to 0 when the animation starts, so the fade always runs from
                // fully transparent to opaque.
                bannerContainer.alpha = 0.0f
                bannerContainer.visibility = View.VISIBLE
            }.withEndAction {
                // After the fade-in completes, it waits 2000 ms, then fades the banner out and
                // notifies the presenter.
                bannerContainer.postDelayed({
                    hideIncompatibleGroupWarning()
                    presenter.onIncompatibleGroupWarningShown()
                }, 2000L)
            }
    }

    private fun hideIncompatibleGroupWarning(): ViewPropertyAnimator = with(binding.banner) {
        animate()
            .alpha(0.0f)
            .withEndAction {
                // INVISIBLE rather than GONE keeps the banner's layout space, so the content below
                // does not shift.
                visibility = View.INVISIBLE
            }
    }

    /**
     * Triggered by the presenter's validation events, not directly by the next button.
     */
    private fun setGroupsValidated(groupIds: List<Id<Group>>) {
        (context as? Listener)?.onGroupsValidated(groupIds)
    }

    companion object {

        private const val KEY_SELECTED_GROUP_IDS = "selectedGroupIds"

        /**
         * Stores the raw id strings as a String array under KEY_SELECTED_GROUP_IDS, the form
         * startPresenter reads back.
         */
        fun newInstance(selectedGroupIds: List<Id<Group>>) =
            ChallengeCreationGroupsFragment().apply {
                arguments = bundleOf(
                    KEY_SELECTED_GROUP_IDS to selectedGroupIds.getRaws().toTypedArray(),
                )
            }
    }
}
