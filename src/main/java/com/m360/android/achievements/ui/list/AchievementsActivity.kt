/*
 * Shows a user's achievements as a list, driven by an AchievementsPresenter that
 * presenterInViewModel creates with a scope. createIntent puts the user id and an initial scroll
 * position into the intent as extras. The presenter is started with that user id. Its uiModel
 * stream picks between loading, error and content views, and its navigation stream routes to the
 * catalog. List item clicks and the error view's retry button are passed back to the presenter.
 */
package com.m360.android.achievements.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.achievements.databinding.ActivityAchievementsBinding
import com.m360.android.achievements.ui.list.adapter.AchievementsAdapter
import com.m360.android.achievements.ui.list.adapter.AchievementsListAdapter
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.util.extensions.extra
import com.m360.android.util.extensions.getExtra
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.achievements.ui.list.model.AchievementUiModel
import com.m360.mobile.achievements.ui.list.model.AchievementsUiModel
import com.m360.mobile.achievements.ui.list.presenter.AchievementsPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class AchievementsActivity :
    AppCompatActivity(),
    AchievementsAdapter.Listener,
    KoinComponent {

    /**
     * Read from the intent extra that createIntent writes; it is needed when startPresenter runs.
     */
    private val userId: String by extra(EXTRA_USER_ID)

    /**
     * The two trailing lambdas collect the presenter's uiModel and navigation streams; every
     * navigation emission routes to the catalog, whatever value it carries.
     */
    private val presenter: AchievementsPresenter by presenterInViewModel(
        createPresenter = { scope -> get<AchievementsPresenter> { parametersOf(scope) } },
        startPresenter = { start(userId) },
        { uiModel.collect(::setUiModel) },
        { navigation.collect { navigator.routeToCatalog(this@AchievementsActivity) } },
    )

    private val navigator: AchievementsNavigator by inject()

    /**
     * Lazy, so the layout is inflated on first use in onCreate rather than at construction.
     */
    private val binding by lazy { ActivityAchievementsBinding.inflate(layoutInflater) }

    /**
     * The activity passes itself as the adapter's listener, so item clicks arrive in
     * onAchievementClick.
     */
    private val adapter = AchievementsListAdapter(this)

    private val featureAnalytics: FeatureAnalytics by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs before the presenter is first accessed, so the adapter and click listeners are in
        // place before its streams are collected.
        initViews()
        // Accessing the presenter creates it, and the startPresenter lambda starts it with the user id.
        presenter
        featureAnalytics.onChangeApp(ChangeAppHashApp.ACHIEVEMENTS)
    }

    private fun initViews() {
        binding.recyclerView.adapter = adapter
        binding.errorView.setOnActionButtonClickListener {
            presenter.onTryAgainClick()
        }
        binding.back.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Each show method sets all three views, so exactly one of loading, error and list is visible,
     * whatever the previous state was.
     */
    private fun setUiModel(achievementsUiModel: AchievementsUiModel) {
        when (achievementsUiModel) {
            is AchievementsUiModel.Loading -> showLoading()
            is AchievementsUiModel.Error -> showError()
            is AchievementsUiModel.Content -> showContent(achievementsUiModel)
        }
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    private fun showError() {
        binding.loadingView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun showContent(uiModel: AchievementsUiModel.Content) {
        binding.loadingView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.achievements = uiModel.achievements
        // Runs on every Content update. If the screen was opened with createIntent(context, id,
        // 5), each content emission scrolls the list to item 5, including one after a retry.
        binding.recyclerView.scrollToPosition(getExtra<Int>(EXTRA_SCROLL_POSITION))
    }

    override fun onAchievementClick(achievement: AchievementUiModel) {
        presenter.onAchievementClicked(achievement)
    }

    companion object {
        private const val EXTRA_USER_ID = "user_id"
        private const val EXTRA_SCROLL_POSITION = "scroll_position"

        fun createIntent(context: Context, userId: String, position: Int): Intent {
            return Intent(context, AchievementsActivity::class.java).apply {
                putExtra(EXTRA_USER_ID, userId)
                putExtra(EXTRA_SCROLL_POSITION, position)
            }
        }
    }
}
