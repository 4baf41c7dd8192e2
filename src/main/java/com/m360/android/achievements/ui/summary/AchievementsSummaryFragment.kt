/*
 * Shows a user's achievements summary in a list, driven by a presenter that is kept in a view
 * model and whose UI model stream is collected into setUiModel. The user id and actionable flag
 * come from the fragment arguments that newInstance writes. onCreateView assigns the binding
 * before onViewCreated sets up the list and starts the presenter. Each UI model state switches the
 * visibility of the loading view and the list, and when the fragment is actionable, a category
 * click opens the achievements list for that user.
 */
package com.m360.android.achievements.ui.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.m360.android.achievements.databinding.FragmentAchievementsSummaryBinding
import com.m360.android.achievements.ui.list.AchievementsActivity
import com.m360.android.achievements.ui.summary.adapter.AchievementsSummaryAdapter
import com.m360.android.util.extensions.argument
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.achievements.ui.summary.model.AchievementsSummaryUiModel
import com.m360.mobile.achievements.ui.summary.model.AchievementsSummaryUiModel.Content
import com.m360.mobile.achievements.ui.summary.presenter.AchievementsSummaryPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class AchievementsSummaryFragment : Fragment(), KoinComponent {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists or a lateinit access
     * error is thrown.
     */
    private lateinit var binding: FragmentAchievementsSummaryBinding

    private val userId: String by argument(EXTRA_USER_ID)
    private val isActionable: Boolean by argument(EXTRA_IS_ACTIONABLE)
    /**
     * Resolved from Koin with the view model scope as parameter, and each UI model it emits is
     * collected into setUiModel.
     */
    private val presenter: AchievementsSummaryPresenter by presenterInViewModel(
        { scope -> get { parametersOf(scope) } },
        {},
        bindUiModel = { uiModel.collect(::setUiModel) },
    )

    private val adapter = AchievementsSummaryAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentAchievementsSummaryBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // Starts the presenter on every view creation; the start passed to presenterInViewModel is
        // left empty for this reason.
        presenter.start(userId)
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        adapter.isSeeMore = isActionable
        adapter.onAchievementClick = getClickListener()
        recyclerView.adapter = adapter
    }

    /**
     * A null listener when not actionable leaves items without a click action, matching isSeeMore
     * being false.
     */
    private fun getClickListener() = if (isActionable) {
        { category: Int -> startActivity(AchievementsActivity.createIntent(requireContext(), userId, category)) }
    } else {
        null
    }

    private fun setUiModel(summaryUiModel: AchievementsSummaryUiModel) {
        when (summaryUiModel) {
            is AchievementsSummaryUiModel.Loading -> showLoading()
            is AchievementsSummaryUiModel.Error -> showError()
            is Content -> showContent(summaryUiModel)
        }
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        // INVISIBLE, unlike GONE, keeps the list's layout space while loading.
        binding.recyclerView.visibility = View.INVISIBLE
    }

    private fun showError() {
        // Hides the fragment's whole root view, so an error leaves no empty space behind.
        view?.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    private fun showContent(uiModel: Content) {
        binding.loadingView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.items = uiModel.achievements
    }

    companion object {
        private const val EXTRA_USER_ID = "userId"
        private const val EXTRA_IS_ACTIONABLE = "isActionable"

        /**
         * Writes the two argument keys that the userId and isActionable delegates read.
         */
        fun newInstance(userId: String, isActionable: Boolean) =
            AchievementsSummaryFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_USER_ID, userId)
                    putBoolean(EXTRA_IS_ACTIONABLE, isActionable)
                }
            }
    }
}
